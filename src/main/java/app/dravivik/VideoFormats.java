package app.dravivik;

import app.util.AppUtilsKt;
import app.consumers.ActivityGroupOrVideoMapper;
import app.api.repository.TorreRexMapper;
import markers.ViewOwner;
import operators.DataWrapper;
import operators.MappedSource;
import operators.PairedSource;
import results.RatingResult;

import java.util.List;

public final class VideoFormats {

    public static final Companion Companion = new Companion(null);
    /**
     * StreamTypeProbe kind 0 compares mime types against these entries, ignoring case.
     */
    public static final List<String> mp4MimeTypes = AppUtilsKt.singletonListOf("mp4");
    public static final List<String> m3u8MimeTypes = AppUtilsKt.listOfArray(new String[]{"m3u8", "mpegurl"});

    public enum VideoFormat {
        MP4,
        M3U8,
        UNKNOWN
    }

    public static final class Companion {
        public Companion(ViewOwner viewOwner) {
        }

        /**
         * Wraps a StreamTypeProbe of kind 1, so the format comes from the URL's Content-Type
         * header. The URL is also handed to the mapper.
         */
        public final RatingResult<VideoFormat> detectFormat(String videoUrl) {
            StreamTypeProbe probe = new StreamTypeProbe(videoUrl, 1);
            DataWrapper dataWrapper = new DataWrapper<>(probe, 2);
            ActivityGroupOrVideoMapper mapper = new ActivityGroupOrVideoMapper(videoUrl, 1);
            MappedSource mappedSource = new MappedSource<>(dataWrapper, mapper);
            TorreRexMapper fallback = TorreRexMapper.INSTANCE;
            return new PairedSource<>(mappedSource, fallback);
        }
    }
}
