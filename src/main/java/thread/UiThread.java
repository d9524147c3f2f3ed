package thread;

/**
 * The UI thread as the app module hands it on (app.di.ContextProviderFactory, any id but 0, passes
 * the object its provider gives as this type); nothing calls a member of it.
 */
public interface UiThread {
}
