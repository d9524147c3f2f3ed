/*
 * Runnable used as a retry action against LoginViewModel: caseIndex 0 repeats the login and every
 * other index calls refresh.
 */
package app.login.callbacks;

import com.nordaza.fitnessworld.login.LoginViewModel;

public final class LoginRetryRunnable implements Runnable {
    public final int caseIndex;
    public final LoginViewModel activity;

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                // Logs in again with the stored input, retrying through a new runnable
                if (activity.canLogin()) {
                    // Runs only when canLogin allows it, using the stored username and password.
                    // The new runnable also has index 0, so a failed retry can itself be retried.
                    activity.login(activity.username, activity.password, new LoginRetryRunnable(activity, 0));
                }
                break;
            }
            case 1: {
                activity.refresh();
                break;
            }
            default: {
                activity.refresh();
            }
        }
    }

    public LoginRetryRunnable(LoginViewModel loginViewModel, int i) {
        caseIndex = i;
        activity = loginViewModel;
    }
}
