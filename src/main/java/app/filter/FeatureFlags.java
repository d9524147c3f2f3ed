package app.filter;

/**
 * Each method reports whether one area of the app is switched on.
 */
public interface FeatureFlags {
    boolean isBookingEnabled();

    boolean isNotificationsEnabled();

    boolean isPlusEnabled();

    boolean isPtEnabled();

    boolean isSearchEnabled();
}
