package app.recycler;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter that keeps a set of selected positions. Selection follows positions, so replacing the
 * items clears it.
 */
public abstract class SelectableAdapter< ITEM_TYPE, VH extends SelectableViewHolder> extends
        RecyclerView.Adapter<VH> implements SelectableViewHolder.SelectionToggleListener {

    public final List<ITEM_TYPE> items = new ArrayList<>();
    /**
     * Holders filed by the last position they were bound to. Entries are only added or replaced,
     * never removed, so a holder can remain filed under an earlier position.
     */
    public final SparseArray<VH> viewHolders = new SparseArray<>();
    /**
     * Holds positions, not items, so it has to be cleared whenever rows are replaced; setItems
     * does this.
     */
    public final Set<Integer> selectedPositions = new HashSet<>();

    public SelectionListener selectionListener;

    public SelectionInterceptor selectionInterceptor;

    /**
     * Handles a selection toggle from a view holder. The interceptor, if set, decides whether
     * the change is allowed; the listener is notified before and after the change.
     */
    @Override
    public void onToggle( SelectableViewHolder viewHolder, boolean wantsOn) {

        int index = viewHolder.getAdapterPosition();

        // A refused request changes nothing: no listener call, no change to the set and no view
        // update.
        if (wantsOn && (selectionInterceptor == null || selectionInterceptor.shouldSelect(this, index))) {
            if (selectionListener != null) {
                selectionListener.onBeforeSelect(this, index);
            }

            // The set is updated before the view and before onAfterSelect, so the listener already
            // sees the new state.
            selectedPositions.add(index);

            viewHolder.itemView.setSelected(true);

            if (selectionListener != null) {
                selectionListener.onAfterSelect(this, index);
            }
            // Rows holding an equal value follow this row; each of them fires onAfterSelect
            // but not onBeforeSelect.
            syncDuplicateSelection(index,wantsOn);
        }
        else if (!wantsOn && (selectionInterceptor == null || selectionInterceptor.shouldDeselect(this, index))) {
            if (selectionListener != null) {
                selectionListener.onBeforeDeselect(this, index);
            }

            selectedPositions.remove(index);

            viewHolder.itemView.setSelected(false);

            if (selectionListener != null) {
                selectionListener.onAfterDeselect(this, index);
            }
            syncDuplicateSelection(index,wantsOn);
        }
    }

    /**
     * Detaches the holder from this adapter, so later clicks on it are ignored.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onViewRecycled( VH holder) {
        ((SelectableViewHolder) holder).selectionAdapter = null;
    }

    /**
     * Clears every selection without calling the listener.
     */
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * This should be called by subclasses when they bind the view holder
     */
    @SuppressLint("MissingSuperCall")
    public void bindSelectionState( VH viewHolder, int position) {
        // Links the holder back so that its clicks reach onToggle.
        viewHolder.selectionAdapter = this;

        // Set the selection state from the given item
        boolean selected = selectedPositions.contains(position);
        viewHolder.itemView.setSelected(selected);

        viewHolders.put(position, viewHolder);
    }

    /**
     * Gives every other row holding the same value as the given row the same selection state.
     */
    public final void syncDuplicateSelection(int position, boolean wantsOn) {
        // Only ItemRow entries take part, and rows are matched by equals on their values.
        if (items.size() > 0 && items.get(position) instanceof SectionedAdapter.ItemRow) {
            SectionedAdapter.ItemRow itemRow = (SectionedAdapter.ItemRow)items.get(position);
            for (int i = 0; i < items.size(); i++) {
                if (i != position && items.get(i) instanceof SectionedAdapter.ItemRow && ((SectionedAdapter.ItemRow) items.get(i)).value.equals(itemRow.value)) {
                    // A row without a filed holder gets no view update now; bindSelectionState
                    // shows its state from selectedPositions when it is bound.
                    VH duplicateHolder = viewHolders.get(i);
                    if (duplicateHolder != null && duplicateHolder.getAdapterPosition() == i) {
                        duplicateHolder.itemView.setSelected(wantsOn);
                    }

                    if (wantsOn) {
                        selectedPositions.add(i);

                        if (selectionListener != null) {
                            selectionListener.onAfterSelect(this, i);
                        }
                    }
                    else {
                        selectedPositions.remove(i);

                        if (selectionListener != null) {
                            selectionListener.onAfterDeselect(this, i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Item management
     */
    public void setItems(List<ITEM_TYPE> data) {
        // A null list empties the adapter. The selection is dropped because its positions would
        // point at different rows.
        items.clear();
        selectedPositions.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces any selection with this single position without calling the listener. For example,
     * {2, 5} becomes {3} after selectPosition(3).
     */
    public void selectPosition(int index) {
        if (index >= 0) {
            selectedPositions.clear();
            selectedPositions.add(index);
            notifyDataSetChanged();
        }
        else {
            throw new IllegalArgumentException("Index must be >= 0");
        }
    }

    /**
     * Selection listener adapter for convenience
     */
    public abstract static class SelectionListenerAdapter implements SelectionListener {
        /*
         * Empty default implementations
         */
        @Override
        public void onBeforeSelect( SelectableAdapter adapter, int index) {
        }

        @Override
        public void onBeforeDeselect( SelectableAdapter adapter, int index) {
        }

        /**
         * onAfterSelect has no default here, so subclasses must still implement it.
         */
        @Override
        public void onAfterDeselect( SelectableAdapter adapter, int index) {
        }
    }

    /**
     * Selection interceptor adapter for convenience
     */
    public abstract static class SelectionFilter implements SelectionInterceptor {
        /*
         * Selection is allowed by default
         */
        @Override
        public boolean shouldSelect( SelectableAdapter adapter, int index) {
            // Only shouldSelect has a default; subclasses must still implement shouldDeselect.
            return true;
        }
    }

    /**
     * Interface for telling listener when selection was made
     */
    public interface SelectionListener {
        /**
         * Selection listener method to tell world before an item in this adapter is selected.
         */
        void onBeforeSelect( SelectableAdapter adapter, int index);

        /**
         * Selection listener method to tell world after an item in this adapter is selected.
         */
        void onAfterSelect( SelectableAdapter adapter, int index);

        /**
         * Selection listener method to tell world before an item in this adapter is deselected.
         */
        void onBeforeDeselect( SelectableAdapter adapter, int index);

        /**
         * Selection listener method to tell world after an item in this adapter is deselected.
         */
        void onAfterDeselect( SelectableAdapter adapter,  int index);
    }

    /**
     * Interface for asking permission to change the selection of an item.
     */
    public interface SelectionInterceptor {
        /**
         * Selection interceptor method to ask if an item in this adapter is allowed to be selected.
         * @return Whether the item may be selected.
         */
        boolean shouldSelect( SelectableAdapter adapter, int index);

        /**
         * Selection Interceptor method to ask if an item in this adapter is allowed to be
         * deselected.
         * @return Whether the item may be deselected.
         */
        boolean shouldDeselect( SelectableAdapter adapter, int index);
    }


    /**
     * Replaces the whole selection without listener calls; the positions are not checked against
     * the item count.
     */
    public void setSelectedPositions(Set<Integer> selectedPositionSet) {
        selectedPositions.clear();
        selectedPositions.addAll(selectedPositionSet);
        notifyDataSetChanged();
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


    @Override
    @SuppressLint("MissingSuperCall")
    public void onBindViewHolder(VH viewHolder, int position) {
        bindSelectionState((VH)viewHolder, position);
    }

    public Set<Integer> getSelectedPositions() {
        // Returns a copy, so callers cannot change the adapter's selection through it.
        return new HashSet<>(selectedPositions);
    }
}
