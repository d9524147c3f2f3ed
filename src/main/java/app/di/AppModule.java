package app.di;

import com.nordaza.fitnessworld.MainApplication;

// Module that hands the application instance to the providers.
public final class AppModule {

    public final MainApplication application;

    public AppModule(MainApplication application) {
        this.application = application;
    }
}
