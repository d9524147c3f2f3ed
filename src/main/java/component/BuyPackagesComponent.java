package component;

import domain.PaymentRequestRepository;

/**
 * What a package purchase needs: the sale of the chosen packages.
 */
public final class BuyPackagesComponent {
    public final PaymentRequestRepository api;

    public BuyPackagesComponent(PaymentRequestRepository api) {
        this.api = api;
    }
}
