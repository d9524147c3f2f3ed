/*
 * Reruns a challenges load on its view model: action 0 reloads archived challenges, and any other
 * value reloads active ones.
 */
package app.challenges;

public final class RetryRunnable implements Runnable {
    public final int action;
    public final ChallengesListViewModel viewModel;

    public RetryRunnable(ChallengesListViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.viewModel.loadArchivedChallenges();
                break;
            // ChallengesListViewModel passes 1 for this path after a failed active load.
            default:
                this.viewModel.loadActiveChallenges();
        }
    }
}
