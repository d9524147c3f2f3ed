/*
 * Builds a new HomeMenuViewModel on each get() by taking one instance from each of eight injected
 * providers and passing them in a fixed order. The factory keeps no state beyond the providers,
 * and it adds no caching of its own. Because the class implements the raw Provider type, get()
 * returns Object and callers must cast the result.
 */
package app.home;

import login2.AuthView;
import app.consumers.RepositoryHolder;
import app.consumers.AesEncryptor;
import app.dravivik.TokenRegistrar;
import app.fitness.GoogleFitSyncManager;
import preferences2.UserPreferences;
import workout.UpdateWorkoutUseCase;

import com.nordaza.fitnessworld.authentication.LoginManager2;

public final class NewsPresenterFactory implements javax.inject.Provider {
    /**
     * Each field's name describes a role, but the field holds a provider of the type in its
     * generic argument: sessionProvider yields a GoogleFitSyncManager, settingsProvider an
     * AesEncryptor and analyticsProvider a TokenRegistrar. Go by the type when wiring.
     */
    public final javax.inject.Provider<GoogleFitSyncManager> sessionProvider;
    public final javax.inject.Provider<AuthView> newsServiceProvider;
    public final javax.inject.Provider<LoginManager2> authenticationProvider;
    public final javax.inject.Provider<UserPreferences> preferencesProvider;
    public final javax.inject.Provider<AesEncryptor> settingsProvider;
    public final javax.inject.Provider<UpdateWorkoutUseCase> databaseProvider;
    public final javax.inject.Provider<TokenRegistrar> analyticsProvider;
    public final javax.inject.Provider<RepositoryHolder> newsComponentProvider;

    /**
     * The parameters are stored unchanged. Their order is the same order get() passes values to
     * HomeMenuViewModel, so a reorder here or there must be matched on both sides.
     */
    public NewsPresenterFactory(
                                           javax.inject.Provider<GoogleFitSyncManager> sessionProvider,
                                           javax.inject.Provider<AuthView> newsServiceProvider,
                                           javax.inject.Provider<LoginManager2> authenticationProvider,
                                           javax.inject.Provider<UserPreferences> preferencesProvider,
                                           javax.inject.Provider<AesEncryptor> settingsProvider,
                                           javax.inject.Provider<UpdateWorkoutUseCase> databaseProvider,
                                           javax.inject.Provider<TokenRegistrar> analyticsProvider,
                                           javax.inject.Provider<RepositoryHolder> newsComponentProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.newsServiceProvider = newsServiceProvider;
        this.authenticationProvider = authenticationProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.newsComponentProvider = newsComponentProvider;
    }

    /**
     * Calls get() on every provider each time, so each view model receives whatever those
     * providers return at that moment.
     */
    @Override
    public Object get() {
        return new HomeMenuViewModel(
                sessionProvider.get(),
                newsServiceProvider.get(),
                authenticationProvider.get(),
                preferencesProvider.get(),
                settingsProvider.get(),
                databaseProvider.get(),
                analyticsProvider.get(),
                newsComponentProvider.get()
        );
    }
}
