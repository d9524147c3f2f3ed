/*
 * Runs a fixed step on a ConsentViewModel when an Rx chain calls it. Kinds 0 and 1 both set
 * hasError to false, and any other kind posts a FlagAction carrying false on the owner's event
 * bus.
 */
package membership;

import app.dialog.BaseViewModel;
import ui.common.FlagAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateAction implements io.reactivex.functions.Action {
    public final int kind;
    public final ConsentViewModel owner;

    public LoadingStateAction(ConsentViewModel consentViewModel, int i) {
        this.kind = i;
        this.owner = consentViewModel;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ConsentViewModel consentViewModel = this.owner;
                Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.hasError.set(false);
                return;
            case 1:
                ConsentViewModel consentViewModel2 = this.owner;
                Intrinsics.checkNotNullParameter(consentViewModel2, "this$0");
                consentViewModel2.hasError.set(false);
                return;
            default:
                // Assigning the owner to a BaseViewModel compiles only because ConsentViewModel
                // extends it. This branch signals through getEventBus and leaves hasError
                // untouched.
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().setValue(new FlagAction(false));
                return;
        }
    }
}
