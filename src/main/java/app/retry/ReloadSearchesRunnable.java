package app.retry;

import app.booking.ui.SavedSearchesViewModel;

/**
 * Retry of a failed saved-searches load: it loads the saved searches again.
 */
public final class ReloadSearchesRunnable implements Runnable {
    public final SavedSearchesViewModel viewModel;

    public ReloadSearchesRunnable(SavedSearchesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.loadSavedSearches();
    }
}
