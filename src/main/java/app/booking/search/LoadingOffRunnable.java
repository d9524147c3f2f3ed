/*
 * Rx action that pushes false, in a new SingleUseValue, into the loadingSubject of the saved
 * search view model each time it runs. All three branches are identical, so the id
 * (SavedSearchViewModel passes 0, 1 and 2) changes nothing.
 */
package app.booking.search;

import app.activity.callbacks.SingleUseValue;

/* Hides the loading state when a request ends. */
public final class LoadingOffRunnable implements io.reactivex.functions.Action {
    public final int id;
    public final SavedSearchViewModel viewModel;

    public LoadingOffRunnable(SavedSearchViewModel savedSearchViewModel, int i2) {
        this.id = i2;
        this.viewModel = savedSearchViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.viewModel.loadingSubject.onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
            case 1:
                this.viewModel.loadingSubject.onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
            default:
                this.viewModel.loadingSubject.onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
        }
    }
}
