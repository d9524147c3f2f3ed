package retry;

import app.challenges.ChallengeDetailViewModel;

/**
 * Retry of a failed join or leave on the challenge screen: it repeats the same action.
 */
public final class ChallengeSignupErrorRunnable implements Runnable {
    public final boolean joining;
    public final ChallengeDetailViewModel viewModel;

    public ChallengeSignupErrorRunnable(boolean joining, ChallengeDetailViewModel viewModel) {
        this.joining = joining;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (joining) {
            viewModel.joinChallenge();
        } else {
            viewModel.leaveChallenge();
        }
    }
}
