package repositories;

/**
 * Dagger module of the application component: the API repositories (RepositoryFactory).
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class RepositoryModule {
    public RepositoryModule(int flags) {
    }
}
