package di;

import com.nordaza.fitnessworld.MainApplication;

import dagger.android.AndroidInjector;

/**
 * The application's object graph: it injects MainApplication, which hands the activities and
 * fragments their injector.
 */
public interface ApplicationComponent extends AndroidInjector<MainApplication> {
}
