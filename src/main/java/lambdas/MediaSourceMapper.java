package lambdas;

import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import app.dravivik.VideoFormats;

/**
 * Maps the detected video format of the URL to the deferred media source for it.
 */
public final class MediaSourceMapper implements Function<VideoFormats.VideoFormat, SingleSource<Object>> {
    public final VideoPlayerViewModel viewModel;
    public final String videoUrl;

    public MediaSourceMapper(VideoPlayerViewModel viewModel, String videoUrl) {
        this.viewModel = viewModel;
        this.videoUrl = videoUrl;
    }

    @Override
    public SingleSource<Object> apply(VideoFormats.VideoFormat videoFormat) {
        return VideoPlayerViewModel.mediaSourceFor(viewModel, videoUrl, videoFormat);
    }
}
