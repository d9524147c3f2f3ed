/*
 * Runnable for ClassListActivity whose action picks one of two steps. Action 0 starts loading the
 * workout list through the presenter's loader and shows a loading overlay. Any other action
 * scrolls the list to its last row and hides the loading indicator.
 */
package com.nordaza.fitnessworld.statistics;

import app.databinding.RecyclerButtonBinding;
import app.util2.DialogUtils;
import callbacks.FetchCallback;

public final class ClassListTask implements Runnable {
    public final int action;
    public final ClassListActivity activity;

    public ClassListTask(final ClassListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ClassListActivity activity = this.activity;
                ListController controller = activity.presenter;
                // The controller itself is handed to the FetchCallback, and the overlay is shown
                // only after the load has been started.
                controller.items.load(new FetchCallback(controller));
                DialogUtils.showLoadingOverlay(activity, true);
                return;
            }
            default: {
                ClassListActivity activity = this.activity;
                int initialOffset = ClassListActivity.INITIAL_OFFSET;
                // Jump to the last row of the list
                ((RecyclerButtonBinding) activity.binding).recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
                DialogUtils.hideLoading(activity);
                return;
            }
        }
    }
}
