/*
 * Wraps Google Sign-In for fitness data access. The constructor builds options from the default
 * sign-in profile plus two fitness read scopes, email and an offline server auth code, then
 * creates the client from them. launchSignIn starts the sign-in screen when the held context is an
 * Activity, isSignedIn checks for a stored account, and revokeAccess revokes the granted access
 * with listeners on the main thread. The user preferences object comes from the application
 * component at construction.
 */
package app.challenges;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.booking.actions.CallbackDispatcher;
import app.di.providers.AppComponent;
import app.dispatch2.DispatchCallback;
import preferences2.UserPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class GoogleFitSignInHelper {
    public SignInCallback signInCallback;
    public final Context context;
    public UserPreferences userPreferencesManager;
    public GoogleSignInClient signInClient;
    public final GoogleSignInOptions signInOptions;

    public GoogleFitSignInHelper(Context context) {
        this.context = context;
        GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_SIGN_IN;
        // This web client id is passed as the server client id of the new options.
        String webClientId = context.getResources().getString(R.string.default_web_client_id);
        // Default sign-in options extended with the Google Fit read scopes
        Scope fitness_activity_read_scope = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
        Scope fitness_location_read_scope = new Scope("https://www.googleapis.com/auth/fitness.location.read");
        this.signInOptions = new GoogleSignInOptions.Builder(options).requestScopes(fitness_activity_read_scope, fitness_location_read_scope)
                .requestEmail().requestServerAuthCode(webClientId, true).build();
        // The cast assumes the application component is an AppComponent, and the preferences come
        // from its provider once, at construction.
        this.userPreferencesManager = ((AppComponent) MainApplication.getApplicationComponent()).userPreferencesManagerProvider.get();
        // The client is built once per helper from these options, so any later change to the
        // scopes needs a new helper.
        this.signInClient = GoogleSignIn.getClient(context, signInOptions);
    }

    public final void launchSignIn() {
        Activity activity = null;
        Context context = this.context;
        // With a non-Activity context, such as an application context, launchSignIn does nothing,
        // because only an Activity can start a screen for a result.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            GoogleSignInClient client = this.signInClient;
            Intent signInIntent = null;
            if (client != null) {
                signInIntent = client.getSignInIntent();
            }
            // The outcome returns to that activity's onActivityResult with request code 823.
            activity.startActivityForResult(signInIntent, 823);
        }
    }

    /**
     * A stored signed-in account counts as signed in.
     */
    public final boolean isSignedIn() {
        Context context = this.context;
        // This reads the locally stored account and makes no network call, so it does not tell
        // whether the granted scopes are still valid.
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    public final void revokeAccess(final Runnable callback) {
        GoogleSignInClient client = this.signInClient;
        if (client != null) {
            Task<Void> task = client.revokeAccess();
            if (task != null) {
                CallbackDispatcher successListener = new CallbackDispatcher(this);
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Both listeners run on the main thread, and the success listener is added before
                // the completion listener.
                Task nextTask = task.addOnSuccessListener(executor, successListener);
                DispatchCallback failureListener = new DispatchCallback(this, callback);
                // The completion listener runs whether revocation succeeds or fails, and it is the
                // one that receives the caller's callback.
                nextTask.addOnCompleteListener(executor, failureListener);
            }
        }
    }

    public final UserPreferences getUserPreferencesManager() {
        return this.userPreferencesManager;
    }

    /**
     * Receives whether sign-in succeeded, together with the signed-in account.
     */
    public interface SignInCallback {
        void onSignInResult(boolean success, GoogleSignInAccount account);
    }
}
