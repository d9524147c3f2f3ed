/*
 * Retry action carried in errorMessage events: LoadErrorHandler creates it with code 0 and
 * SubmitErrorHandler with code 1, so running it repeats the step tied to that code.
 */
package app.onboarding;

public final class OnboardingRunnable implements Runnable {
    public final int action;
    public final OnboardingViewModel owner;

    public OnboardingRunnable(OnboardingViewModel owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    public final void run() {
        // 0 reloads the questions, any other value retries the user sync
        switch (action) {
            case 0:
                owner.loadQuestions();
                return;
            default:
                OnboardingViewModel.syncUserSettings(owner, false);
        }
    }

}
