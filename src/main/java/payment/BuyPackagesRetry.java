/*
 * Retry action that repeats the package purchase with the package, order id and return-URL
 * parameters captured from the failed attempt. PurchaseErrorHandler attaches it to the error it
 * posts.
 */
package payment;

import com.nordaza.domain.apirx.models.packages.PtPackage;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuyPackagesRetry extends Lambda implements Function0 {
    public final PtPaymentPresenter presenter;
    public final PtPackage ptPackage;
    public final String orderId;
    public final Map<String, Object> extraParams;

    public BuyPackagesRetry(final PtPaymentPresenter ptPaymentPresenter,
            final PtPackage ptPackage,
            final String s,
            final Map<String, ? extends Object> map) {
        // An arity of 0 marks this as a Kotlin function that takes no arguments.
        super(0);
        this.presenter = ptPaymentPresenter;
        this.ptPackage = ptPackage;
        this.orderId = s;
        // Unchecked cast; the map is only passed on to purchasePackage.
        this.extraParams = (Map<String, Object>) map;
    }

    @Override
    public Object invoke() {
        PtPaymentPresenter.purchasePackage(this.presenter,
                this.ptPackage,
                this.orderId,
                this.extraParams);
        return Unit.INSTANCE;
    }
}
