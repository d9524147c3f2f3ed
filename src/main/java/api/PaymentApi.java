/*
 * Posts a form-encoded payment request to a single payment-window endpoint and returns the raw
 * response body instead of a decoded model. The caller supplies every field value, including the
 * hash, which this interface sends as given without computing it.
 */
package api;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PaymentApi {
    /**
     * The User-Agent header is set per call from the argument, and the int flags are sent as
     * decimal text. The subscriber must read or close the ResponseBody, as OkHttp requires, to
     * free the connection.
     */
    @FormUrlEncoded
    @POST("integration/ewindow/Default.aspx")
    Single<ResponseBody> requestPayment(@Header("User-Agent") String userAgent,
                                                        @Field("merchantnumber") int merchantNumber,
                                                        @Field("orderid") String orderId,
                                                        @Field("amount") int amountInMinorUnits,
                                                        @Field("description") String description,
                                                        @Field("accepturl") String acceptUrl,
                                                        @Field("cancelurl") String cancelUrl,
                                                        @Field("currency") String currency,
                                                        @Field("mobile") int isMobile,
                                                        @Field("language") int language,
                                                        @Field("windowstate") int windowState,
                                                        @Field("subscription") int subscription,
                                                        @Field("paymenttype") int paymentType,
                                                        @Field("ownreceipt") int ownReceipt,
                                                        @Field("hash") String hash);
}
