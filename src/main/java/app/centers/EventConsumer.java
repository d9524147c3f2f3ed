/*
 * An RxJava Consumer that, when called, posts FlagAction(true) on the owning view model's event
 * bus. This is the opposite value to the one ClickRunnable posts on that bus, and both kinds
 * behave alike.
 */
package app.centers;

import app.dialog.BaseViewModel;
import ui.common.FlagAction;

public final class EventConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final CenterDetailViewModel owner;

    public EventConsumer(CenterDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.owner = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseViewModel baseViewModel = this.owner;
                // The argument is cast to Disposable, so a non-null value of any other type fails
                // with ClassCastException before the event is posted.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            default:
                BaseViewModel baseViewModel2 = this.owner;
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.getEventBus().post(new FlagAction(true));
                return;
        }
    }
}
