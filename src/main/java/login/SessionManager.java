/*
 * Keeps the session state behind the AuthView interface, spread over three stores. The "session"
 * SharedPreferences hold the access token, the "user_password" value and the is_facebook_logged_in
 * flag. UserCache's preferences hold a saved user as JSON, read once at construction. The system
 * AccountManager holds an account of the app's type whose user data carries another JSON copy of
 * the user. currentUser is the in-memory user that the service checks read. isLoading calls
 * setUsername through the static instance field, which this class never assigns, so it must be
 * non-null first.
 */
package login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.api.model.user.User;

import api2.ApiCallback;
import api2.ApiServices;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.dispatch2.DispatchCallback;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import json.JsonMappers;

import login2.AuthView;


import util.ServiceUtilsKt;

import java.util.List;

public class SessionManager implements AuthView {
	public static SessionManager instance;
	public AccountManager accountManager;

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public SharedPreferences sessionPrefs;
	public UserCache userCache;
	public User currentUser;

	// Service container
	public ApiServices apiServices;

	public SessionManager(Context context) {
		this.accountManager = AccountManager.get(context);
		this.userCache = new UserCache(context);
		this.sessionPrefs = context.getApplicationContext().getSharedPreferences("session", Context.MODE_PRIVATE);
		// Restore the cached user, if one was stored
		SharedPreferences cachePrefs = this.userCache.prefs;
		Gson serializer = this.userCache.userSerializer;
		User user;
		// A missing key or unparsable JSON both leave currentUser null; the "{}" default is never
		// used because the key's presence was checked first.
		if (cachePrefs.contains("user")) {
			String userString = cachePrefs.getString("user", "{}");
			try {
				user = serializer.fromJson(userString, User.class);
			} catch (JsonParseException exception) {
				user = null;
			}
		} else {
			user = null;
		}
		this.currentUser = user;
		// Publishes this instance as the provider's session, and a later construction replaces it.
		provider.RepositoryProvider.session = this;
	}

    @Override
    public boolean isLoading() {
        // Restores only when exactly one account exists: the account password becomes the access
        // token and the account's user JSON replaces currentUser; with zero or several accounts
        // nothing changes and false is returned.
        Account[] accounts = accountManager.getAccountsByType("com.nordaza.fitnessworld");
        if (accounts.length == 1) {
            String username = this.accountManager.getPassword(accounts[0]);
            instance.setUsername(username);
            String userString = this.accountManager.getUserData(accounts[0], "account_manager_user");
            this.currentUser = JsonMappers.getJsonMapper().fromJson(userString, User.class);
            return true;
        }
        return false;
    }

    @Override
	public boolean isRegistered() {
		if (currentUser == null) {
			return false;
		}
		// getTorreRexCurrentServices must not return null here, or isEmpty throws.
		if (currentUser.getTorreRexServices() != null
                && !currentUser.getTorreRexServices().getTorreRexCurrentServices().isEmpty()) {
			// True when any personal training service is still pending
			List<CurrentServices.TorreRexService> services = currentUser.getTorreRexServices().getTorreRexCurrentServices();
			if (services != null && !services.isEmpty()) {
				// Returns at the first PENDING entry, so list order does not change the result.
				for (CurrentServices.TorreRexService service : services) {
					if (CurrentServices.TorreRexService.Status.PENDING == service.getStatus()) {
						return true;
					}
				}
			}
		}
		return false;
	}

    @Override
	public void addCallback(AuthView.LoginCallback callback) {
		// The container is built on first use and reused until setUsername clears it, so the next
		// call after a token change rebuilds it with the new token as cookie-jar credentials.
		if (apiServices == null) {
			OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
			apiServices = new ApiServices(okHttpClient, JsonMappers.getJsonMapper());
			apiServices.cookieJar.credentials = getAuthToken();
		}
		// Fetches the user asynchronously, and the outcome is handled by a DispatchCallback that
		// receives this session and the caller's callback.
		apiServices.api.getUser().enqueue(new ApiCallback<>(new DispatchCallback(this, callback)));
	}

    @Override
    public boolean hasSession() {
        // A cached user answers at once; otherwise isLoading may restore from the system account,
        // replacing currentUser and the stored token as a side effect.
        return currentUser != null || isLoading();
    }

