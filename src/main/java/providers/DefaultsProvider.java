package providers;

/** The defaults that app.config.ServiceRegistry hands out (app.config.DefaultSettings); nothing reads a member of it. */
public interface DefaultsProvider {
}
