package callbacks;

import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Turns the video player's loading indicator on when the media source load is subscribed to.
 */
public final class LoadingStartConsumer implements Consumer<Disposable> {
    public final VideoPlayerViewModel viewModel;

    public LoadingStartConsumer(VideoPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        VideoPlayerViewModel.showLoading(viewModel, disposable);
    }
}
