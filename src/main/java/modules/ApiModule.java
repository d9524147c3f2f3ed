package modules;

/**
 * Dagger module of the application component: the member login (LoginManager2, built by
 * RetrofitFactory id 3).
 */
public final class ApiModule {
}
