package lambdas;

import com.google.android.exoplayer2.source.MediaSource;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;

import java.util.concurrent.Callable;

import app.dravivik.VideoFormats;

/**
 * Builds the media source for the URL in the detected format when the deferred source is
 * subscribed to.
 */
public final class MediaSourceCallable implements Callable<MediaSource> {
    public final String videoUrl;
    public final VideoPlayerViewModel viewModel;
    public final VideoFormats.VideoFormat videoFormat;

    public MediaSourceCallable(String videoUrl, VideoPlayerViewModel viewModel, VideoFormats.VideoFormat videoFormat) {
        this.videoUrl = videoUrl;
        this.viewModel = viewModel;
        this.videoFormat = videoFormat;
    }

    @Override
    public MediaSource call() throws Exception {
        return VideoPlayerViewModel.loadMediaSource(videoUrl, viewModel, videoFormat);
    }
}
