/*
 * Logs a member in by storing a Basic auth token built from member id and password, then fetching
 * the user and handling the outcome on the main thread through handlers that receive this manager.
 * Results reach registered listeners in list order through notifyListeners.
 */
package com.nordaza.fitnessworld.authentication;

import android.util.Base64;

import app.consumers.UserLoader;

import app.http.BasicAuthInterceptor;

import com.nordaza.domain.api.model.user.User;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import login.LoginErrorHandler;
import login.LoginSuccessHandler;

import login2.AuthView;

public final class LoginManager2 {

	public interface LoginListener {
		void onLoginResult(LoginResult2 loginResult);
	}

	public static final class LoginResult2 {
		
		public enum LoginError {
			SERVER_ERROR,
			AUTH_FAILURE,
			AUTH_FAILURE_MULTIPLE_EMAILS,
			AUTH_FAILURE_INACTIVE_MEMBERSHIP,
			TIMEOUT,
		}

		public final boolean success;
		public final LoginError error;
		public final User user;


		// Bit 2 of the mask drops the given error
		public LoginResult2(boolean success, LoginError error, User user, int mask) {
			error = (mask & 2) != 0 ? null : error;
			this.success = success;
			this.error = error;
			this.user = user;
		}

		public LoginResult2(boolean success, LoginError error, User user) {
			this.success = success;
			this.error = error;
			this.user = user;
		}

	}

	public final ArrayList<LoginListener> listeners = new ArrayList<>();
	public final BasicAuthInterceptor authTokenStore;
	public final UserLoader userService;
	public final AuthView credentialsStore;

	/**
	 * Calls listeners in insertion order on the caller's thread, and changing the list during the
	 * loop throws ConcurrentModificationException.
	 */
	public final void notifyListeners(LoginResult2 loginResult) {
		for (LoginListener listener : this.listeners) {
			listener.onLoginResult(loginResult);
		}

	}

	public final void login(String memberId, String password) {
		Intrinsics.checkNotNullParameter(memberId, "memberId");
		Intrinsics.checkNotNullParameter(password, "password");
		BasicAuthInterceptor tokenStore = this.authTokenStore;
		// An empty id or password leaves the previous token in place, and the fetch still runs
		// with that token.
		if (!memberId.isEmpty() && !password.isEmpty()) {

			// For example, id "m1" and password "pw" become "m1:pw", whose UTF-8 bytes are then
			// Base64 encoded. Flag 2 is NO_WRAP, so the token has no line break.
			String credentialsText = String.format("%s:%s", Arrays.copyOf(new Object[]{memberId, password}, 2));
			Intrinsics.checkNotNullExpressionValue(credentialsText, "java.lang.String.format(format, *args)");
			byte[] credentials = credentialsText.getBytes(Charsets.UTF_8);
			Intrinsics.checkNotNullExpressionValue(credentials, "(this as java.lang.String).getBytes(charset)");
			tokenStore.credentials = Base64.encodeToString(credentials, 2);
		}

		this.credentialsStore.setUsername(this.authTokenStore.credentials);
		this.credentialsStore.setError(password);
		// Errors go to LoginErrorHandler and the loaded user goes to LoginSuccessHandler, both
		// observed on the Android main thread.
		io.reactivex.rxkotlin.SubscribersKt.subscribeBy(this.userService.fetchUser().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), new LoginErrorHandler(this), new LoginSuccessHandler(this));
	}

	public LoginManager2(BasicAuthInterceptor authTokenStore, UserLoader userService, AuthView credentialsStore) {
		this.authTokenStore = authTokenStore;
		this.userService = userService;
		this.credentialsStore = credentialsStore;
	}
}
