package client;

/**
 * Dagger module of the application component: the navigation helper (ContextServiceFactory).
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class ClientModule {
    public ClientModule(int flags) {
    }
}
