/*
 * Handles the stages of a forgot-credentials request for ForgotCredentialsActivity, with caseIndex
 * picking the stage. 0 shows the loading overlay, 1 reads the ApiResponse, and any other index
 * shows a fetch error dialog whose retry goes through RetryAction.
 */
package app.login.callbacks;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;

import java.util.Objects;

import app.util2.DialogUtils;
import actions.RetryAction;

public final class ForgotCredentialsCallback implements io.reactivex.functions.Consumer {
    public final int caseIndex;
    public final ForgotCredentialsActivity activity;

    @Override
    public final void accept(Object p0) {
        switch (caseIndex) {
            case 0: {
                // Request subscribed
                DialogUtils.showLoadingOverlay(activity, true);
                break;
            }
            case 1: {
                ApiResponse response = (ApiResponse) p0;
                // Statuses are compared as exact strings, and a status other than "failed" or
                // "success", or a null one, leaves the screen unchanged. The description is
                // matched exactly to choose the email-not-found text over the general message.
                if (Objects.equals(response.getStatus(), "failed")) {
                    DialogUtils.showInfoDialog(activity, null,
                            activity.getString(Objects.equals(response.getDescription(), "Username not found in exerp")
                                    ? R.string.forgot_credentials_email_not_found
                                    : R.string.general_alert_forgot_user_info_message), null);
                } else if (Objects.equals(response.getStatus(), "success")) {
                    // -1 is Activity.RESULT_OK; it is set before the activity finishes so the
                    // caller receives it.
                    activity.setResult(-1);
                    activity.finishActivity();
                }
                break;
            }
            default: {
                DialogUtils.showFetchErrorDialog(activity, new RetryAction(activity));
                break;
            }
        }
    }

    public ForgotCredentialsCallback(ForgotCredentialsActivity forgotCredentialsActivity, int i) {
        caseIndex = i;
        activity = forgotCredentialsActivity;
    }
}
