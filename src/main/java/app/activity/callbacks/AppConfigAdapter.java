/*
 * Serves AppConfig values from a BuildSettings: the string getters delegate to it, while the
 * enabled flag and version code are fixed in this class. The same BuildSettings is also handed to
 * the AppConfig constructor, and this class keeps its own reference for the delegating getters.
 */
package app.activity.callbacks;

import android.app.Application;
import android.content.Context;

import config.AppConfig;
import settings.BuildSettings;

public final class AppConfigAdapter extends AppConfig {
    public final BuildSettings config;
    /**
     * Assigned true in the constructor and final, so isEnabled always reports true.
     */
    public final boolean enabled;

    public AppConfigAdapter(BuildSettings buildSettings, Application application) {
        super(application, buildSettings);
        this.config = buildSettings;
        this.enabled = true;
    }

    @Override // config.AppConfig
    public String getApplicationId() {
        return this.config.getApplicationId();
    }

    @Override // config.AppConfig
    public String getBaseUrl() {
        return this.config.getBaseUrl();
    }

    @Override // config.AppConfig
    public String getApiKey() {
        return this.config.getApiKey();
    }

    @Override // config.AppConfig
    public String getClientId() {
        return this.config.getClientId();
    }

    @Override // config.AppConfig
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // config.AppConfig
    public String getVersionName() {
        return this.config.getVersionName();
    }

    @Override // config.AppConfig
    public void initialize(Context context) {
    }

    @Override // config.AppConfig
    public String getEnvironment() {
        return this.config.getEnvironment();
    }

    @Override // config.AppConfig
    public String getFlavor() {
        return this.config.getFlavor();
    }

    @Override // config.AppConfig
    public int getVersionCode() {
        // Constant returned as is, not read from the BuildSettings like the other values.
        return 4514750;
    }
}
