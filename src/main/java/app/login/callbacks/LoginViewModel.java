/*
 * Drives login by registering a listener on LoginManager2 that turns each login result into
 * one-shot LiveData events, and builds the item lists for the login slider and slideshow. On
 * success the authenticated user is stored through AuthView and loginSuccess fires. On failure a
 * message goes to errorMessage as a string resource id, or to errorText as resolved text. The
 * methods here never attach a retry action, so the Runnable half of each error pair stays null,
 * and onCleared empties the authenticator's listener list.
 */
package app.login.callbacks;

import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.authentication.LoginManager2;

import analytics.Analytics;
import app.activity.callbacks.SingleUseValue;
import app.config.LoginSliderPages;
import app.dialog.BaseViewModel;
import app.util.AppUtilsKt;
import events.EventBusUtils;
import app.dispatch2.LoadingUtils;
import login2.AuthView;
import preferences2.UserPreferences;
import loginslider.SliderItemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared login handling, also used by the user creation view model.
 */
public class LoginViewModel extends BaseViewModel {

    public final AuthView sessionManager;
    public final LoginManager2 userAuthenticator;

    public final MutableLiveData<SingleUseValue<kotlin.Pair<String, String>>> credentials;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> createMembership;
    public final MutableLiveData<SingleUseValue<kotlin.Unit>> loginSuccess;
    /**
     * Pairs a string resource id with an optional action; errorText below carries already resolved
     * text instead.
     */
    public final MutableLiveData<SingleUseValue<kotlin.Pair<Integer, Runnable>>> errorMessage;
    public final MutableLiveData<SingleUseValue<kotlin.Pair<String, Runnable>>> errorText;

    /**
     * Item bindings and item lists for the login slider and slideshow, all filled once in the
     * constructor.
     */
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<SliderItem> sliderItems;
    public final List<SliderItem> sliderItemList;
    public final me.tatarka.bindingcollectionadapter2.ItemBinding<SliderImageItem> slideshowItems;
    public final List<SliderImageItem> slideshowImages;

    private List<SliderImageItem> mapSliderImageItems() {
        // Four slideshow images in a fixed order, turned from the array into a mutable list.
        return AppUtilsKt.asMutableList(
                new SliderImageItem[] {
                        new SliderImageItem(2131231424),
                        new SliderImageItem(2131231425),
                        new SliderImageItem(2131231426),
                        new SliderImageItem(2131231419)
                }
        );
    }

