package app.retry;

import app.challenges.ChallengesListViewModel;

/**
 * Retry of a failed join or leave on the challenges list: it repeats the same action for the
 * selected challenge.
 */
public final class ParticipationRetryRunnable implements Runnable {
    public final boolean joining;
    public final ChallengesListViewModel viewModel;

    public ParticipationRetryRunnable(boolean joining, ChallengesListViewModel viewModel) {
        this.joining = joining;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        if (joining) {
            viewModel.joinSelectedChallenge();
        } else {
            viewModel.leaveSelectedChallenge();
        }
    }
}
