/*
 * RxJava consumer that posts a FlagAction to the owning view model's event bus each time it
 * receives a value. The posted flag depends only on kind, never on what the received value
 * contains. The owner is held as BookingDetailViewModel and read through its BaseViewModel type,
 * which supplies getEventBus.
 */
package app.booking.actions;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.common.FlagAction;

/**
 * Kind 1 takes a Throwable and posts FlagAction(false). Every other kind takes an io.reactivex.disposables.Disposable and posts
 * FlagAction(true).
 */
public final class EventPostConsumer implements io.reactivex.functions.Consumer {
    /**
     * Any int is accepted; only 1 changes the behaviour, and all other values take the true path.
     */
    public final int kind;
    /**
     * Owner whose event bus receives every FlagAction; fixed at construction.
     */
    public final BookingDetailViewModel owner;

    @Override
    public final void accept(Object o1) {
        switch (kind) {
            // Case 0, cases 2 to 6 and default are identical: each casts the input to Disposable
            // and posts FlagAction(true).
            case 0: {
                BaseViewModel baseViewModel = this.owner;
                // The cast throws ClassCastException if anything other than a Disposable arrives
                // for these kinds.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                // checkNotNullParameter throws a NullPointerException before anything is posted if
                // the owner was null.
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
            case 1: {
                BaseViewModel baseViewModel = this.owner;
                // For kind 1 the input must be a Throwable, or the cast throws; the flag posted
                // here is false.
                Throwable error = (Throwable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(false));
                return;
            }
            case 2: {
                BaseViewModel baseViewModel = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
            case 3: {
                BaseViewModel baseViewModel = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
            case 4: {
                BaseViewModel baseViewModel = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
            case 5: {
                BaseViewModel baseViewModel = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
            case 6: {
                BaseViewModel baseViewModel = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
            default: {
                BaseViewModel baseViewModel = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o1;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.getEventBus().post(new FlagAction(true));
                return;
            }
        }
    }

    /**
     * The switch has only a default arm, so every kind stores the owner the same way.
     */
    public EventPostConsumer(BookingDetailViewModel owner, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.owner = owner;
                return;
        }
    }
}
