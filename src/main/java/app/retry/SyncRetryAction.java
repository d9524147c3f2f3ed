package app.retry;

import app.onboarding.OnboardingViewModel;

/**
 * The retry of a failed onboarding user sync: fetches the user again with the same wasSuccess flag.
 */
public final class SyncRetryAction implements Runnable {
    public final OnboardingViewModel owner;
    public final boolean wasSuccess;

    public SyncRetryAction(OnboardingViewModel owner, boolean wasSuccess) {
        this.owner = owner;
        this.wasSuccess = wasSuccess;
    }

    @Override
    public void run() {
        OnboardingViewModel.syncUserSettings(owner, wasSuccess);
    }
}
