/*
 * Bridges the Facebook SDK login flow to a LoginListener. Constructing a manager registers a
 * callback with the SDK's shared LoginManager against this instance's CallbackManager. The default
 * FacebookLoginCallback stores the LoginResult on success, then starts an asynchronous Graph "me"
 * request whose answer FacebookEmailCallback handles. Cancel and error are reported to the
 * listener as ApiError values. The listener field must be set for those failures to arrive; while
 * it is null they are dropped.
 */
package login;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.user.User;

import callbacks.FacebookEmailCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FacebookLoginManager {
    /**
     * Initialized before either constructor body runs, so both constructors can register against
     * it.
     */
    public CallbackManager callbackManager = CallbackManager.Factory.create();
    public LoginResult loginResult;
    public LoginListener listener;

    public FacebookLoginManager() {
        // Initialize singleton login manager with default callback
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback());
    }

    /**
     * With a custom callback, loginResult and listener are only updated if that callback is itself
     * a FacebookLoginCallback.
     */
    public FacebookLoginManager(FacebookCallback<LoginResult> callback) {
        // Initialize singleton login manager with custom callback
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
        /** The manager whose listener hears the backend's answer (read by the API callback). */
        public final FacebookLoginManager manager = FacebookLoginManager.this;

        @Override
        public void onSuccess(LoginResult loginResult) {
            // Assign the result
            FacebookLoginManager.this.loginResult = loginResult;
            // Call me api for retrieving email address
            GraphRequest request = GraphRequest.newMeRequest(
                loginResult.getAccessToken(),
                new FacebookEmailCallback(
                    this,
                    loginResult.getAccessToken().getUserId(),
                    loginResult.getAccessToken().getToken()
                )
            );
            // Limits the Graph response to the id and email fields; executeAsync returns at once,
            // and the answer reaches FacebookEmailCallback, which receives this callback plus the
            // user id and token string.
            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, email");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onCancel() {
            // The listener is read when the event fires, so one set after login started still
            // hears the cancel.
            LoginListener listener = FacebookLoginManager.this.listener;
            if (listener != null) {
                listener.onLoginFailed(new ApiError("facebook_login_cancelled", "User canceled"));
            }
        }

        @Override
        public void onError(FacebookException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            // Refresh the access token in case authorization failed
            if (exception instanceof FacebookAuthorizationException) {
                // For authorization failures only, the current token is refreshed and the SDK
                // session logged out so the next attempt starts clean; other exceptions are just
                // recorded and passed on.
                AccessToken.refreshCurrentAccessTokenAsync();
                LoginManager.getInstance().logOut();
            }
            LoginListener listener = FacebookLoginManager.this.listener;
            if (listener != null) {
                listener.onLoginFailed(new ApiError(exception));
            }
        }
    }

    /**
     * Receives the login outcome; the cancel and error paths here call onLoginFailed.
     */
    public interface LoginListener {
        void onUserLoaded(User user);
        void onLoginFailed(ApiError error);
    }
}
