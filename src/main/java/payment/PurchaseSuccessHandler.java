/*
 * Success callback of the package purchase. It logs a purchase event with the charged price, turns
 * the loading flag on, and registers the presenter as a login callback on the session manager. The
 * presenter's onResult later clears loading and posts the outcome.
 */
package payment;

import android.util.Pair;

import app.dispatch2.LoadingUtils;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSuccessHandler extends Lambda implements Function1 {
    public final int price;
    public final PtPaymentPresenter presenter;

    public PurchaseSuccessHandler(final int price, final PtPaymentPresenter ptPaymentPresenter) {
        super(1);
        this.price = price;
        this.presenter = ptPaymentPresenter;
    }

    @Override
    public Object invoke(Object value) {
        // Analytics is switched on before logging, so the event is sent even if tracking had been
        // disabled.
        Analytics.sharedInstance.enabled = true;
        // The price is the one purchasePackage charged. For example, a 5000 package discounted to
        // 3999 logs 3999.
        Analytics.sharedInstance.logEvent("purchase",
                "credit_card_payment_success",
                (long) this.price,
                new Pair<>("label", "amount"),
                new Pair<>("Amount", "amount"));
        LoadingUtils.setLoading(true, this.presenter.getEventBus());
        this.presenter.sessionManager.addCallback(this.presenter);
        return Unit.INSTANCE;
    }

}
