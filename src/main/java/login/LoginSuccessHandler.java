/*
 * Handles a completed login response for LoginManager2. It follows response to UserData to User to
 * Membership to reach the membership status, stopping at the first null. With no status it logs an
 * analytics event and reports AUTH_FAILURE_INACTIVE_MEMBERSHIP. Otherwise listeners get a
 * successful LoginResult2 carrying the user.
 */
package login;

import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UserData;
import com.nordaza.fitnessworld.authentication.LoginManager2;

import analytics.Analytics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoginSuccessHandler extends Lambda implements Function1 {

    public final LoginManager2 presenter;

    public LoginSuccessHandler(LoginManager2 presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        ApiResponse response = (ApiResponse) o;

        LoginManager2 presenter = this.presenter;

        // Stays null when any link in the chain is null, including a null response.
        Membership.MembershipStatus status = null;
        if (response != null) {
            UserData data = (UserData) response.getData();
            if (data != null) {
                User user = data.getUser();
                if (user != null) {
                    Membership membership = user.getMembership();
                    if (membership != null) {
                        status = membership.getMembershipStatus();
                    }
                }
            }
        }

        if (status == null) {
            Analytics.sharedInstance.enabled = true;
            Analytics.sharedInstance.logEvent("login", "did_log_in_with_membership", null);
            presenter.notifyListeners(new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.AUTH_FAILURE_INACTIVE_MEMBERSHIP, null, 4));
        } else {
            // Reached only when a status was found, so response is non-null here and the user is
            // read again from its data.
            UserData data = (UserData) response.getData();
            presenter.notifyListeners(new LoginManager2.LoginResult2(true, null, data == null ? null : data.getUser()));
        }
        return Unit.INSTANCE;

    }
}
