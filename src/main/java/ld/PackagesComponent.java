package ld;

import domain.PaymentRequestRepository;

/**
 * What the package list needs: the packages on sale.
 */
public final class PackagesComponent {
    public final PaymentRequestRepository api;

    public PackagesComponent(PaymentRequestRepository api) {
        this.api = api;
    }
}
