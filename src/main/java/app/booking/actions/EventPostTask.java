/*
 * RxJava Action that posts FlagAction(false) to the owning view model's event bus whenever it
 * runs. This is the opposite flag to the one posted by the Disposable-handling kinds of
 * EventPostConsumer.
 */
package app.booking.actions;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.common.FlagAction;

public final class EventPostTask implements io.reactivex.functions.Action {
    /**
     * Any int; the values 0 to 4 and all other values behave the same.
     */
    public final int kind;
    public final BookingDetailViewModel owner;

    @Override
    public final void run() {
        // Every case, including default, posts the same FlagAction(false), so kind is stored but
        // does not change what run does.
        switch (kind) {
            case 0: {
                BaseViewModel baseViewModel = this.owner;
                // Throws a NullPointerException before anything is posted if the task was built
                // with a null owner.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
            case 2: {
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
            case 3: {
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
            case 4: {
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
            default: {
                BaseViewModel baseViewModel = this.owner;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
        }
    }

    /**
     * Stores owner and kind without checks; a null owner fails only when run is called.
     */
    public EventPostTask(BookingDetailViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
