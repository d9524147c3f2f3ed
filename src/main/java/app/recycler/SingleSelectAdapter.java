/*
 * Adapter that tracks at most one selected position, with -1 meaning none. Turning a row on first
 * clears and redraws the old row, then stores and redraws the new one. If a listener is set, it
 * also scrolls the attached list to the new row. Turning a row off clears the selection and
 * redraws the clicked row. The RecyclerView is kept only while the adapter is attached to it.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import app.base.PresenterActivity;
import app.databinding.ImageButtonListBinding;

import com.nordaza.fitnessworld.workouts.questionnaire.WorkoutProgramSearchActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleSelectAdapter<ITEM_TYPE, VIEW_HOLDER extends SelectableViewHolder> extends
        RecyclerView.Adapter<VIEW_HOLDER> implements SelectableViewHolder.SelectionToggleListener {

    public final List<ITEM_TYPE> items = new ArrayList<>();
    public SingleSelectListener listener;
    public int selectedPosition = -1;
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Forgets the list only if it is the stored one, so detaching from a different list keeps
        // the current reference.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public void onToggle( SelectableViewHolder selectableViewHolder, boolean wantsOn) {
        Integer index = selectableViewHolder.getAdapterPosition();
        if (wantsOn) {
            // Deselect the previously selected position first.
            int previousPosition = selectedPosition;
            if (previousPosition != -1) {
                // Reset before notifying so the old row rebinds as unselected. For example, with 2
                // selected and 5 clicked, row 2 is redrawn with -1, then 5 is stored and redrawn.
                selectedPosition = -1;
                notifyItemChanged(previousPosition);
            }
            // Store and show the new selected position
            selectedPosition = index;
            notifyItemChanged(selectedPosition);

            // The listener only acts as a switch for scrolling; its interface has no methods to
            // call.
            if (listener != null) {
                // Scroll the attached list to the selected position
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(index);
                }
            }
        }
        else {
            // The selection is cleared whichever row was toggled off.
            selectedPosition = -1;
            notifyItemChanged(index);
        }
    }

    /**
     * Listener for selection changes of this adapter.
     */
    public interface SingleSelectListener {
    }

    /**
     * Selection listener adapter for convenience
     */
    public abstract static class SingleSelectListenerAdapter implements SingleSelectListener {
    }


    /**
     * Get the number of items.
     *
     * @return The number of items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

}