    private List<SliderItem> mapSliderItems() {
        Iterable slides = LoginSliderPages.slides;
        // collectionSizeOrDefault gives the size when slides is a Collection and 10 otherwise; it
        // only sets the initial capacity.
        ArrayList<SliderItem> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(slides, 10));
        for (SliderItemData item : (Iterable<SliderItemData>) slides) {
            // One SliderItem per page, in the order LoginSliderPages.slides yields them, copying
            // the image, title, message and icon flag.
            list.add(new SliderItem(item.imageResId, item.titleResId, item.messageResId, item.iconVisible));
        }
        return list;
    }

    /**
     * MutableLiveData.setValue must run on the main thread, so this helper and showErrorResId must
     * be called from it.
     */
    public static void showErrorText(LoginViewModel loginViewModel, String s, Runnable runnable, int i, Object obj) {
        // No action is attached to the message
        loginViewModel.errorText.setValue(new SingleUseValue<>(new kotlin.Pair<>(s, null)));
    }

    public static void showErrorResId(LoginViewModel loginViewModel, int id, Runnable action, int i, Object o) {
        // No action is attached to the message
        loginViewModel.errorMessage.setValue(new SingleUseValue<>(new kotlin.Pair<>(id, null)));
    }

    /**
     * Shows a message by resource id, without an action (the form that Kotlin callers use).
     */
    public final void showErrorResId(int id) {
        showErrorResId(this, id, null, 2, null);
    }

    public LoginViewModel(final UserPreferences userPreferencesManager,
                          final AuthView sessionManager,
                          final Analytics firebaseAnalyticsWrapper,
                          final LoginManager2 userAuthenticator) {

        this.sessionManager = (AuthView)sessionManager;
        this.userAuthenticator = (LoginManager2)userAuthenticator;
        credentials = new MutableLiveData<>();
        createMembership = new MutableLiveData<>();
        loginSuccess = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        errorText = new MutableLiveData<>();

        LoginManager2.LoginListener authCallback =
                new LoginManager2.LoginListener() {
                    @Override
                    public void onLoginResult(LoginManager2.LoginResult2 result) {
                        EventBusUtils.getTag(this);
                        // Every result ends the loading state before its outcome is examined, so
                        // every exit below leaves loading off, including the silent return on a
                        // null error.
                        LoadingUtils.setLoading(false, getEventBus());

                        if (result.success) {
                            // The username comes from the user stored before this login, not from
                            // result.user, and is null when no user is stored. It is passed to
                            // register along with the stored refresh token and the logged-in user.
                            User previousUser = LoginViewModel.this.sessionManager.getUser();
                            String username = previousUser != null ? previousUser.getUsername() : null;

                            String pair2 = LoginViewModel.this.sessionManager.getRefreshToken();
                            User loggedInUser = result.user;

                            String password = "";
                            // A null result.user or a false from register counts as failure: the
                            // session is logged out and the wrong user name or password message is
                            // sent by resource id.
                            if ((loggedInUser != null) && LoginViewModel.this.sessionManager.register(username, pair2, password, loggedInUser)) {
                                EventBusUtils.getTag(this);
                                loginSuccess.setValue(new SingleUseValue<>(kotlin.Unit.INSTANCE));
                            } else {
                                LoginViewModel.this.sessionManager.logout();
                                errorMessage.setValue(new SingleUseValue<>(new kotlin.Pair<>(R.string.general_error_wrong_user_name_or_password, null)));
                            }
                        } else {
                            LoginManager2.LoginResult2.LoginError result1 = result.error;

                            // A failed result without an error type produces no message at all.
                            if (result1 == null) {
                                return;
                            }
                            // Server errors and timeouts share the fetch error message as a
                            // resource id. The three auth failures resolve their text first and go
                            // through errorText, and any other error type shows nothing.
                            switch (result1) {
                                case SERVER_ERROR:
                                case TIMEOUT:
                                    LoginViewModel.showErrorResId(LoginViewModel.this, R.string.general_error_could_not_fetch_data_error, null, 2, null);
                                    return;
                                case AUTH_FAILURE:
                                    LoginViewModel.showErrorText(LoginViewModel.this, AppUtilsKt.getString(LoginViewModel.this, R.string.general_error_wrong_user_name_or_password), null, 2, null);
                                    return;
                                case AUTH_FAILURE_MULTIPLE_EMAILS:
                                    LoginViewModel loginViewModel = LoginViewModel.this;
                                    String s = AppUtilsKt.getString(loginViewModel, R.string.general_error_e_mail_shared_with_other_user_text);

                                    LoginViewModel.showErrorText(loginViewModel, s, null, 2, null);
                                    return;
                                case AUTH_FAILURE_INACTIVE_MEMBERSHIP:
                                    LoginViewModel.showErrorText(LoginViewModel.this,
                                            AppUtilsKt.getString(LoginViewModel.this, R.string.general_alert_error_logged_out_because_membership_inactive_message), null, 2, null);
                                    return;
                                default:
                                    return;
                            }
                        }
                    }
                };
        // This registration connects the view model to login results; without it, login results
        // would never reach loginSuccess or the error events.
        if (!userAuthenticator.listeners.contains(authCallback)) {
            userAuthenticator.listeners.add(authCallback);
        }

        // 17 is the binding variable id of the item
        sliderItems = me.tatarka.bindingcollectionadapter2.ItemBinding.of(17, R.layout.item_login_slider);
        sliderItemList = mapSliderItems();
        slideshowItems = me.tatarka.bindingcollectionadapter2.ItemBinding.of(17, R.layout.item_login_slideshow);
        slideshowImages = mapSliderImageItems();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Empties the authenticator's whole listener list, which also drops the callback added in
        // the constructor, so results stop reaching this cleared view model.
        userAuthenticator.listeners.clear();
    }
}
