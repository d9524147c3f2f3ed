/*
 * Retry action posted when creating the payment page fails. It calls startPayment again with the
 * captured user agent, order id and package, which stores these values on the presenter once more
 * and issues a new request.
 */
package payment;

import com.nordaza.domain.apirx.models.packages.PtPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryPurchase extends Lambda implements Function0 {
    public final PtPaymentPresenter presenter;
    public final String userAgent;
    public final String orderId;

    public final PtPackage ptPackage;

    public RetryPurchase(final PtPaymentPresenter ptPaymentPresenter,
            final String s,
            final String s2,
            final PtPackage ptPackage) {
        // An arity of 0 marks this as a Kotlin function that takes no arguments, invoked when the
        // user picks retry.
        super(0);
        this.presenter = ptPaymentPresenter;
        this.userAgent = s;
        this.orderId = s2;
        this.ptPackage = ptPackage;
    }

    @Override
    public Object invoke() {
        this.presenter.startPayment(this.userAgent,
                this.orderId,
                this.ptPackage);
        return Unit.INSTANCE;
    }
}
