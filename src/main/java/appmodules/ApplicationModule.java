package appmodules;

/**
 * Dagger module of the application component: the location provider (ContextServiceFactory).
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class ApplicationModule {
    public ApplicationModule(int flags) {
    }
}
