/*
 * Covers joining on the registration web page and linking Facebook from the settings. The web view
 * runs no page, so http fetches the form from app.server and posts it, and the test hands the
 * returned link to the app's WebViewClient, which must take over and open home. The Facebook tests
 * stop where the SDK's FacebookActivity would start and feed a made result back to the settings
 * screen through receiveResult, once with a token and once cancelled.
 */
package com.nordaza.fitnessworld.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.nordaza.fitnessworld.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.EndpointsB;
import start.AppDriver;
import start.Ways;

/** Becoming a member on the registration web page, and logging in with Facebook. */
@RunWith(RobolectricTestRunner.class)
public class AccountCreationJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Sends a GET when form is null; otherwise setDoOutput turns the request into a POST carrying
     * the form body. Returns the response body decoded as UTF-8.
     */
    private static String http(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aNewMemberSignsUpOnTheRegistrationPageAndReachesHome() throws Exception {
        app.launch();
        // The login screen's slideshow ends on its buttons.
        app.settle(7500);
        app.click("Become a member");
        Activity screen = app.waitForScreen(3000);
        assertEquals(RegistrationWebActivity.class, screen.getClass());
        WebView web = (WebView) app.find(WebView.class).get(0);
        String page = shadowOf(web).getLastLoadedUrl();
        // The registration page is the server's base URL itself.
        assertEquals(app.server.baseUrl(), page);
        // The web view runs no page here: the test fills in the stand-in's form and hands its redirect to the app's client.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(http(page, null));
        assertTrue(action.find());
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(http(page + action.group(1), "firstname=Bo&lastname=Berg&email=bo%40example.com"));
        assertTrue(link.find());
        // true means the app's client handles the redirect itself instead of the web view loading
        // it, and that handling is what takes the member home.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, Ways.redirect(link.group(1))));
        Activity home = app.waitForScreen(5000);
        app.settle(1500);
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(AppDriver.texts(home.getWindow().getDecorView()).toString(), AppDriver.texts(home.getWindow().getDecorView()).contains("Hi Bo"));
    }

    /** Opens the settings from home, turns on "Connect with Facebook" and gives the request the SDK sent to its login screen. */
    private ShadowActivity.IntentForResult facebookLoginFromTheSettings() throws Exception {
        Activity settings = Ways.settings(app);
        Ways.toggle(Ways.settingsRow(app, "Connect with Facebook")).performClick();
        app.settle(500);
        // The settings screen started FacebookActivity for a result. Its intent is reused below as
        // the key for receiveResult.
        ShadowActivity.IntentForResult login = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", login.intent.getComponent().getClassName());
        return login;
    }

    @Test
    public void aMemberLinksFacebookFromTheSettings() throws Exception {
        ShadowActivity.IntentForResult login = facebookLoginFromTheSettings();
        // This host has no Facebook: the test answers the SDK's login screen as Facebook does, with a token it makes.
        Bundle extras = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY);
        // The request is read back from the extras so the token result can be built for it with
        // createTokenResult.
        LoginClient.Request request = extras.getParcelable(LoginFragment.EXTRA_REQUEST);
        // Expires an hour ahead (3,600,000 ms), so the token is still valid. Its user id is the
        // key the server records the link under.
        AccessToken token = new AccessToken("fb-token-1", "0", "fb-user-77", List.of("public_profile", "email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(app.current).receiveResult(login.intent, Activity.RESULT_OK, result);
        app.settle(1500);
        // The server must map Facebook user fb-user-77 to member 1001.
        assertEquals("1001", EndpointsB.facebookLinks(app.server).get("fb-user-77")[0]);
        // The row stays on when the list is scrolled through again.
        assertTrue(Ways.toggle(Ways.settingsRow(app, "Connect with Facebook")).isChecked());
        // The choice is also stored in the user.preferences file under facebook_integration.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("user.preferences", 0).getBoolean("facebook_integration", false));
    }

    @Test
    public void aCancelledFacebookLoginLinksNothing() throws Exception {
        ShadowActivity.IntentForResult login = facebookLoginFromTheSettings();
        // A cancelled result carries no data intent.
        shadowOf(app.current).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        app.settle(1000);
        assertTrue(EndpointsB.facebookLinks(app.server).isEmpty());
        // Cancelling leaves the switch off and shows the generic fetch error dialog.
        assertTrue(!Ways.toggle(Ways.settingsRow(app, "Connect with Facebook")).isChecked());
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Could not fetch data. Please try again."));
    }
}
