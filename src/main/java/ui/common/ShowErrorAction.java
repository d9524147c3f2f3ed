/*
 * Picks which dialog a screen shows for a failed API call. handleState sends unauthorized errors
 * to the session handler. When showErrors is set, a backend error with a non-empty formatted
 * message gets a retry dialog, or an info dialog if its status is "error". Everything else gets an
 * error dialog built from messageResId, or a generic fetch-error dialog when that is 0.
 */
package ui.common;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.error.ApiException;
import app.errorformat.ErrorMessageFormatter;
import app.util2.DialogUtils;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.ErrorResponse;
import login2.SessionScreenHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorAction extends ScreenAction {
    /**
     * Zero means no specific message, which leads to the generic fetch-error dialog.
     */
    public final int messageResId;
    public final boolean showErrors;
    public final Function0<Unit> onRetry;
    public final ApiException state;

    public ShowErrorAction(ApiException state, int messageResId, boolean showErrors, Function0 onRetry, int defaultsMask) {
        // Bits 2 and 4 of defaultsMask fall back to no message resource and no error display.
        int resId = (defaultsMask & 2) != 0 ? 0 : messageResId;
        boolean show = (defaultsMask & 4) != 0 ? false : showErrors;
        this.state = state;
        this.messageResId = resId;
        this.showErrors = show;
        this.onRetry = onRetry;
    }

    /**
     * Mask 6 sets bits 2 and 4, so this form always has messageResId 0 and showErrors false and
     * can only reach the unauthorized path or the fetch-error dialog.
     */
    public ShowErrorAction(ApiException apiException, Function0<Unit> onRetry) {
        this(apiException, 0, false, onRetry, 6);
    }

    public final void handleState(Context context, SessionScreenHandler sessionScreenHandler) {
        ApiException error = this.state;
        if (error instanceof ApiException.UnauthorizedException) {
            sessionScreenHandler.handleUnauthorized();
        } else {
            if (this.showErrors && error instanceof ApiException.BackendException) {
                ErrorResponse errorResponse = ((ApiException.BackendException) error).errorResponse;
                boolean hasMessage;
                // A missing errorResponse, or one that formats to null or an empty string, counts
                // as no message and drops through to the resource-based dialogs.
                if (errorResponse != null) {
                    String formattedMessage = ErrorMessageFormatter.formatMessage(errorResponse, context);
                    hasMessage = !(formattedMessage == null || formattedMessage.length() == 0);
                } else {
                    hasMessage = false;
                }
                if (hasMessage) {
                    // The message is formatted again from the same response, with an empty string
                    // used if the formatter returns null.
                    ErrorResponse messageResponse = ((ApiException.BackendException) this.state).errorResponse;
                    String message = "";
                    if (messageResponse != null) {
                        String responseFormattedMessage = ErrorMessageFormatter.formatMessage(messageResponse, context);
                        if (responseFormattedMessage != null) {
                            message = responseFormattedMessage;
                        }
                    }

                    ApiResponse statusResponse = ((ApiException.BackendException) error).errorResponse;
                    boolean displayRetry;
                    if (statusResponse != null) {
                        // areEqual does not throw on a null status; any status other than "error",
                        // null included, offers a retry.
                        displayRetry = !Intrinsics.areEqual("error", statusResponse.getStatus());
                    } else {
                        displayRetry = false;
                    }
                    if (displayRetry) {
                        Function0<Unit> onRetry = this.onRetry;
                        DialogUtils.showRetryDialog(context, message, new CallbackRunnable(onRetry, 0), null);
                    } else {
                        DialogUtils.showInfoDialog(context, null, message, null);
                    }
                    return;
                }
            }
            // Reached for errors other than unauthorized ones when the backend branch showed
            // nothing.
            int messageResId = this.messageResId;
            if (messageResId == 0) {
                Function0<Unit> onRetry = this.onRetry;
                DialogUtils.showFetchErrorDialog(context, new CallbackRunnable(onRetry, 1));
            } else {
                Function0<Unit> onRetry = this.onRetry;
                DialogUtils.showErrorDialog(context, messageResId, new CallbackRunnable(onRetry, 2), null);
            }
        }
    }
}
