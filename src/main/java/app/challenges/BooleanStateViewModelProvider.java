/*
 * Builds a new BooleanStateViewModel on every get() call. InstanceHolder keeps one shared
 * provider, created when the holder class is first loaded.
 */
package app.challenges;

public final class BooleanStateViewModelProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new BooleanStateViewModel();
    }

    public static final class InstanceHolder {
        public static final BooleanStateViewModelProvider INSTANCE = new BooleanStateViewModelProvider();
    }
}
