/*
 * Serves package listing and purchase through the personal-trainer API, and builds payment
 * requests for the payment API. createPayment converts the price to øre and hashes the merchant
 * number, order data, fixed parameters and password with MD5. It then sends the same values plus
 * the hex digest. The field order in the checksum must therefore match the argument order of
 * requestPayment.
 */
package app.api.repository;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.PaymentMerchantNumber;
import com.nordaza.domain.apirx.models.packages.BuyPackages;
import com.nordaza.domain.apirx.models.packages.Packages;
import com.nordaza.domain.apirx.models.packages.PackagesBought;

import api.PaymentApi;
import api.PersonalTrainerApi;

import domain.PaymentRequestRepository;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/*
 * Handles payment operations: fetching available packages, purchasing packages, and creating payment requests.
 */
public final class PaymentRequestService implements repositories.PackagesRepository, PackageDataRepository {
    // Payment gateway password appended to the MD5 checksum input.
    private static final String PAYMENT_PASSWORD = "PAYMENT_PASSWORD_PLACEHOLDER";

    public final PersonalTrainerApi ptEndpoints;
    public final PaymentApi paymentEndpoints;
    public final PaymentMerchantNumber paymentMerchantNumber;

    public PaymentRequestService(PersonalTrainerApi ptEndpoints, PaymentApi paymentEndpoints, PaymentMerchantNumber paymentMerchantNumber) {
        this.ptEndpoints = ptEndpoints;
        this.paymentEndpoints = paymentEndpoints;
        this.paymentMerchantNumber = paymentMerchantNumber;
    }

    @Override
    public io.reactivex.Single<ApiResponse<Packages>> getPackages() {
        return ptEndpoints.getPackages();
    }

    @Override
    public io.reactivex.Single<ApiResponse<PackagesBought>> buyPackages(BuyPackages params) {
        return ptEndpoints.buyPackages(params);
    }

    @Override
    public io.reactivex.Single<String> createPayment(String userAgent, String orderId, int priceInKroner, String acceptUrl, String cancelUrl) {
        try {
            // Example: 150 kroner gives 15000. The int arithmetic wraps for prices above
            // 21,474,836 kroner.
            int amountInOre = priceInKroner * 100;

            // The values are joined with no separators. The numeric constants are appended as
            // decimal text in the same order they are passed to requestPayment, so changing either
            // side alone breaks the checksum.
            String checksumInput = paymentMerchantNumber.getNumber() + orderId + amountInOre + "Onlinesalg" + acceptUrl + cancelUrl + "DKK" + 2 + 1 + 3 + 0 + 1 + 1 + PAYMENT_PASSWORD;
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] hash = md.digest(checksumInput.getBytes(StandardCharsets.UTF_8));
            BigInteger bigInt = new BigInteger(1, hash);
            // MD5 yields 16 bytes, so the format becomes "%032x". It zero-pads the hex so that
            // leading zero bytes, which BigInteger drops, still appear in the digest.
            String format = "%0" + (hash.length << 1) + 'x';
            String digest = String.format(format, bigInt);

            io.reactivex.Single request = paymentEndpoints.requestPayment(userAgent, paymentMerchantNumber.getNumber(), orderId, amountInOre, "Onlinesalg", acceptUrl, cancelUrl, "DKK", 2, 1, 3, 0, 1, 1, digest).map(ResponseMapper.BODY_EXTRACTOR);
            return request;
        } catch (Throwable thrown) {
            // Any checked failure, such as MD5 being unavailable, is rethrown as is to the caller
            // instead of being returned as a Single error.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
