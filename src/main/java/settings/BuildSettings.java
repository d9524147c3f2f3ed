package settings;

/**
 * The settings a build of the app is made with, read by AppConfigAdapter.
 */
public interface BuildSettings {
    String getApplicationId();

    String getBaseUrl();

    String getApiKey();

    String getClientId();

    String getVersionName();

    String getEnvironment();

    String getFlavor();
}
