package app.di;

import com.nordaza.fitnessworld.MainApplication;

// Module that hands the application instance to the providers.
public final class ApplicationHolder {

    public final MainApplication application;

    public ApplicationHolder(MainApplication application) {
        this.application = application;
    }
}
