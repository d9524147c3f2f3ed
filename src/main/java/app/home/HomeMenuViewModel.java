/*
 * Drives the home menu screen. It builds the menu rows from the menu configuration, hides the
 * workouts entry unless the user has workout program access, and turns row clicks, login results
 * and user loads into events on the event bus. The workout access flag is an observable delegate
 * whose value changes call rebuildItems, which pushes a new row list into the DiffObservableList.
 * A login listener is added to the authenticator in the constructor and removed in onCleared.
 * Google Fit permission and integration prompt flags are kept in the user preferences.
 */
package app.home;

import app.config.ServiceRegistry;
import app.consumers.AesEncryptor;
import app.consumers.RepositoryHolder;
import app.dialog.Diffable;
import app.fitness.FitnessPermissionStore;
import app.fitness.GoogleFitSyncManager;
import app.fitness.PermissionResultListener;
import app.dravivik.TokenRegistrar;
import app.home.menu.HomeMenuOptionItem;
import app.home.menu.HomeMenuOptionReversedItem;
import app.home.menu.HomeMenuSpacerItem;
import app.ui.decoration.HomeMenuSpacing;
import app.util.DisplayUtilsKt;

import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.authentication.LoginManager2;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import app.home.events.LogoutRequested;
import app.home.events.OpenMainMenuItem;
import app.home.events.UserUpdated;

import login2.AuthView;

import menu.MenuConfiguration;
import menu.MenuItem;

import menuconfig.MenuConfig;

import preferences2.UserPreferences;

import prefs.PreferenceUtils;

