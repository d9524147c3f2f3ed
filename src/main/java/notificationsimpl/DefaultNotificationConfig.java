/*
 * Shared singleton NotificationConfig that declares no methods and carries no settings.
 */
package notificationsimpl;

import notifications.NotificationConfig;

public final class DefaultNotificationConfig implements NotificationConfig {
    public static final DefaultNotificationConfig instance = new DefaultNotificationConfig();
}
