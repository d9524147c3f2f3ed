/*
 * Base class for lists that mix subheader rows in with data rows. Subheader adapter positions are
 * computed from the item list, and the view types and item count are derived from them. Each
 * adapter position is turned back into an item index before subclasses bind a row or the click
 * listener is called. Subclasses supply isSubheaderAt and the create and bind methods for both row
 * kinds. The positions must be recomputed whenever the items change, which setItems and attaching
 * to a RecyclerView both do.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.ViewExtensionsKt;

public abstract class SubheaderListAdapter<
        ITEM_TYPE,
        SUBHEADER_VIEW_HOLDER extends RecyclerView.ViewHolder,
        ITEM_VIEW_HOLDER extends RecyclerView.ViewHolder
        > extends ItemListAdapter<ITEM_TYPE, RecyclerView.ViewHolder> {

    private static final int SUBHEADER = -1;
    private static final int REGULAR = 0;

    /**
     * Holds the adapter positions of subheader rows in ascending order, because
     * updateSubheaderPositions appends them in increasing order.
     */
    public List<Integer> subheaderPositions = new ArrayList<>();

    @Override
    public int getItemViewType(final int position) {
        return subheaderPositions.contains(position) ? SUBHEADER : REGULAR;
    }

    @Override
    public int getItemCount() {
        // The base count is the number of items, so each subheader adds one row on top of it.
        return super.getItemCount() + subheaderPositions.size();
    }

    public abstract boolean isSubheaderAt(final int position);

    @Override
    public void setItems(final List<ITEM_TYPE> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // The positions are recomputed before notifying, so the RecyclerView reads a count and
        // view types that match the new items.
        updateSubheaderPositions();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        updateSubheaderPositions();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return viewType == SUBHEADER
                ? onCreateSubheaderViewHolder(parent, viewType)
                : onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (subheaderPositions.contains(position)) {
            // A subheader is bound with the index of the item just below it; with subheaders at 0
            // and 3, the one at 3 receives item 2.
            onBindSubheaderViewHolder((SUBHEADER_VIEW_HOLDER) holder, toItemPosition(position));
        } else {
            ViewExtensionsKt.setSafeClickListener(holder.itemView, this);
            onBindItemViewHolder((ITEM_VIEW_HOLDER) holder, toItemPosition(position));
        }
    }

    public abstract SUBHEADER_VIEW_HOLDER onCreateSubheaderViewHolder(@NonNull final ViewGroup parent, final int viewType);

    public abstract void onBindSubheaderViewHolder(@NonNull final SUBHEADER_VIEW_HOLDER holder, final int position);

    public abstract ITEM_VIEW_HOLDER onCreateItemViewHolder(@NonNull final ViewGroup parent, final int viewType);

    public abstract void onBindItemViewHolder(@NonNull final ITEM_VIEW_HOLDER holder, final int position);

    // Maps an adapter position to a position in the item list by skipping the subheaders before it.
    public int toItemPosition(final int position) {
        int numberOfSubheadersBefore = 0;
        for (int subheaderPosition : subheaderPositions) {
            if (subheaderPosition < position) {
                numberOfSubheadersBefore++;
            }
        }
        // With subheaders at [0, 3], position 4 maps to item 2. NO_POSITION (-1) has no subheader
        // before it, so it stays -1.
        return position - numberOfSubheadersBefore;
    }

    // A subheader always comes first, and another one follows every item for which isSubheaderAt is true.
    public void updateSubheaderPositions() {
        subheaderPositions.clear();
        if (super.getItemCount() <= 0) {
            return;
        }
        subheaderPositions.add(0);
        for (int i = 1; i < super.getItemCount(); i++) {
            if (isSubheaderAt(i - 1)) {
                // Example: four items with isSubheaderAt true only for item 1 gives [0, 3]. At i=2
                // the value added is 2 + 1, since one subheader already comes before it, and the
                // adapter ends up with six rows.
                subheaderPositions.add(i + subheaderPositions.size());
            }
        }
    }

    @Override
    public void onClick(View view) {
        WeakReference<RecyclerView> recyclerViewReference = this.recyclerView;
        if (recyclerViewReference != null && recyclerViewReference.get() != null) {
            ClickableAdapter.OnItemClickListener onItemClickListener = this.clickListener;
            if (onItemClickListener != null) {
                // The clicked view's adapter position is converted, so the listener receives an
                // index into items rather than a row number that counts subheaders.
                onItemClickListener.onItemClick(this.recyclerView.get(), view,
                        toItemPosition(this.recyclerView.get().getChildAdapterPosition(view)));
            }
        }
    }
}
