/*
 * Rx consumer that pushes true into the loadingSubject of the saved search view model and ignores
 * its argument; in SavedSearchViewModel it serves as the doOnSubscribe callback, so it receives
 * the Disposable. Every branch emits the same flag, so id does not change what happens.
 */
package app.booking.search;

import app.activity.callbacks.SingleUseValue;

/* Shows the loading state when a request is subscribed. */
public final class LoadingOnConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final SavedSearchViewModel viewModel;

    public LoadingOnConsumer(SavedSearchViewModel savedSearchViewModel, int i2) {
        this.id = i2;
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                this.viewModel.loadingSubject.onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
            case 1:
                this.viewModel.loadingSubject.onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
            default:
                this.viewModel.loadingSubject.onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
        }
    }
}
