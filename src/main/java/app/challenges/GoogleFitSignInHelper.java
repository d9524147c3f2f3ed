package app.challenges;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.booking.actions.CallbackDispatcher;
import app.di.providers.AppComponent;
import app.dispatch2.DispatchCallback;
import preferences2.UserPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Builds Google sign-in options that add the Fit read scopes, and launches, checks and revokes
 * that sign-in.
 */
public final class GoogleFitSignInHelper {
    public SignInCallback signInCallback;
    public final Context context;
    public UserPreferences userPreferencesManager;
    public j6.b_2 signInClient;
    public final GoogleSignInOptions signInOptions;

    public GoogleFitSignInHelper(Context context) {
        this.context = context;
        GoogleSignInOptions options = GoogleSignInOptions.F;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(options, "null reference");
        // Fields are copied from the base options so a new set can be built with extra scopes.
        HashSet scopes = new HashSet(options.q);
        boolean idTokenRequested = options.s;
        String serverClientId = options.v;
        Account account = options.r;
        String hostedDomain = options.w;
        Map<Integer, k6.a_2> extensions = GoogleSignInOptions.Y(options.x);
        String logSessionId = options.y;
        // This web client id is passed as the server client id of the new options. A differing
        // server client id on the base options is rejected below.
        String webClientId = context.getResources().getString(R.string.default_web_client_id);
        com.google.android.gms.common.internal.f_2.f(webClientId);
        com.google.android.gms.common.internal.f_2.b(serverClientId == null || serverClientId.equals(webClientId),
                "two different server client ids provided");
        // Default sign-in options extended with the Google Fit read scopes
        Scope fitness_activity_read_scope = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
        Scope fitness_location_read_scope = new Scope("https://www.googleapis.com/auth/fitness.location.read");
        scopes.add(fitness_activity_read_scope);
        scopes.addAll(Arrays.asList(fitness_location_read_scope));
        scopes.add(GoogleSignInOptions.B);
        if (scopes.contains(GoogleSignInOptions.E)) {
            Scope profileScope = GoogleSignInOptions.D;
            if (scopes.contains(profileScope)) {
                scopes.remove(profileScope);
            }
        }
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.C);
        }

        this.signInOptions = new GoogleSignInOptions(3, new ArrayList(scopes), account, idTokenRequested, true, true, webClientId, hostedDomain, extensions, logSessionId);
        // Preferences come from the application component, not from the caller.
        this.userPreferencesManager = ((AppComponent) MainApplication.getApplicationComponent()).userPreferencesManagerProvider.get();
        this.signInClient = new j6.b_2(context, signInOptions);
    }

    /**
     * Works only when the context is an Activity; otherwise nothing is launched. The result
     * returns with request code 823.
     */
    public final void launchSignIn() {
        Activity activity = null;
        Context context = this.context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            j6.b_2 client = this.signInClient;
            Intent signInIntent = null;
            if (client != null) {
                Context clientContext = client.a;
                // All branches build the same base intent from the client's options; two of them
                // replace its action.
                switch (client.h() - 1) {
                    case 2:
                        GoogleSignInOptions fallbackOptions = client.d;
                        k6.l_2.a.a("getFallbackSignInIntent()");
                        Intent fallbackSignInIntent = k6.l_2.a(clientContext, fallbackOptions);
                        fallbackSignInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        signInIntent = fallbackSignInIntent;
                        break;
                    case 3:
                        signInIntent = k6.l_2.a(clientContext, client.d);
                        break;
                    default:
                        GoogleSignInOptions noImplementationOptions = client.d;
                        k6.l_2.a.a("getNoImplementationSignInIntent()");
                        Intent noImplementationSignInIntent = k6.l_2.a(clientContext, noImplementationOptions);
                        noImplementationSignInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        signInIntent = noImplementationSignInIntent;
                        break;
                }
            }
            activity.startActivityForResult(signInIntent, 823);
        }
    }

    /**
     * Reads the stored value under the storage object's lock, and non-null counts as signed in.
     */
    public final boolean isSignedIn() {
        Context context = this.context;
        k6.m_2 storage = k6.m_2.a(context);
        synchronized (storage) {
            return storage.b != null;
        }
    }

    /**
     * Does nothing when the client or the returned task is null. callback is passed only to the
     * second listener.
     */
    public final void revokeAccess(final Runnable callback) {
        j6.b_2 client = this.signInClient;
        if (client != null) {
            n8.i_2<Void> task = client.f();
            if (task != null) {
                CallbackDispatcher successListener = new CallbackDispatcher(this);
                n8.u_2 castedTask = (n8.u_2) task;
                Executor executor = n8.k_2.a;
                n8.i_2 nextTask = castedTask.f(executor, successListener);
                DispatchCallback failureListener = new DispatchCallback(this, callback);
                ((n8.u_2) nextTask).n(executor, failureListener);
            }
        }
    }

    public final UserPreferences getUserPreferencesManager() {
        return this.userPreferencesManager;
    }

    public interface SignInCallback {
        void onSignInResult(boolean success, GoogleSignInAccount account);
    }
}
