package login2;

import com.nordaza.domain.api.model.user.User;

/**
 * View contract covering sign-in state, session handling, the current user and tokens.
 */
public interface AuthView {
    void logout();
    void setError(String message);
    void setRememberMe(boolean rememberMe);
    void setUsername(String username);
    boolean register(String username, String password, String firstName, User user);
    boolean isRegistered();
    User getUser();
    void setUser(User user);
    void addCallback(LoginCallback callback);
    boolean isLoggedIn();
    boolean hasSession();
    boolean isLoading();
    boolean canSignIn();
    void clearSession();
    String getAuthToken();
    String getRefreshToken();

    /**
     * Restores the session from the one stored account (the form the HTTP client builder calls;
     * isLoading does the work).
     */
    default boolean restoreSession() {
        return isLoading();
    }
    
    /**
     * Registered through addCallback; receives the outcome flag together with the user.
     */
    interface LoginCallback {
        void onResult(boolean result, User user);
    }
}
