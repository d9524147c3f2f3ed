/*
 * Gathers the app's service implementations into static fields typed by their interfaces, so
 * callers reach each one through a single class. Three of the fields are second names for objects
 * already held here: the registry itself, the URL settings and the booking service.
 */
package app.config;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public static final providers.UrlProvider urlConfig = UrlConfig.instance;
    public static final providers.DefaultsProvider defaultSettings = DefaultSettings.instance;
    public static final menu.MenuItemState trackingService = menustate.DefaultMenuItemState.instance;
    public static final app.filter.FeatureFlags sessionStore = flags.DefaultFeatureFlags.instance;
    public static final app.settings.SettingsProvider profileRepository = settingsimpl.DefaultSettingsProvider.instance;
    public static final booking.BookingService bookingService = app.defaults.DefaultInstance.INSTANCE;
    public static final membership.MembershipService membershipService = membershipimpl.DefaultMembershipService.instance;

    public static final notifications.NotificationConfig notificationConfig = notificationsimpl.DefaultNotificationConfig.instance;
    public static final notifications.FeatureConfig featureFlags = notificationsimpl.DefaultFeatureConfig.instance;

    public static final loginslider.LoginSliderSource loginSlider = LoginSliderPages.instance;

    // The names the callers read: the registry itself, the URL settings, the booking defaults and the home menu.
    public static final ServiceRegistry INSTANCE = instance;
    public static final providers.UrlProvider config = urlConfig;
    /**
     * Like config, this depends on declaration order: bookingService must be set before this line
     * runs.
     */
    public static final booking.BookingService defaultInstance = bookingService;
    public static final menu.MenuConfiguration menuConfiguration = menuconfig.MenuConfig.instance;
}
