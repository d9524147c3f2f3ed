package usersettings;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.user.SettingsActivity;

import api2.ApiCallback;
import api2.ApiServices;
import app.booking.actions.CallbackDispatcher;
import app.profile.SettingsView;
import app.settings.SettingsItem;
import app.util2.DialogUtils;
import login.FacebookLoginManager;
import login.SessionManager;
import preferences2.UserPreferences;
import provider.RepositoryProvider;

/**
 * Links the member's Facebook account from the settings screen: a Facebook login, then POST
 * facebook/auth/linkuser with the member's login and the Facebook token. The answer comes back
 * through CallbackDispatcher (kind 21), which marks the link and hands the picture to the screen.
 */
public final class FacebookLinkController {
    public final SettingsView view;
    public final UserSession userSession;
    public final ApiServices services = RepositoryProvider.getApiServices();
    public final FacebookLoginManager facebookHelper;

    public FacebookLinkController(SettingsView view, UserPreferences userPreferences) {
        this.view = view;
        this.userSession = new UserSession(userPreferences);
        this.facebookHelper = new FacebookLoginManager(new LinkCallback(this));
    }

    /** The member's saved Facebook link state ("facebook_integration" in user.preferences). */
    public static final class UserSession {
        public final UserPreferences preferences;

        public UserSession(UserPreferences preferences) {
            this.preferences = preferences;
        }

        public void setFacebookLinked(boolean linked) {
            preferences.setFacebookIntegration(linked);
        }
    }

    /** Hears the Facebook login and sends the link request; a failed step turns the switch off again. */
    public static final class LinkCallback implements FacebookCallback<LoginResult> {
        public final FacebookLinkController this$0;

        public LinkCallback(FacebookLinkController controller) {
            this.this$0 = controller;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            User user = SessionManager.instance.getUser();
            String login = user != null ? user.getUsername() : null;
            this$0.view.showLoading();
            this$0.services.mainService.linkFacebookAccount(login, SessionManager.instance.getRefreshToken(),
                    loginResult.getAccessToken().getToken(), loginResult.getAccessToken().getUserId())
                    .enqueue(new ApiCallback<>(new CallbackDispatcher(this)));
        }

        @Override
        public void onCancel() {
            onLinkFailed();
        }

        @Override
        public void onError(FacebookException error) {
            onLinkFailed();
        }

        /** The Facebook switch goes back off, and the member is told the link did not work. */
        public void onLinkFailed() {
            SettingsActivity activity = (SettingsActivity) this$0.view;
            SettingsItem item = activity.settingsController.items.get(SettingsItem.SettingKey.FB_INTEGRATION);
            if (item != null) {
                item.observable.set(false);
            }
            DialogUtils.showInfoDialog(activity, null, activity.getString(R.string.general_error_could_not_fetch_data_error), null);
        }
    }
}
