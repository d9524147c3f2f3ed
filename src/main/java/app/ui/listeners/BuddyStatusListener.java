/*
 * Drives a buddy button between two states. A click sends the request for the current status and
 * shows progress. The shared callback then flips the stored status on success and reports it to
 * the view, or gives the view an error callback on failure. The callback, not the click, updates
 * the stored status.
 */
package app.ui.listeners;

import android.view.View;

import com.nordaza.domain.api.model.StatusAction;

import app.booking.actions.CallbackDispatcher;
import analytics.Analytics;
import app.repository.BuddyRepository;

/**
 * The add/cancel/unbuddy button.
 */
public class BuddyStatusListener implements View.OnClickListener {

    public interface BuddyStatusErrorCallback {
    }

    public interface BuddyStatusView {
        void showProgress();

        void showError(BuddyStatusErrorCallback callback);

        void showBuddyStatus(int userId, StatusAction newStatus);
    }

    public BuddyRepository buddyRequests;
    public int buddyId;
    public int requestId;
    public StatusAction status;
    public BuddyStatusView view;

    public BuddyStatusListener(
            int buddyId,
            StatusAction status,
            int requestId,
            BuddyStatusView view) {

        this.buddyRequests = new BuddyRepository();
        this.buddyId = buddyId;
        this.status = status;
        this.requestId = requestId;
        this.view = view;
    }

    public final void applyStatus(StatusAction status, int requestId) {
        // A null status or request id 0 leaves the button untouched: no progress, no request.
        if (status == null || requestId == 0)
            return;

        // Statuses other than these two fall through, so nothing happens.
        switch (status) {
            case PENDING:
                view.showProgress();
                buddyRequests.removeBuddy(requestId, requestCallback);
                break;
            case REQUEST_READY:
                view.showProgress();
                buddyRequests.sendRequest(requestId, requestCallback);
                break;
        }
    }

    public final BuddyRepository.BuddyRequestCallback requestCallback =
            new BuddyRepository.BuddyRequestCallback() {
        @Override
        public void onCompleted(boolean success) {
            if (success) {
                // Reads the field rather than applyStatus's argument; onClick passes the field, so
                // they agree. Example: a successful removal turns PENDING into REQUEST_READY.
                switch (status) {
                    case PENDING:
                        Analytics.getInstance().logEvent("buddies", "removing_buddy", null);
                        status = StatusAction.REQUEST_READY;
                        break;
                    case REQUEST_READY:
                        status = StatusAction.PENDING;
                        break;
                }
                view.showBuddyStatus(buddyId, status);

            } else {
                // Here this is the callback itself, so the dispatcher holds this same callback.
                view.showError(new CallbackDispatcher(this));
            }
        }
    };

    /**
     * Execute one buddy action depending on current status.
     */
    @Override
    public void onClick(View v) {
        applyStatus(status, requestId);
    }
}
