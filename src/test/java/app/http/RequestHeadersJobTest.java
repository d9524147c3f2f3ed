package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import start.AppDriver;

/** The member's requests from the running app carry the app's headers: its identifier, GDPR, Basic auth, the subscription key. */
@RunWith(RobolectricTestRunner.class)
public class RequestHeadersJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theAppsRequestsCarryItsHeaders() throws Exception {
        app.loginToHome("1001", "test1234");
        String basic = "Basic " + Base64.getEncoder().encodeToString("1001:test1234".getBytes(StandardCharsets.UTF_8));
        // The Rx API (the member on the home screen) and the Call-based API (the consent texts).
        Map<String, String> rx = app.server.headers.get("GET user/me");
        assertEquals(rx.toString(), "YOUR_APP_IDENTIFIER", rx.get("App-identifier"));
        assertEquals("android", rx.get("Gdpr"));
        assertEquals(basic, rx.get("Authorization"));
        assertEquals("YOUR_SUBSCRIPTION_KEY", rx.get("Ocp-apim-subscription-key"));
        Map<String, String> call = app.server.headers.get("GET text/compliance");
        assertEquals(call.toString(), "YOUR_APP_IDENTIFIER", call.get("App-identifier"));
        assertTrue(call.containsKey("Gdpr"));
    }
}
