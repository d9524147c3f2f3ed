/*
 * Application entry point that sets up the process-wide singletons and builds the dependency
 * graph. onCreate first stores this instance, then initialises date-time support, the session
 * manager, the Facebook SDK, event tracking, configuration, analytics and the timestamp-counter
 * stores. Last, it builds the application component and injects itself. logout removes the device
 * account, the cached user and the Facebook and Google Fit sessions, then restarts on the login
 * screen. Unauthorized-session handling goes through logout as well.
 */
package com.nordaza.fitnessworld;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.Analytics;
import analytics.EventTracker;


import appcontext.ContextModule;

import appmodules.ApplicationModule;

import app.activity.callbacks.AppConfigAdapter;
import app.activity.callbacks.ConfigHolder;

import client.ClientModule;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.nordaza.fitnessworld.login.LoginActivity;

import config.AppConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

import di.ApplicationComponent;
import app.di.providers.AppComponent;

import app.challenges.GoogleFitSignInHelper;

import login.LegacySingleton;
import login.SessionManager;
import login.UserCache;

import modules.ApiModule;
import app.di.AppModule;

import network.NetworkConfig;

import networking.RetrofitModule;

import repositories.RepositoryModule;

import services.ServiceModule;

import login2.SessionScreenHandler;

import storage.StorageModule;

import prefs.counter.PersistedKeySet;
import prefs.counter.PersistedTimestampMap;
import prefs.counter.TimestampCounter;

import java.util.ArrayList;

public final class MainApplication extends Application implements HasAndroidInjector, LifecycleObserver, SessionScreenHandler {
    /**
     * Set at the start of onCreate; null before the application has been created.
     */
    public static MainApplication sharedApplication;
    public static ApplicationComponent applicationComponent;
    /**
     * Filled by the inject call at the end of onCreate, so androidInjector returns null until
     * then.
     */
    public DispatchingAndroidInjector<Object> injector;

    public static final ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    public static final MainApplication getSharedApplication() {
        return sharedApplication;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    /**
     * Clears every sign-in trace in order: the device account, the persisted user, the in-memory
     * session, Facebook login and Google Fit access. It then replaces the task with the login
     * screen.
     */
    public final void logout() {
        LegacySingleton.getInstance();
        AccountManager manager = AccountManager.get(this);
        Account[] accountsByType = manager.getAccountsByType("com.nordaza.fitnessworld");
        // The account is removed only when exactly one of this type exists; with none or several,
        // all are left in place.
        if (accountsByType.length == 1) {
            manager.removeAccount(accountsByType[0], null, null, null);
        }
        SessionManager sessionManager = SessionManager.instance;
        UserCache userCache = sessionManager.userCache;
        // Queues the cache's save task on the shared thread pool with null arguments, so it
        // finishes after this method returns; the in-memory session fields below are cleared at
        // once without waiting.
        new UserCache.SaveUserTask(null, userCache.prefs, userCache.userSerializer, null)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        sessionManager.currentUser = null;
        sessionManager.setUsername(null);
        LoginManager.getInstance().logOut();
        // Revokes Google Fit access with no result callback, so the outcome is not observed here.
        new GoogleFitSignInHelper(this).revokeAccess(null);
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK
        // finishes every existing activity, so back cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code run later in this method can already reach the instance through
        // getSharedApplication.
        sharedApplication = this;
        AndroidThreeTen.init(this);
        // An existing SessionManager is kept rather than replaced.
        if (SessionManager.instance == null) {
            SessionManager.instance = new SessionManager(this);
        }
        // On a device the SDK's own content provider initialises it before this runs; a host that
        // starts no providers first (Robolectric) needs it done here. A second call does nothing.
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.Companion.activateApp(this);
        EventTracker.instance = new EventTracker(this);
        LegacySingleton.getInstance();
        NetworkConfig networkConfig = AppConfig.networkConfig;
        ConfigHolder.instance = new AppConfigAdapter(networkConfig, this);
        Analytics.sharedInstance = new Analytics(this);
        TimestampCounter.persistedTimestamps = new PersistedTimestampMap(this, "TagLastSeenMap");
        TimestampCounter.persistedKeys = new PersistedKeySet(this, "ToDoSet");
        // The in-memory key list is created only when absent, so a list that already exists
        // survives.
        if (TimestampCounter.recentKeys == null) {
            TimestampCounter.recentKeys = new ArrayList<>();
        }
        PackageManager packageManager = getPackageManager();
        // lastUpdateTime is the install or last-update time in milliseconds, which makes the
        // counter's baseline move forward after each app update.
        try {
            TimestampCounter.sinceTimestamp = packageManager.getPackageInfo(getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // the previously stored update time is kept
        }
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        AppModule appModule = new AppModule(this);
        // Each check throws if its argument is null, so the component is never built without the
        // application or the module.
        Preconditions.checkBuilderRequirement(this, MainApplication.class);
        Preconditions.checkBuilderRequirement(appModule, AppModule.class);
        // The component is built last, after all the static singletons above are in place, and
        // receives this application together with a fixed set of module instances.
        applicationComponent = new AppComponent(appModule, new ApiModule(), new RetrofitModule(10),
                new RepositoryModule(22), new StorageModule(13), new ContextModule(17), new ApplicationModule(17),
                new ServiceModule(15), new ClientModule(12), this, null);
        ((AppComponent) getApplicationComponent()).inject(this);
    }

    /**
     * Invoked when the session turns out to be unauthorized; it signs the user out through logout,
     * which ends on the login screen.
     */
    @Override
    public void handleUnauthorized() {
        getString(R.string.general_error_invalid_token_logged_out);
        logout();
    }
}
