package config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.config.UrlConfig;
import network.NetworkConfig;
import settings.BuildSettings;

/**
 * The app's configuration, held in ConfigHolder.instance. All base URLs are the one base URL of
 * the build settings.
 */
public abstract class AppConfig {
    public static final NetworkConfig networkConfig = new NetworkConfig();

    public final Application application;
    public final BuildSettings buildSettings;

    public AppConfig(Application application, BuildSettings buildSettings) {
        this.application = application;
        this.buildSettings = buildSettings;
    }

    public abstract String getApplicationId();

    public abstract String getBaseUrl();

    public abstract String getApiKey();

    public abstract String getClientId();

    public abstract boolean isEnabled();

    public abstract String getVersionName();

    public abstract void initialize(Context context);

    public abstract String getEnvironment();

    public abstract String getFlavor();

    public abstract int getVersionCode();

    public String getApiBaseUrl() {
        return getBaseUrl();
    }

    public String getPtBaseUrl() {
        return getBaseUrl();
    }

    public String getPaymentBaseUrl() {
        return getBaseUrl();
    }

    public String getSubscriptionKey() {
        return getApiKey();
    }

    public int getMerchantNumber() {
        return 0;
    }

    public String getTermsUrl() {
        return UrlConfig.termsUrl;
    }

    public String getPrivacyUrl() {
        return getBaseUrl() + "privacy";
    }

    public boolean isCheckInConfirmationEnabled() {
        return true;
    }

    /** A booking with the location restriction is checked in only within 250 m of its center. */
    public boolean isLocationCheckInEnabled() {
        return true;
    }

    /**
     * A touch on the login screen (app.buddies.TouchListener). This build keeps no settings behind
     * the login screen, so nothing happens.
     */
    public void onLoginScreenTouched(Activity activity) {
    }
}
