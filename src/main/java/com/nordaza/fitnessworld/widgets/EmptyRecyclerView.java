package com.nordaza.fitnessworld.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends the RecyclerView to show a view that denotes an empty list.
 * */
public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;
    /**
     * Each of these observer callbacks re-evaluates emptiness, so the empty view follows data
     * changes without extra calls.
     */
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    /**
     * Function that accepts an adapter implementation and therefore assigns the
     * observer to the current RecyclerView.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering from the old adapter first stops it from updating this view after the
        // swap.
        RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if(adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        // Emptiness is evaluated immediately, so visibility is correct before any data change
        // arrives.
        updateEmptyState();
    }

    public EmptyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Shows the given view on empty recycler, if RecyclerView is empty.
     */
    public void updateEmptyState() {
        // Does nothing until both an empty view and an adapter are set. The two views are always
        // shown opposite to each other.
        if (emptyView != null && getAdapter() != null) {
            final boolean lol;
            if (this.getAdapter().getItemCount() == 0) {
                lol = true;
            } else  {
                lol = false;
            }
            emptyView.setVisibility(lol ? View.VISIBLE : View.GONE);
            setVisibility(lol ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Accepts a view to be shown and therefore sets the emptyView field.
     * @param emptyView view to be shown when RecyclerView is empty.
     */
    public void setEmptyView(View emptyView) {
        // Setting the view does not update visibility on its own. That happens on the next
        // setAdapter call or adapter notification.
        this.emptyView = emptyView;
    }
}
