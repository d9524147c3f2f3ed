/*
 * An RxJava Action that, when run, posts FlagAction(false) to the owning view model's event bus.
 * EventConsumer posts FlagAction(true) on the same bus.
 */
package app.centers;

import app.dialog.BaseViewModel;
import ui.common.FlagAction;

public final class ClickRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final CenterDetailViewModel owner;

    public ClickRunnable(CenterDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final void run() {
        // kind only selects a branch; both branches post the same event, so the result does not
        // depend on it.
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            default:
                BaseViewModel baseViewModel2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.getEventBus().post(new FlagAction(false));
                return;
        }
    }
}
