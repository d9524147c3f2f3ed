/*
 * Process-wide static slot for the AppConfig; null until some code assigns it.
 */
package app.activity.callbacks;

import config.AppConfig;

public final class ConfigHolder {
    public static AppConfig instance;
}
