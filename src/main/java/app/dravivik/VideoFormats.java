/*
 * Holds the mime type lists that StreamTypeProbe matches against and the VideoFormat result
 * values. detectFormat starts the format lookup for a video URL.
 */
package app.dravivik;

import kotlin.collections.CollectionsKt;
import app.consumers.ActivityGroupOrVideoMapper;
import app.api.repository.TorreRexMapper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Single;

import java.util.List;

public final class VideoFormats {

    public static final Companion Companion = new Companion(null);
    public static final List<String> mp4MimeTypes = CollectionsKt.listOf("mp4");
    public static final List<String> m3u8MimeTypes = CollectionsKt.listOf(new String[]{"m3u8", "mpegurl"});

    public enum VideoFormat {
        MP4,
        M3U8,
        UNKNOWN
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker viewOwner) {
        }

        /**
         * Builds a lazy Single that reads the URL's Content-Type only on subscription. Errors go
         * to onErrorResumeNext with the ActivityGroupOrVideoMapper, and the resulting value is
         * then passed through flatMap with MIME_TYPE_HANDLER.
         */
        public final Single<VideoFormat> detectFormat(String videoUrl) {
            StreamTypeProbe probe = new StreamTypeProbe(videoUrl, 1);
            Single dataWrapper = Single.fromCallable(probe);
            ActivityGroupOrVideoMapper mapper = new ActivityGroupOrVideoMapper(videoUrl, 1);
            Single mappedSource = dataWrapper.onErrorResumeNext(mapper);
            TorreRexMapper fallback = TorreRexMapper.MIME_TYPE_HANDLER;
            return mappedSource.flatMap(fallback);
        }
    }
}
