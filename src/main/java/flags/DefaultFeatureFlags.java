/*
 * Answers true from all five FeatureFlags methods and holds no state, so the shared instance gives
 * the same answers everywhere it is used.
 */
package flags;

import app.filter.FeatureFlags;

/** This gym's areas (ServiceRegistry.sessionStore): every one is switched on. */
public final class DefaultFeatureFlags implements FeatureFlags {
    /**
     * One shared object is enough because every method returns a constant.
     */
    public static final DefaultFeatureFlags instance = new DefaultFeatureFlags();

    @Override
    public boolean isBookingEnabled() {
        return true;
    }

    @Override
    public boolean isNotificationsEnabled() {
        return true;
    }

    @Override
    public boolean isPlusEnabled() {
        return true;
    }

    @Override
    public boolean isPtEnabled() {
        return true;
    }

    @Override
    public boolean isSearchEnabled() {
        return true;
    }
}
