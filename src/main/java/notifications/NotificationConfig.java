package notifications;

/** The notification settings that app.config.ServiceRegistry hands out; callers only check that it is there. */
public interface NotificationConfig {
}
