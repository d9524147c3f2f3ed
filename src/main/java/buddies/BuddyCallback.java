package buddies;

import android.app.Service;

import app.repository.BuddyRepository;

/**
 * The end of a buddy request answered from a push notification's action (kind 0 accept, 1 decline):
 * the notification action service stops once the request is done.
 */
public final class BuddyCallback implements BuddyRepository.BuddyRequestCallback {
    public final Service service;
    public final int userId;
    public final int kind;

    public BuddyCallback(Service service, int userId, int kind) {
        this.service = service;
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void onCompleted(boolean success) {
        service.stopSelf();
    }
}
