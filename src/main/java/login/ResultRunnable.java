/*
 * Reports a login outcome to an AuthView.LoginCallback. It passes the session's current user as
 * read when run executes, not when the runnable is built.
 */
package login;

import com.nordaza.domain.api.model.user.User;

import login2.AuthView;

public final class ResultRunnable implements Runnable {
    public final int type;
    public final SessionManager session;
    public final AuthView.LoginCallback callback;

    public ResultRunnable(SessionManager session, AuthView.LoginCallback callback, int type) {
        this.type = type;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Read at run time, so the callback sees whatever user the session holds by then, possibly
        // null.
        User user = this.session.currentUser;
        // Type 0 reports a failure, any other type a success
        switch (type) {
            case 0:
                callback.onResult(false, user);
                return;
            default:
                callback.onResult(true, user);
                return;
        }
    }
}
