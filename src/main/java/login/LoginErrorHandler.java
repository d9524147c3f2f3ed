/*
 * Kotlin-style one-argument function that turns a failed login call into a LoginResult2 failure
 * for LoginManager2's listeners. It maps the Throwable to an ApiException, clears the stored
 * username and logs a failed-login analytics event. It then picks one error kind, calls
 * notifyListeners once and returns Unit.
 */
package login;

import com.nordaza.domain.apirx.models.ErrorResponse;
import com.nordaza.fitnessworld.authentication.LoginManager2;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import app.error.ApiException;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoginErrorHandler extends Lambda implements Function1 {

    public final LoginManager2 presenter;

    public LoginErrorHandler(LoginManager2 presenter) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        // The cast comes first, so a non-Throwable argument fails with ClassCastException, while
        // null passes the cast and is rejected by the check below.
        Throwable throwable = (Throwable) o;

        Intrinsics.checkNotNullParameter(throwable, "throwable");

        LoginManager2.LoginResult2 result;
        ApiException error = ApiException.fromThrowable(throwable);
        // Every failure path first resets the credentials store's username and logs
        // membership_login_failed, whatever the error kind turns out to be.
        presenter.credentialsStore.setUsername(null);
        Analytics.sharedInstance.enabled = true;
        Analytics.sharedInstance.logEvent("login", "membership_login_failed", null);
        // Mapping: network failure gives TIMEOUT; unauthorized gives AUTH_FAILURE; a backend error
        // with error "invalid_user_or_pass" also gives AUTH_FAILURE; a backend error with the
        // multiple-emails code gives AUTH_FAILURE_MULTIPLE_EMAILS; everything else gives
        // SERVER_ERROR.
        if (error instanceof ApiException.NetworkException) {
            result = new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.TIMEOUT, null, 4);
            presenter.notifyListeners(result);
        } else if (error instanceof ApiException.UnauthorizedException) {
            result = new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.AUTH_FAILURE, null, 4);
            presenter.notifyListeners(result);
        } else if (error instanceof ApiException.BackendException) {
            ErrorResponse errorResponse = ((ApiException.BackendException) error).errorResponse;
            // A backend error without an ErrorResponse compares null with the string, which is
            // false, so it fails both checks and ends as SERVER_ERROR.
            if (Intrinsics.areEqual(errorResponse == null ? null : errorResponse.getError(), "invalid_user_or_pass")) {
                result = new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.AUTH_FAILURE, null, 4);
                presenter.notifyListeners(result);
            } else {
                ErrorResponse errorResponse1 = ((ApiException.BackendException) error).errorResponse;
                // Only the multiple-emails message gets its own error. Other backend errors are
                // reported as a server error.
                if (Intrinsics.areEqual(errorResponse1 == null ? null : errorResponse1.getExerpError(), "error_messages.login_error_multiple_emails")) {
                    result = new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.AUTH_FAILURE_MULTIPLE_EMAILS, null, 4);
                    presenter.notifyListeners(result);
                } else {
                    result = new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.SERVER_ERROR, null, 4);
                    presenter.notifyListeners(result);
                }
            }
        } else {
            result = new LoginManager2.LoginResult2(false, LoginManager2.LoginResult2.LoginError.SERVER_ERROR, null, 4);
            presenter.notifyListeners(result);
        }
        return Unit.INSTANCE;
    }
}
