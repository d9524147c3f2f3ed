package actions;

import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;

import io.reactivex.functions.Action;

/**
 * Turns the video player's loading indicator off when the media source load ends either way.
 */
public final class LoadingFinishAction implements Action {
    public final VideoPlayerViewModel viewModel;

    public LoadingFinishAction(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        VideoPlayerViewModel.hideLoading(viewModel);
    }
}
