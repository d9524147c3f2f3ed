package app.home;

import login2.AuthView;
import app.consumers.RepositoryHolder;
import app.consumers.StatisticsState;
import app.dravivik.TokenRegistrar;
import app.fitness.GoogleFitSyncManager;
import preferences2.UserPreferences;
import workout.UpdateWorkoutUseCase;

import com.nordaza.fitnessworld.authentication.LoginManager2;

/**
 * Builds a new HomeMenuViewModel on every get() call and keeps no instance itself. Field names do
 * not match the types they supply; each field's type decides which constructor argument it fills.
 */
public final class NewsPresenterFactory implements ji.a_2 {
    public final ji.a_2<GoogleFitSyncManager> sessionProvider;
    public final ji.a_2<AuthView> newsServiceProvider;
    public final ji.a_2<LoginManager2> authenticationProvider;
    public final ji.a_2<UserPreferences> preferencesProvider;
    public final ji.a_2<StatisticsState> settingsProvider;
    public final ji.a_2<UpdateWorkoutUseCase> databaseProvider;
    public final ji.a_2<TokenRegistrar> analyticsProvider;
    public final ji.a_2<RepositoryHolder> newsComponentProvider;

    public NewsPresenterFactory(
                                           ji.a_2<GoogleFitSyncManager> sessionProvider,
                                           ji.a_2<AuthView> newsServiceProvider,
                                           ji.a_2<LoginManager2> authenticationProvider,
                                           ji.a_2<UserPreferences> preferencesProvider,
                                           ji.a_2<StatisticsState> settingsProvider,
                                           ji.a_2<UpdateWorkoutUseCase> databaseProvider,
                                           ji.a_2<TokenRegistrar> analyticsProvider,
                                           ji.a_2<RepositoryHolder> newsComponentProvider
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

    @Override
    public Object get() {
        // Argument order must match the HomeMenuViewModel constructor. Each provider is read at
        // this point, not when the factory is constructed.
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
