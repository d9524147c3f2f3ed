/*
 * Checks that AppConfigAdapter, built from AppConfig.networkConfig, reads the base-URL system
 * property for all four base URLs, and uses UrlConfig.baseApiUrl when the property is unset.
 */
package config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.callbacks.AppConfigAdapter;
import app.config.UrlConfig;
import network.NetworkConfig;

/** Every base URL of the app follows the one setting that points it at a server. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    /**
     * System properties are shared by the whole process. Clearing this one after each test keeps
     * the fallback test from seeing the address set by the other test.
     */
    @After
    public void clear() {
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void allBaseUrlsComeFromTheOneSetting() {
        // One property value sets the API, personal-trainer, payment and general base URLs alike.
        System.setProperty(NetworkConfig.BASE_URL_PROPERTY, "http://127.0.0.1:8089/");
        AppConfig config = new AppConfigAdapter(AppConfig.networkConfig, (Application) RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1:8089/", config.getApiBaseUrl());
        assertEquals("http://127.0.0.1:8089/", config.getPtBaseUrl());
        assertEquals("http://127.0.0.1:8089/", config.getPaymentBaseUrl());
        assertEquals("http://127.0.0.1:8089/", config.getBaseUrl());
    }

    @Test
    public void withoutTheSettingTheAppKeepsItsOwnHost() {
        AppConfig config = new AppConfigAdapter(AppConfig.networkConfig, (Application) RuntimeEnvironment.getApplication());
        // With no property set, the API URL is the app's built-in value.
        assertEquals(UrlConfig.baseApiUrl, config.getApiBaseUrl());
    }
}
