package appcontext;

/**
 * Dagger module of the application component: the pickers and the app context (ServiceProviderFactory).
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class ContextModule {
    public ContextModule(int flags) {
    }
}
