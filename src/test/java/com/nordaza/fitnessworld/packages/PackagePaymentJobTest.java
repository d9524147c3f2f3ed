/*
 * Drives the app through buying a personal-training package with AppDriver. choosePayment logs in,
 * opens the package list, picks a package and taps one option in the payment sheet. It returns
 * that sheet so a test can tell later dialogs apart from it. The loan test first gets a sale
 * answer that does not sell and leaves the member on the details screen with a retry dialog. It
 * then flips the server's sale answer so the retry reaches the loan e-mail screen and then the
 * personal trainer screen. The card test follows the page's redirect, and the overlay test holds
 * the products reply on a latch.
 */
package com.nordaza.fitnessworld.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.nordaza.core.views.FullscreenLoadingView;
import com.nordaza.fitnessworld.packages.details.PackageDetailsActivity;
import com.nordaza.fitnessworld.packages.loanemail.LoanEmailActivity;
import com.nordaza.fitnessworld.packages.payment.PaymentWebActivity;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ApiStandIn;
import standin.EndpointsF;
import start.AppDriver;
import start.Ways;

/**
 * A package's payment choice: the bank loan (not sold, then sold by the test) and the card payment window;
 * and the loading overlay over the package list while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagePaymentJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Logs in by itself, so no earlier screen is needed. settle(300) gives the sheet time to show
     * before ShadowDialog.getLatestDialog reads it. The returned sheet is what the loan test
     * compares later dialogs against.
     */
    private Dialog choosePayment(String option) throws Exception {
        app.loginToHome("1001", "test1234");
        app.open(PackagesActivity.createIntent(app.current));
        app.click("Choose");
        app.waitForScreen(3000);
        assertEquals(PackageDetailsActivity.class, app.current.getClass());
        app.click("Choose payment");
        app.settle(300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        Ways.clickIn(sheet.getWindow().getDecorView(), option);
        return sheet;
    }

    @Test
    public void aBankLoanIsNotSoldUntilTheSaleGoesThroughThenTheLoanEmailShows() throws Exception {
        Dialog sheet = choosePayment("Pay over 3 months");
        app.settle(1500);
        // app.server.calls records each request the server received, so this proves the sale was
        // posted even though the member stays on the details screen.
        assertTrue(app.server.calls.contains("POST sales/members/sell_products"));
        Dialog error = ShadowDialog.getLatestDialog();
        // Checking error != sheet makes sure the dialog read here is a new one, not the payment
        // sheet that was still the latest dialog.
        assertTrue(error != sheet && AppDriver.texts(error.getWindow().getDecorView()).contains("Try again"));
        assertEquals(PackageDetailsActivity.class, app.current.getClass());

        // The server's answer is changed before the retry tap, so the same sale request now comes
        // back sold.
        EndpointsF.setSalesAnswerSold(app.server, true);
        Ways.clickIn(error.getWindow().getDecorView(), "Try again");
        app.waitForScreen(3000);
        assertEquals(LoanEmailActivity.class, app.current.getClass());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Check your e-mail"));
        app.click("Got it");
        app.waitForScreen(3000);
        assertEquals(PersonalTrainerActivity.class, app.current.getClass());
    }

    @Test
    public void theCardPaymentWindowEndsOnTheFailureAddressAndNothingIsSold() throws Exception {
        choosePayment("Pay now");
        app.waitForScreen(3000);
        assertEquals(PaymentWebActivity.class, app.current.getClass());
        app.settle(1000);
        WebView web = (WebView) app.find(WebView.class).get(0);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // This host's WebView runs no page: the test follows the page's redirect as a browser would.
        Matcher redirect = Pattern.compile("url=([^\"]+)").matcher(page);
        assertTrue(page, redirect.find());
        // The client is expected to take over the redirect address and return true instead of
        // letting the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Ways.redirect(redirect.group(1))));
        app.settle(300);
        assertTrue(app.current.isFinishing());
        // Result code 0 is Activity.RESULT_CANCELED, the result the failed card payment leaves for
        // the caller.
        assertEquals(0, shadowOf(app.current).getResultCode());
        // The failure path must post no sale; calls holds every request, so absence is checked
        // over the whole test.
        assertFalse(app.server.calls.contains("POST sales/members/sell_products"));
    }

    @Test
    public void theLoadingOverlayCoversThePackageListUntilItArrives() throws Exception {
        app.loginToHome("1001", "test1234");
        // The stand-in holds its answer until the test lets it go, as a slow network does.
        CountDownLatch answer = new CountDownLatch(1);
        // The handler blocks for up to 10 seconds. If the test never counts down, the await times
        // out and the reply is sent anyway.
        app.server.on("GET", "sales/members/products", call -> {
            answer.await(10, TimeUnit.SECONDS);
            return ApiStandIn.Reply.success(Map.of("order_id", "T1", "products", EndpointsF.packages(app.server)));
        });
        app.open(PackagesActivity.createIntent(app.current));
        // Checked right after opening, while the reply is still held: there is one overlay and no
        // package text yet.
        assertEquals(1, app.find(FullscreenLoadingView.class).size());
        assertFalse(AppDriver.texts(app.current.getWindow().getDecorView()).contains("5 sessions"));
        answer.countDown();
        app.settle(1000);
        // The overlay fades out over 250 ms of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, app.find(FullscreenLoadingView.class).size());
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("5 sessions"));
    }
}
