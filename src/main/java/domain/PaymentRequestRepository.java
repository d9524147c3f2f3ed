/*
 * Declares three backend calls, each returning an RxJava Single: the package list, a purchase that
 * takes BuyPackages, and createPayment, which emits a bare String instead of an ApiResponse.
 */
package domain;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.packages.BuyPackages;
import com.nordaza.domain.apirx.models.packages.Packages;
import com.nordaza.domain.apirx.models.packages.PackagesBought;

/**
 * Personal-training packages, their sale and the card payment window; PaymentRequestService implements it.
 */
public interface PaymentRequestRepository {

    io.reactivex.Single<ApiResponse<Packages>> getPackages();

    io.reactivex.Single<ApiResponse<PackagesBought>> buyPackages(BuyPackages params);

    /**
     * The price is an int, so only whole amounts can be passed.
     */
    io.reactivex.Single<String> createPayment(String userAgent, String orderId, int priceInKroner, String acceptUrl, String cancelUrl);
}
