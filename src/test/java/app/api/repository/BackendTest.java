/*
 * Exercises the app's REST clients against a local API server that is started before each test and
 * stopped after it. Before each test the config holder gets a fresh network config, so base URLs
 * resolve. One test goes through ApiServices, whose cookie jar carries the Basic credentials: it
 * reads the profile, then gets a 401 with a wrong password. The other builds a Retrofit client by
 * hand with the auth and header interceptors and drives PaymentRequestService through a package
 * listing, a refused purchase and the payment window.
 */
package app.api.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.util.UserData;
import com.nordaza.domain.apirx.models.PaymentMerchantNumber;
import com.nordaza.domain.apirx.models.packages.BuyPackages;
import com.nordaza.domain.apirx.models.packages.Packages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import api.PaymentApi;
import api.PersonalTrainerApi;
import api2.ApiServices;
import app.activity.callbacks.AppConfigAdapter;
import app.activity.callbacks.ConfigHolder;
import app.http.AppHeadersInterceptor;
import app.http.BasicAuthInterceptor;
import json.JsonMappers;
import network.NetworkConfig;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.ApiStandIn;

/** The app's REST clients against the API stand-in, as the member's session uses them. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {

    private ApiStandIn server;

    /**
     * Builds the Basic credential value. "memberId:password" is taken as UTF-8 and Base64-encoded
     * with NO_WRAP, so no line break ends up in the header.
     */
    private static String credentials(String memberId, String password) {
        return Base64.encodeToString((memberId + ":" + password).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Before
    public void startServer() throws Exception {
        server = ApiStandIn.start();
        // Set before each test, so every client built afterwards reads its base URLs, such as
        // getPtBaseUrl, from this config.
        ConfigHolder.instance = new AppConfigAdapter(new NetworkConfig(), RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void memberReadsTheirProfileAndAWrongPasswordIsRefused() throws Exception {
        ApiServices services = new ApiServices(new OkHttpClient(), JsonMappers.getJsonMapper());
        // The credentials sit on the services object's cookie jar. Changing them later affects the
        // next call on the same object, which the wrong-password request relies on.
        services.cookieJar.credentials = credentials("1001", "test1234");

        Response<ApiResponse<UserData>> me = services.mainService.getUser().execute();
        assertEquals("Anna", me.body().getData().getUser().getFirstName());

        services.cookieJar.credentials = credentials("1001", "wrong");
        // With the wrong password the call still completes; execute() returns the 401 response
        // instead of throwing.
        assertEquals(401, services.mainService.getUser().execute().code());
    }

    @Test
    public void packagesAreListedButNeitherASaleNorTheCardWindowIsPaid() {
        BasicAuthInterceptor auth = new BasicAuthInterceptor();
        auth.credentials = credentials("1001", "test1234");
        // Builds the payment client: Basic auth first, then the app's headers, Gson with the app's
        // mapper, and RxJava2 adapters. The service therefore returns Single values, which the
        // test reads with blockingGet.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConfigHolder.instance.getPtBaseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(auth).addInterceptor(new AppHeadersInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create(JsonMappers.getJsonMapper()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        PaymentRequestService service = new PaymentRequestService(retrofit.create(PersonalTrainerApi.class),
                retrofit.create(PaymentApi.class), new PaymentMerchantNumber(1234));

        Packages packages = service.getPackages().blockingGet().getData();
        assertEquals(2, packages.getProducts().size());

        // The purchase reuses the order id that the package listing returned, with an amount of
        // 3000.
        BuyPackages buy = new BuyPackages(Collections.singletonList(new BuyPackages.PackageToBuy(1, "pkg-1", true, "3")),
                packages.getOrderId(), 3000, null);
        // Not sold: an HTTP error whose body the app reads as the backend's error.
        retrofit2.HttpException refused = org.junit.Assert.assertThrows(retrofit2.HttpException.class, () -> service.buyPackages(buy).blockingGet());
        // ApiException.fromThrowable turns the HttpException into a BackendException. Its parsed
        // error response carries status "error".
        assertEquals("error", ((app.error.ApiException.BackendException) app.error.ApiException.fromThrowable(refused)).errorResponse.getStatus());

        // createPayment returns the payment window as a string. The checks below require it to
        // point at the failure address and never mention the success one.
        String window = service.createPayment("test-agent", packages.getOrderId(), 3000,
                "http://payments.example/pt-payment-success", "http://payments.example/pt-payment-failure").blockingGet();
        assertTrue(window.contains("url=http://payments.example/pt-payment-failure"));
        assertFalse(window.contains("pt-payment-success"));
    }
}
