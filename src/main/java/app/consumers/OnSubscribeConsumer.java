/*
 * Receives the subscription's Disposable and ignores it. Its only effect is to turn loading on
 * through LoadingUtils on the challenge view model's event bus, so progress shows before any
 * result arrives.
 */
package app.consumers;

import app.challenges.ChallengeDetailViewModel;
import app.dispatch2.LoadingUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Shows the challenge screen's loading when its request is subscribed. */
public final class OnSubscribeConsumer implements Consumer<Disposable> {
    public final ChallengeDetailViewModel viewModel;

    public OnSubscribeConsumer(ChallengeDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Disposable disposable) {
        LoadingUtils.setLoading(true, viewModel.getEventBus());
    }
}
