package network;

import app.config.UrlConfig;
import settings.BuildSettings;

/**
 * The app's network settings. Every base URL comes from one setting, the system property
 * {@code fitnessworld.baseUrl} (a URL ending in "/"); without it the app uses its own API host.
 */
public final class NetworkConfig implements BuildSettings {
    public static final String BASE_URL_PROPERTY = "fitnessworld.baseUrl";

    @Override
    public String getApplicationId() {
        return "com.nordaza.fitnessworld";
    }

    @Override
    public String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, UrlConfig.baseApiUrl);
    }

    /** The API gateway's subscription key: a placeholder, as the app identifier is. */
    @Override
    public String getApiKey() {
        return "YOUR_SUBSCRIPTION_KEY";
    }

    @Override
    public String getClientId() {
        return "android";
    }

    @Override
    public String getVersionName() {
        return "1.0";
    }

    @Override
    public String getEnvironment() {
        return "production";
    }

    @Override
    public String getFlavor() {
        return "stageRemoteConfig";
    }
}
