/*
 * Handles results for the pending buddy requests list. onResult fills the controller's adapter
 * from a pending-requests response. onCompleted reacts to a finished request action, chosen by the
 * action code: code 2 reloads, code 3 notifies the hosting MyBuddiesActivity, and any other code
 * logs a cancelled request and reloads. Each failure shows a fetch-error dialog whose retry is a
 * BuddyRequestsRunnable, and that runnable reloads the list whatever code it is given.
 */
package app.buddies;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.PendingRequests;
import com.nordaza.fitnessworld.buddies.MyBuddiesActivity;

import analytics.Analytics;
import app.api.callback.ApiCallback;
import app.repository.BuddyRepository;
import app.ui.listeners.RequestActionListener;
import app.util2.DialogUtils;

import java.util.Objects;

public final class BuddyRequestsCallback implements RequestActionListener.RequestActionHandler, ApiCallback, BuddyRepository.BuddyRequestCallback {
    public final BuddyRequestsController controller;
    public final int action;

    public BuddyRequestsCallback(BuddyRequestsController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void onResult(Object result, ApiError apiError) {
        BuddyRequestsController controller = BuddyRequestsCallback.this.controller;
        ApiResponse response = (ApiResponse) result;
        // Loading is hidden before either branch, so the overlay never stays up after a reply.
        controller.dispatchHideLoading();
        // Success needs no error, a response and its data. Anything else offers a reload.
        if (apiError == null && response != null && response.getData() != null) {
            // The adapter's items are replaced with every pending request from the response.
            controller.adapter.setItems(((PendingRequests) response.getData()).getAllRequests());
        } else {
            DialogUtils.showFetchErrorDialog(controller.context, new BuddyRequestsRunnable(controller, 0));
        }
    }

    @Override
    public void onCompleted(boolean success) {
        switch (this.action) {
            case 2:
                BuddyRequestsController controller = BuddyRequestsCallback.this.controller;
                if (success) {
                    // Reloading makes the list show the request's new state.
                    controller.loadRequests();
                    return;
                } else {
                    DialogUtils.showFetchErrorDialog(controller.context, new BuddyRequestsRunnable(controller, 2));
                    return;
                }
            case 3:
                BuddyRequestsController controller2 = BuddyRequestsCallback.this.controller;
                if (success) {
                    ((MyBuddiesActivity) controller2.context).onActivityResult(504, -1, null);
                    return;
                } else {
                    DialogUtils.showFetchErrorDialog(controller2.context, new BuddyRequestsRunnable(controller2, 1));
                    return;
                }
            // Every code other than 2 or 3 ends up here, including 0, the code of the handler the
            // controller gives to the adapter.
            default:
                BuddyRequestsController controller3 = BuddyRequestsCallback.this.controller;
                Objects.requireNonNull(controller3);
                if (success) {
                    Analytics.getInstance().logEvent("buddies", "cancel_sent_request", null);
                    controller3.loadRequests();
                    return;
                }
                // The retry reloads the list; it does not repeat the failed action.
                DialogUtils.showFetchErrorDialog(controller3.context, new BuddyRequestsRunnable(controller3, 3));
                return;
        }
    }
}
