/*
 * Dagger factory whose get() builds a new BuddiesViewModel on every call, so each injection gets
 * its own instance.
 */
package buddies;

import dagger.internal.Factory;

public final class BuddiesViewModelProvider implements Factory {

    @Override
    public final Object get() {
        return new BuddiesViewModel();
    }

    /**
     * Holds one shared, lazily loaded factory instance.
     */
    public static final class SingletonHolder {
        public static final BuddiesViewModelProvider INSTANCE = new BuddiesViewModelProvider();
    }
}
