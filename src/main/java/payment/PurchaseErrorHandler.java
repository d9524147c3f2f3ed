/*
 * Error callback of the package purchase request. It clears the loading flag and posts a
 * ShowErrorAction, wrapping the throwable with ApiException.fromThrowable. The retry attached to
 * that action repeats the purchase with the same package, order id and return-URL parameters.
 */
package payment;

import com.nordaza.domain.apirx.models.packages.PtPackage;

import app.dispatch2.LoadingUtils;
import app.error.ApiException;
import ui.common.ShowErrorAction;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseErrorHandler extends Lambda implements Function1 {
    public final PtPaymentPresenter presenter;
    public final PtPackage ptPackage;
    public final String orderId;
    public final Map<String, Object> extraParams;

    public PurchaseErrorHandler(final PtPaymentPresenter ptPaymentPresenter,
            final PtPackage ptPackage,
            final String s,
            final Map<String, ? extends Object> map) {
        // An arity of 1 matches subscribeBy's error slot, which passes the Throwable as the only
        // argument.
        super(1);
        this.presenter = ptPaymentPresenter;
        this.ptPackage = ptPackage;
        this.orderId = s;
        // Unchecked cast; the map is only handed to the retry, which passes it back to
        // purchasePackage unchanged.
        this.extraParams = (Map<String, Object>) map;
    }

    @Override
    public Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        LoadingUtils.setLoading(false,  this.presenter.getEventBus());
        this.presenter.getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(throwable), new BuyPackagesRetry(this.presenter,
                this.ptPackage,
                this.orderId,
                this.extraParams)));
        return Unit.INSTANCE;
    }
}
