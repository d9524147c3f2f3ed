package runnables;

import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;

import items.WorkoutProgramViewHolder;

/**
 * Posted a while after the premium badge of a search result opened: the badge has been seen, so it
 * folds up again and later binds keep it folded.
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
        adapter.premiumExpanded = true;
        WorkoutProgramViewHolder holder = adapter.recyclerView == null ? null
                : (WorkoutProgramViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null && holder.premiumTooltip.isExpanded()) {
            holder.premiumTooltip.animateToCompactMode();
        }
    }
}
