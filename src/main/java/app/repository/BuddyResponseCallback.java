/*
 * Bridges an API result to BuddyRepository.notifyCompleted for one buddy action. The repository
 * sets the mode: 0 to send, 1 to remove, 2 to accept and 3 to decline. The mode does not vary the
 * handling: every branch casts the result to ApiResponse and reports it through the same
 * repository method with the caller's callback.
 */
package app.repository;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

import app.api.callback.ApiCallback;

public final class BuddyResponseCallback implements ApiCallback {
    public final int mode;
    public final BuddyRepository.BuddyRequestCallback callback;
    /**
     * The repository is kept so that the result is reported through its notifyCompleted.
     */
    public final BuddyRepository repository;

    public BuddyResponseCallback(BuddyRepository buddyRepository, BuddyRepository.BuddyRequestCallback buddyRequestCallback, int i) {
        this.mode = i;
        this.repository = buddyRepository;
        this.callback = buddyRequestCallback;
    }

    @Override
    public final void onResult(Object obj, ApiError apiError) {
        int i = this.mode;
        BuddyRepository buddyRepository = this.repository;
        BuddyRepository.BuddyRequestCallback buddyRequestCallback = this.callback;
        switch (i) {
            case 0:
                buddyRepository.notifyCompleted(buddyRequestCallback, (ApiResponse) obj, apiError);
                return;
            case 1:
                buddyRepository.notifyCompleted(buddyRequestCallback, (ApiResponse) obj, apiError);
                return;
            case 2:
                buddyRepository.notifyCompleted(buddyRequestCallback, (ApiResponse) obj, apiError);
                return;
            default:
                buddyRepository.notifyCompleted(buddyRequestCallback, (ApiResponse) obj, apiError);
                return;
        }
    }
}
