/*
 * Activity base that injects itself from the application's Dagger injector in onCreate and then
 * hands its own injected DispatchingAndroidInjector to children through androidInjector(). The
 * application must implement HasAndroidInjector, or onCreate throws a RuntimeException naming both
 * classes.
 */
package injection2;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class InjectableActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Set during injection in onCreate; androidInjector() returns null before then.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    public InjectableActivity() {}

    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        if (application instanceof HasAndroidInjector) {
            HasAndroidInjector hasInjector = (HasAndroidInjector) application;
            AndroidInjector<Object> injector = hasInjector.androidInjector();
            // A null injector from the application fails with a NullPointerException naming its
            // class, before inject is tried.
            Preconditions.checkNotNull(
                 injector,
                    "%s.androidInjector() returned null",
                    hasInjector.getClass()
            );
            injector.inject(this);
        } else {
            throw new RuntimeException(
                    String.format(
                            "%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            HasAndroidInjector.class.getCanonicalName()
                    )
            );
        }
        // Injection runs before super.onCreate so androidInjector is set before the base class
        // restores state and any fragments.
        super.onCreate(savedInstanceState);
    }

}
