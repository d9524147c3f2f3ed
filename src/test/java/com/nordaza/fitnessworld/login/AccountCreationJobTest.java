package com.nordaza.fitnessworld.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.nordaza.fitnessworld.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import start.AppDriver;

/** Becoming a member on the registration web page, and logging in with Facebook. */
@RunWith(RobolectricTestRunner.class)
public class AccountCreationJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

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

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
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
        assertEquals(app.server.baseUrl(), page);
        // The web view runs no page here: the test fills in the stand-in's form and hands its redirect to the app's client.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(http(page, null));
        assertTrue(action.find());
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(http(page + action.group(1), "firstname=Bo&lastname=Berg&email=bo%40example.com"));
        assertTrue(link.find());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, request(link.group(1))));
        Activity home = app.waitForScreen(5000);
        app.settle(1500);
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(AppDriver.texts(home.getWindow().getDecorView()).toString(), AppDriver.texts(home.getWindow().getDecorView()).contains("Hi Bo"));
    }
}
