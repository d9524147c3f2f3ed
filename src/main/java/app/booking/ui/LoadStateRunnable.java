/*
 * Rx Action for SavedSearchesViewModel whose mode is fixed at construction. In every mode it posts
 * a SingleUseValue holding false to dismissFlag.
 */
package app.booking.ui;

import app.activity.callbacks.SingleUseValue;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class LoadStateRunnable implements Action {
    public final int mode;
    public final SavedSearchesViewModel viewModel;

    public LoadStateRunnable(SavedSearchesViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode run the same post, and postValue lets the action run on any
        // thread.
        switch (this.mode) {
            case 0:
                SavedSearchesViewModel searchesViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(searchesViewModel, "this$0");
                searchesViewModel.dismissFlag.postValue(new SingleUseValue(false));
                return;
            default:
                SavedSearchesViewModel savedSearchesViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(savedSearchesViewModel, "this$0");
                savedSearchesViewModel.dismissFlag.postValue(new SingleUseValue(false));
        }
    }
}
