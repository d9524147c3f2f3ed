/*
 * Turns a tap on a row into a smooth scroll that lands the tapped view where the adapter's snap
 * helper would settle it, matching where a fling would stop.
 */
package schedule.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickableAdapter;
import schedule.ui.TimeOfDayAdapter;

/**
 * A tapped time scrolls to the center of the snapping list, where the picker reads its choice.
 */
public final class TimeOfDayClickHandler implements ClickableAdapter.OnItemClickListener {
    public final TimeOfDayAdapter adapter;

    public TimeOfDayClickHandler(TimeOfDayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(RecyclerView recycler, View v, int position) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        // With no layout manager no snap distance can be measured, so the tap is ignored.
        if (layoutManager == null) {
            return;
        }
        int[] distance = adapter.snapHelper.calculateDistanceToFinalSnap(layoutManager, v);
        // A null distance leaves nothing to scroll; otherwise the entries are x and y in pixels.
        if (distance != null) {
            recycler.smoothScrollBy(distance[0], distance[1]);
        }
    }
}
