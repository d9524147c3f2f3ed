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

    /** Staffed hours on the center screen (CenterDetailViewModel); on, like the other areas. */
    default boolean hasFeature() {
        return true;
    }

    /** Whether the center screen's map may open at full height. */
    default boolean isMapExpandable() {
        return true;
    }
}
