/*
 * A javax.inject Provider whose get builds a new DefaultSourceProvider on every call, while
 * SingletonHolder lazily holds one factory.
 */
package app.provider;

public final class SourceProviderFactory implements javax.inject.Provider {

    // Shared factory instance.
    public static final class SingletonHolder {
        public static final SourceProviderFactory INSTANCE = new SourceProviderFactory();
    }

    @Override
    public Object get() {
        return new DefaultSourceProvider();
    }
}