import workout.UpdateWorkoutUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HomeMenuViewModel
extends HomeViewModelBase
implements FitnessPermissionStore,
PermissionResultListener, app.activity.callbacks.HomeMenuItemHandler {
    /**
     * On a successful login it clears the session and reloads the user; on a failed one it posts
     * LogoutRequested.
     */
    public final LoginManager2.LoginListener authListener;
    /**
     * A HomeCallbacks instance that picks the layout and click listener for each row by its type.
     */
    public final me.tatarka.bindingcollectionadapter2.OnItemBind<Diffable> callbacks;
    public final GoogleFitSyncManager googleFit;
    public final OnViewClickListener infoClickListener;
    /**
     * Rows shown by the menu. rebuildItems replaces them as a whole, and MenuItemDiffCallback
     * works out which rows changed.
     */
    public final me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<Diffable> items;
    public final OnViewClickListener otherClickListener;
    public final RepositoryHolder newsComponent;
    public final HomeMenuSpacing progressState;
    public final AuthView sessionManager;
    public final TokenRegistrar pushUtility;
    public final LoginManager2 userAuthenticator;
    public final UserPreferences userPreferences;
    /**
     * Delegate holding the workout access flag. It is read and written with properties[0] and
     * rebuilds the menu when the value flips.
     */
    public final kotlin.properties.ReadWriteProperty workoutAccessProperty;
    /**
     * Property metadata handed to the delegate. Index 0 is the workout access property, filled in
     * by the static block.
     */
    public static final kotlin.reflect.KProperty[] properties;

    public HomeMenuViewModel(GoogleFitSyncManager googleFitHelper, AuthView sessionManager, LoginManager2 userAuthenticator, UserPreferences userPreferencesManager, AesEncryptor customerServiceComponent, UpdateWorkoutUseCase workoutProgramComponent, TokenRegistrar pushUtility, RepositoryHolder newsComponent) {
        super(sessionManager, customerServiceComponent, workoutProgramComponent);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googleFitHelper, "googleFitHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAuthenticator, "userAuthenticator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferencesManager, "userPreferencesManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customerServiceComponent, "customerServiceComponent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutProgramComponent, "workoutProgramComponent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushUtility, "pushUtility");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newsComponent, "newsComponent");
        this.googleFit = googleFitHelper;
        this.sessionManager = sessionManager;
        this.userAuthenticator = userAuthenticator;
        this.userPreferences = userPreferencesManager;
        this.pushUtility = pushUtility;
        this.newsComponent = newsComponent;
        this.authListener = new LoginManager2.LoginListener() {
            @Override
            public void onLoginResult(LoginManager2.LoginResult2 result) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                if (result.success) {
                    HomeMenuViewModel.this.sessionManager.clearSession();
                    HomeMenuViewModel.this.loadUser();
                } else {
                    HomeMenuViewModel.this.getEventBus().post(LogoutRequested.INSTANCE);
                }
            }
        };
        User user = sessionManager.getUser();
        // With no user in the session, access starts out false.
        Boolean hasWorkoutAccess = user == null ? false : user.hasWorkoutProgramAccess();
        this.workoutAccessProperty = new GoogleFitToggleObserver(hasWorkoutAccess, hasWorkoutAccess, this);
        // The check keeps the listener from being added twice to the authenticator's listener
        // list.
        if (!userAuthenticator.listeners.contains(this.authListener)) {
            userAuthenticator.listeners.add(this.authListener);
        }
        this.items = new me.tatarka.bindingcollectionadapter2.collections.DiffObservableList<>(new MenuItemDiffCallback());
        this.callbacks = new HomeCallbacks(this, 2);
        // A 6 dp spacing converted to pixels for the list decoration.
        this.progressState = new HomeMenuSpacing(DisplayUtilsKt.dpToPx(6), false);
        // The clicked object must be a HomeMenuOptionItem, or the cast throws. The option it
        // carries is posted as OpenMainMenuItem.
        this.infoClickListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(Object object) {
                HomeMenuOptionItem homeMenuOptionItem = (HomeMenuOptionItem) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeMenuOptionItem, "t");
                HomeMenuViewModel.this.getEventBus().post(new OpenMainMenuItem(homeMenuOptionItem.homeMenuOption));
            }
        };
        this.otherClickListener = new OnViewClickListener() {
            @Override
            public void onViewClicked(Object object) {
                HomeMenuOptionReversedItem homeMenuOptionReversedItem = (HomeMenuOptionReversedItem) object;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeMenuOptionReversedItem, "t");
                HomeMenuViewModel.this.getEventBus().post(new OpenMainMenuItem(homeMenuOptionReversedItem.homeMenuOption));
            }
        };
    }

    /**
     * Builds the rows from MenuConfig. Every item is kept except WORKOUTS when access is false,
     * and each kept item becomes a main option. If there are extra items, a spacer follows, then
     * the extras as reversed options. Example: all items [A, WORKOUTS, B] with extras [C] and no
     * access gives [A, B, spacer, C]; with no extras the spacer is left out.
     */
    public final void rebuildItems() {
        MenuConfiguration menuConfiguration = ServiceRegistry.menuConfiguration;
        ArrayList list = new ArrayList<>();
        // Throws a NullPointerException if ServiceRegistry holds no menu configuration; the items
        // themselves are read from MenuConfig's static fields.
        Objects.requireNonNull((MenuConfig) menuConfiguration);
        Iterable allItems = MenuConfig.allItems;
        ArrayList visibleItems = new ArrayList<>();
        // Workouts are only listed for users with workout program access
        for (Object element : allItems) {
            boolean include = (MenuItem) element == MenuItem.WORKOUTS ? (Boolean) this.workoutAccessProperty.getValue(this, properties[0]) : true;
            if (!include) continue;
            visibleItems.add(element);
        }
        ArrayList mainItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
        for (MenuItem menuItem : (ArrayList<MenuItem>) visibleItems) {
            mainItems.add(new HomeMenuOptionItem(menuItem));
        }
        list.addAll(mainItems);
        List<MenuItem> extraItems = MenuConfig.extraItems;
        if (!extraItems.isEmpty()) {
            list.add(new HomeMenuSpacerItem());
            ArrayList otherItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(extraItems, 10));
            for (MenuItem menuItem : extraItems) {
                otherItems.add(new HomeMenuOptionReversedItem(menuItem));
            }
            list.addAll(otherItems);
        }
        // update hands over the whole new list and lets the diff callback decide which rows
        // changed.
        this.items.update(list);
    }

    public final boolean isLoggedIn() {
        return this.sessionManager.hasSession();
    }

    /**
     * Adds a callback to the session. When it fires, UserUpdated is posted with the user whatever
     * success says, and a null user throws in the not-null check.
     */
    public final void loadUser() {
        this.sessionManager.addCallback(new AuthView.LoginCallback(){

            @Override
            public void onResult(boolean success, User user) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
                HomeMenuViewModel.this.getEventBus().post(new UserUpdated(user));
            }
        });
    }

    /**
     * True only when a user exists with GDPR data whose health entry is accepted and a positive
     * health GDPR accept date is stored locally. Any missing link gives false.
     */
    public boolean hasHealthGdprAccepted() {
        User user = this.sessionManager.getUser();
        AllGdpr allGdpr;
        AllGdpr.GdprStatus healthGdpr;
        return user != null && (allGdpr = user.getAllGdpr()) != null && (healthGdpr = allGdpr.getHealthGdpr()) != null && healthGdpr.isAccepted() && this.userPreferences.getHealthGdprAcceptDate() > 0L;
    }

    @Override
    public void onCleared() {
        LoginManager2 userAuthenticator = this.userAuthenticator;
        LoginManager2.LoginListener authListener = this.authListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authListener, "listener");
        if (userAuthenticator.listeners.contains(authListener)) {
            userAuthenticator.listeners.remove(authListener);
        }
        super.onCleared();
    }

    public final void setShowIntegrationMessage(boolean show) {
        PreferenceUtils.putBoolean(this.userPreferences.preferences, "google_fit_integration_show_message", show);
    }

    @Override
    public void onPermissionResult() {
        if (this.hasHealthGdprAccepted() && this.googleFit.userPreferencesManager.isGoogleUserCancelledSignIn()) {
            this.googleFit.syncHealthData(this.getSubscriptions());
        }
    }

    @Override
    public void setShowPermissionDialog(boolean show) {
        PreferenceUtils.putBoolean(this.userPreferences.preferences, "google_fit_permission_show_dialog", show);
    }

    @Override
    public boolean shouldShowPermissionDialog() {
        // Returns true when the flag has never been stored.
        return this.userPreferences.preferences.getBoolean("google_fit_permission_show_dialog", true);
    }

    static {
        // Reflection metadata for the workout access property, which getValue and setValue on the
        // delegate need.
        kotlin.jvm.internal.MutablePropertyReference1Impl propertyReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(HomeMenuViewModel.class, "hasWorkoutAccess", "getHasWorkoutAccess()Z", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(propertyReference);
        properties = new kotlin.reflect.KProperty[]{propertyReference};
    }

    // Forms the home screen (MainActivity) calls.

    public final boolean getHasHealthGdprAccepted() {
        return hasHealthGdprAccepted();
    }

    /** After Google Fit connected and the activity permission was asked: the same sync check as a permission result. */
    public final void onGoogleFitConnected() {
        onPermissionResult();
    }

    public final UserPreferences getPreferences() {
        return this.userPreferences;
    }

    public final void setIntegrationMessageShown(boolean shown) {
        setShowIntegrationMessage(shown);
    }

    public final boolean getWorkoutAccess() {
        return (Boolean) this.workoutAccessProperty.getValue(this, properties[0]);
    }

    public final void setWorkoutAccess(boolean hasAccess) {
        // A value different from the current one makes the observer rebuild the menu rows; the
        // same value changes nothing.
        this.workoutAccessProperty.setValue(this, properties[0], hasAccess);
    }

    /** The Google Fit sign-in prompt was cancelled (false): the integration prompt is not shown again. */
    public final void setGoogleFitPending(boolean pending) {
        setShowIntegrationMessage(pending);
    }

    /** After Google sign-in for Fit went through: the integration prompt is not shown again. */
    public final void setShowGoogleFitPrompt(boolean show) {
        setShowIntegrationMessage(show);
    }

    /** The GDPR consent sheet on the home screen closed: the user (and its consents) is loaded again. */
    public final void onConsentDialogDismissed() {
        loadUser();
    }
}
