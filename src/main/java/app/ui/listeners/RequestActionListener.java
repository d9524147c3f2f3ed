/*
 * Routes a click on a buddy request row to the matching request operation on the host's
 * controller, chosen by the clicked view's id.
 */
package app.ui.listeners;

import android.view.View;

import com.nordaza.fitnessworld.R;

import app.buddies.BuddyRequestsCallback;
import app.buddies.BuddyRequestsController;

/**
 * Deny/Accept and optional cancel request.
 */
public class RequestActionListener implements View.OnClickListener {

    public final RequestActionHandler callback;
    public final int requestId;

    public interface RequestActionHandler {
    }

    public RequestActionListener(int requestId, int itemViewType, RequestActionHandler callback) {
        this.requestId = requestId;
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {
        if (callback != null) {
            // The callback must actually be a BuddyRequestsCallback, or this cast fails.
            BuddyRequestsController controller = ((BuddyRequestsCallback) callback).controller;
            int id = v.getId();
            if (id == R.id.accept) {
                // Each branch shows loading before starting its request; a click on any other view
                // id shows nothing and sends nothing.
                controller.dispatchShowLoading();
                controller.requestHelper.acceptRequest(requestId, new BuddyRequestsCallback(controller, 3));
            } else if (id == R.id.deny) {
                controller.dispatchShowLoading();
                controller.requestHelper.declineRequest(requestId, new BuddyRequestsCallback(controller, 2));
            } else if (id == R.id.cancel_request) {
                controller.dispatchShowLoading();
                // Cancelling an outgoing request uses removeBuddy with the request id.
                controller.requestHelper.removeBuddy(requestId, new BuddyRequestsCallback(controller, 4));
            }
        }
    }
}
