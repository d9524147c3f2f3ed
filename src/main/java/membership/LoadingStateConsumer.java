/*
 * Rx Consumer that sets a ConsentViewModel's signals to true. Kinds 0 and 1 both set hasError to
 * true, and any other kind posts a FlagAction carrying true on the owner's event bus. The
 * Disposable it receives is cast but not otherwise used.
 */
package membership;

import app.dialog.BaseViewModel;
import ui.common.FlagAction;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final ConsentViewModel owner;

    public LoadingStateConsumer(ConsentViewModel consentViewModel, int i) {
        this.kind = i;
        this.owner = consentViewModel;
    }

    public final void accept(Object obj) {
        int i = this.kind;
        // The owner is held as an Object and cast in each branch to ConsentViewModel or
        // BaseViewModel. Both casts match the field's declared type and its superclass, so neither
        // cast can fail.
        Object obj2 = this.owner;
        // The argument must be an io.reactivex.disposables.Disposable. Any other type throws ClassCastException here, before
        // any branch runs.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        switch (i) {
            case 0:
                ConsentViewModel consentViewModel = (ConsentViewModel) obj2;
                Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.hasError.set(true);
                return;
            case 1:
                ConsentViewModel consentViewModel2 = (ConsentViewModel) obj2;
                Intrinsics.checkNotNullParameter(consentViewModel2, "this$0");
                consentViewModel2.hasError.set(true);
                return;
            default:
                BaseViewModel baseViewModel = (BaseViewModel) obj2;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().setValue(new FlagAction(true));
                return;
        }
    }
}
