package services;

/**
 * Dagger module of the application component: the recents and user preferences (StorageProviderFactory).
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class ServiceModule {
    public ServiceModule(int flags) {
    }
}
