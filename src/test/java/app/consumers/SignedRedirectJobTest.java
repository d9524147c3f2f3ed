/*
 * Drives the home menu's Customer support entry end to end. It checks that the entry fires a VIEW
 * intent to the server's token-login address with the redirect path encoded, then fetches that
 * address as a browser would. It asserts the page greets the signed-in member and that the server
 * recorded exactly member 1001 as signed in.
 */
package app.consumers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeMenuJobTest;
import standin.EndpointsG;
import start.AppDriver;

/** Customer support on the home menu opens the member pages through the signed redirect, which signs the member in. */
@RunWith(RobolectricTestRunner.class)
public class SignedRedirectJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void customerSupportSignsTheMemberInThroughTheRedirect() throws Exception {
        app.loginToHome("1001", "test1234");
        RecyclerView menu = (RecyclerView) app.find(RecyclerView.class).get(0);
        // RecyclerView only creates views for rows near the visible area, so the list is scrolled
        // to its second-to-last row before the entry is clicked by its text.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 2);
        HomeMenuJobTest.pause(app);
        app.click("Customer support");
        app.settle(1000);
        // Robolectric records started activities instead of launching them, and this takes the
        // oldest one not yet read.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        String url = page.getDataString();
        // The redirect path is percent-encoded in the query, so "/dk2/faq-app" appears as
        // "%2Fdk2%2Ffaq-app", with the token as the last parameter.
        assertTrue(url, url.startsWith(app.server.baseUrl() + "dk/exerp/tokenlogin?redirect=%2Fdk2%2Ffaq-app&token="));

        // The browser opens it: the stand-in decrypts the token with the settings' key and IV.
        try (Response shown = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, shown.code());
            assertTrue(shown.body().string().contains("Signed in as Anna Jensen"));
        }
        // A list equal to just "1001" also rules out a second or different sign-in caused by the
        // same click.
        assertEquals(List.of("1001"), EndpointsG.signedIn(app.server));
    }
}