    @Override
	public boolean canSignIn() {
		if (currentUser == null) {
			return false;
		}
		if (currentUser.getTorreRexServices() != null
                && !currentUser.getTorreRexServices().getTorreRexCurrentServices().isEmpty()) {
			// First look for an active premium service, then for any active service
			List<CurrentServices.TorreRexService> services = currentUser.getTorreRexServices().getTorreRexCurrentServices();
			if (services != null && !services.isEmpty()) {
				for (CurrentServices.TorreRexService service : services) {
					if (CurrentServices.TorreRexService.Type.PREMIUM == service.getType()
							&& ServiceUtilsKt.isStarted(service) && !ServiceUtilsKt.isEnded(service)) {
						return true;
					}
				}
			}
			List<CurrentServices.TorreRexService> allServices = currentUser.getTorreRexServices().getTorreRexCurrentServices();
			if (allServices != null && !allServices.isEmpty()) {
				for (CurrentServices.TorreRexService service : allServices) {
					// A service counts only when ServiceUtilsKt reports it started and not ended,
					// so a user whose services are all ended or not yet started gets false.
					if (ServiceUtilsKt.isStarted(service) && !ServiceUtilsKt.isEnded(service)) {
						return true;
					}
				}
			}
		}
		return false;
	}

    @Override
    public boolean register(String username, String password, String accountType, User user) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // An empty account type falls back to the app's own type, and a Crashlytics key records
        // that the fallback happened.
        if (accountType.isEmpty()) {
            crashlytics.setCustomKey("AccountType was null, using packageName", Boolean.toString(true));
            accountType = "com.nordaza.fitnessworld";
        }
        final Bundle userData = new Bundle();
        // Stored under "account_manager_user", the same key that isLoading reads and clearSession
        // rewrites.
        userData.putString("account_manager_user", JsonMappers.getJsonMapper().toJson(user));
        crashlytics.setCustomKey("AccountType", accountType);
        try {
            Account account = new Account(username, accountType);
            // The account password is the current access token, which isLoading later reads back
            // into the token preference.
            accountManager.addAccountExplicitly(account, getAuthToken(), userData);
            return true;
        } catch (IllegalArgumentException exception) {
            // The Account constructor throws IllegalArgumentException for an empty name or type;
            // that is recorded and turned into false.
            crashlytics.recordException(exception);
            return false;
        }
    }

    @Override
    public void clearSession() {
        // Writes currentUser's JSON back into the single account's user data rather than removing
        // anything; with zero or several accounts it does nothing, and serialization errors are
        // caught and discarded.
        Account[] accounts = accountManager.getAccountsByType("com.nordaza.fitnessworld");
        if (accounts.length == 1) {
            Account account = accounts[0];
            try {
                String userString = JsonMappers.getJsonMapper().toJson(currentUser);
                this.accountManager.setUserData(account, "account_manager_user", userString);
            } catch (Exception ex) {
                Log.getStackTraceString(ex);
            }
        }
    }

    @Override
	public String getAuthToken() {
		// A null result means no token is stored, which isLoggedIn treats as logged out.
		return sessionPrefs.getString("access_token", null);
	}

    @Override
	public User getUser() {
		return currentUser;
	}

    @Override
	public boolean isLoggedIn() {
		return getAuthToken() != null;
	}

    @Override
	public void setUsername(String username) {
		SharedPreferences.Editor editor = sessionPrefs.edit();
		// The value passed as username is stored as the access token.
		editor.putString("access_token", username);
		editor.apply();
		// Reset default service container
		apiServices = null;
	}


    @Override
    public void logout() {
        Account[] accounts = accountManager.getAccountsByType("com.nordaza.fitnessworld");
        // Removes the account only when exactly one exists, without waiting for the result; the
        // preferences and currentUser are left as they are.
        if (accounts.length == 1) {
            accountManager.removeAccount(accounts[0], null, null, null);
        }
    }

	@Override
    public String getRefreshToken() {
        // Shares the "user_password" key with setError, so a value stored by setError is what this
        // returns.
        return sessionPrefs.getString("user_password", null);
    }

    @Override
    public void setRememberMe(boolean isFacebook) {
        SharedPreferences.Editor editor = sessionPrefs.edit();
        // Stores the argument as the is_facebook_logged_in flag.
        editor.putBoolean("is_facebook_logged_in", isFacebook);
        editor.apply();
    }

    @Override
    public void setError(String error) {
        SharedPreferences.Editor editor = sessionPrefs.edit();
        editor.putString("user_password", error);
        editor.apply();
    }

	@Override
	public void setUser(User user) {
		// Only the in-memory user changes; the UserCache and account copies keep their old values.
		currentUser = user;
	}
}
