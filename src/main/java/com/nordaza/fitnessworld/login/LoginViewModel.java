package com.nordaza.fitnessworld.login;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;
import app.activity.callbacks.SingleUseValue;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.authentication.LoginManager2;
import injection.UserRepositoryHolder;
import kotlin.Unit;
import login2.AuthView;
import preferences2.UserPreferences;

/**
 * The membership login form (MembershipLoginActivity): member id and password, checked with
 * LoginManager2. The results reach the screen through the streams of the shared login view model.
 */
public class LoginViewModel extends app.login.callbacks.LoginViewModel {
    public final UserRepositoryHolder usersRepository;
    /** True while a login request runs. */
    public final ObservableBoolean loadingState = new ObservableBoolean(false);
    public final MutableLiveData<SingleUseValue<Unit>> helpClickedEvent = new MutableLiveData<>();
    public final MutableLiveData<SingleUseValue<Unit>> forgotPasswordClicked = new MutableLiveData<>();
    public String username = "";
    public String password = "";

    public LoginViewModel(LoginManager2 loginManager, AuthView authView, UserPreferences userPreferences,
                          Analytics analytics, UserRepositoryHolder usersRepository) {
        super(userPreferences, authView, analytics, loginManager);
        this.usersRepository = usersRepository;
        loginManager.listeners.add(result -> loadingState.set(false));
    }

    public boolean canLogin() {
        return username != null && !username.trim().isEmpty() && password != null && !password.isEmpty();
    }

    /** Both fields must be filled in; otherwise the member is told so and nothing is sent. */
    public boolean validateInput() {
        if (canLogin()) {
            return true;
        }
        showErrorResId(this, R.string.general_error_wrong_user_name_or_password, null, 2, null);
        return false;
    }

    public void login(String username, String password, Runnable retry) {
        loadingState.set(true);
        userAuthenticator.login(username.trim(), password);
    }

    public void onForgotPasswordClicked() {
        forgotPasswordClicked.setValue(new SingleUseValue<>(Unit.INSTANCE));
    }

    public void refresh() {
        loadingState.set(false);
    }
}
