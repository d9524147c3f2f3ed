package storage;

/**
 * Dagger module of the application component: local storage.
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class StorageModule {
    public StorageModule(int flags) {
    }
}
