/*
 * Retry action for error dialogs on the requests screen; whatever code it holds, run() asks the
 * controller to reload the pending requests.
 */
package app.buddies;

public final class BuddyRequestsRunnable implements Runnable {
    public final BuddyRequestsController controller;
    public final int action;

    public BuddyRequestsRunnable(BuddyRequestsController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Every action reloads the request list.
        switch (this.action) {
            default:
                controller.loadRequests();
                return;
        }
    }
}
