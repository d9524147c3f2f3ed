/*
 * View holder whose click is a request to flip its view's selected flag. The click handler asks
 * the bound selection adapter to toggle to the opposite of the current state, and the adapter
 * decides whether the change happens and applies it.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewExtensionsKt;

public abstract class SelectableViewHolder extends RecyclerView.ViewHolder {
    public interface SelectionToggleListener {
        void onToggle(SelectableViewHolder viewHolder, boolean wantsOn);
    }

    public SelectionToggleListener selectionAdapter;

    public SelectableViewHolder(View view) {
        super(view);

        ViewExtensionsKt.setSafeClickListener(view, new ItemClickHandler());
    }

    public class ItemClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            boolean selected = !itemView.isSelected();
            // With no adapter bound, as after recycling, a click does nothing.
            if (selectionAdapter != null) {
                selectionAdapter.onToggle(SelectableViewHolder.this, selected);
            }
        }
    }
}
