package networking;

/**
 * Dagger module of the application component: the API endpoints (EndpointsFactory).
 * Its bindings are the factories in app.di, which build each object themselves.
 */
public final class RetrofitModule {
    public RetrofitModule(int flags) {
    }
}
