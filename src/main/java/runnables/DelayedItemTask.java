package runnables;

import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;

/**
 * Posted 1.5 s after the premium row is shown: the premium badge has been seen, so it folds up and
 * stays folded on later binds.
 */
public final class DelayedItemTask implements Runnable {
    public final ProgramSearchAdapter adapter;
    public final int position;

    public DelayedItemTask(ProgramSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        if (!adapter.premiumExpanded) {
            adapter.premiumExpanded = true;
            adapter.notifyItemChanged(position);
        }
    }
}
