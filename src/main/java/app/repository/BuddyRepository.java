/*
 * Sends, accepts, declines and removes buddy requests through the API, logging analytics events
 * for every action except removal. Each call enqueues its request with a BuddyResponseCallback.
 * That callback's mode only tags the action, and every path ends in notifyCompleted, which reports
 * a single success flag.
 */
package app.repository;

import android.util.Pair;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

import analytics.Analytics;
import analytics.EventTracker;
import api2.ApiCallback;

public class BuddyRepository extends ApiRepository {
    public final EventTracker analytics = EventTracker.instance;
    public final Analytics bus = Analytics.getInstance();

    public interface BuddyRequestCallback {
        void onCompleted(boolean z);
    }

    public void acceptRequest(int i, BuddyRequestCallback buddyRequestCallback) {
        this.service.api.acceptBuddy(i).enqueue(new api2.ApiCallback<>(new BuddyResponseCallback(this, buddyRequestCallback, 2)));
        // The event is logged right after the request is enqueued, before its result is known, so
        // it is recorded even if the call later fails.
        Analytics.getInstance().logEvent("buddies", "accepted_request", null);
    }

    public void declineRequest(int i, BuddyRequestCallback buddyRequestCallback) {
        this.service.api.denyBuddy(i).enqueue(new api2.ApiCallback<>(new BuddyResponseCallback(this, buddyRequestCallback, 3)));
        Analytics.getInstance().logEvent("buddies", "decline_request", null);
    }

    public final void notifyCompleted(BuddyRequestCallback buddyRequestCallback, ApiResponse<Void> apiResponse, ApiError apiError) {
        if (buddyRequestCallback != null) {
            // Completion is true only when there is no error and the response reports success.
            buddyRequestCallback.onCompleted(apiError == null && apiResponse.isSuccessful());
        }
    }

    public void removeBuddy(int i, BuddyRequestCallback buddyRequestCallback) {
        this.service.api.removeBuddy(i).enqueue(new api2.ApiCallback<>(new BuddyResponseCallback(this, buddyRequestCallback, 1)));
    }

    public void sendRequest(int i, BuddyRequestCallback buddyRequestCallback) {
        this.service.api.beBuddy(i).enqueue(new api2.ApiCallback<>(new BuddyResponseCallback(this, buddyRequestCallback, 0)));
        Analytics.getInstance().logEvent("buddies", "sending_request", null);
        // Sending a request logs to three places: the category event above, this bus event and the
        // tracker client.
        this.bus.logEvent("Buddies", "Request", null, new Pair[0]);
        this.analytics.client.logEvent("Requested buddy friendship");
    }
}
