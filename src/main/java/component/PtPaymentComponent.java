package component;

import domain.PaymentRequestRepository;

/**
 * What the card payment window needs: the payment window request.
 */
public final class PtPaymentComponent {
    public final PaymentRequestRepository api;

    public PtPaymentComponent(PaymentRequestRepository api) {
        this.api = api;
    }
}
