/*
 * Runs when a payment or purchase request is subscribed and posts FlagAction(true) on the
 * presenter's event bus. The id tells the two uses apart, with 0 from startPayment and 1 from
 * purchasePackage, but both branches post the same action.
 */
package payment;

import ui.common.FlagAction;

public final class EventSubscriber implements io.reactivex.functions.Consumer {
    public final int id;
    public final PtPaymentPresenter presenter;

    @Override
    public final void accept(Object it) {
        switch (id) {
            case 0:
                this.presenter.getEventBus().post(new FlagAction(true));
                return;
            default:
                this.presenter.getEventBus().post(new FlagAction(true));
                return;
        }
    }

    public EventSubscriber(PtPaymentPresenter ptPaymentPresenter, int i) {
        this.id = i;
        this.presenter = ptPaymentPresenter;
    }
}
