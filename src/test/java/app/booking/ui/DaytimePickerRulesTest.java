/*
 * Checks the picker's two selection rules by calling each adapter's onToggle with real view
 * holders, which holderAt gets by laying the adapter out in a RecyclerView inside a Robolectric
 * activity. The time-range adapter starts on an all-day range and keeps exactly one position,
 * while the weekday adapter starts with all seven days and refuses to drop its last one.
 */
package app.booking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;

import app.recycler.SelectableAdapter;
import app.recycler.SelectableViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The day/time picker's selection rules as its rows toggle them: exactly one time range stays
 * selected, and the last selected weekday cannot be deselected.
 */
@RunWith(RobolectricTestRunner.class)
public class DaytimePickerRulesTest {

    /**
     * Each call builds a new activity and list, so holders from separate calls never share a
     * RecyclerView. findViewHolderForAdapterPosition returns null for rows that are not laid out,
     * so the position must fall inside the first 1920-pixel screen, or onToggle receives null.
     */
    private static SelectableViewHolder holderAt(SelectableAdapter<?, ?> adapter, int position) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // EXACTLY specs fix the list at 1080 by 1920 whatever the window is, so layout binds a
        // predictable set of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (SelectableViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void timeRangeSelectionIsSingleAndNeverEmpty() {
        TimeRangeAdapter adapter = new TimeRangeAdapter();
        assertTrue(adapter.getSelectedRange().isAllDay());

        // Selecting position 2 replaces the all-day default, and the assertions show that position
        // 2 maps to the 9 to 12 range.
        adapter.onToggle(holderAt(adapter, 2), true);
        assertEquals(Collections.singleton(2), adapter.getSelectedPositions());
        assertEquals(9, adapter.getSelectedRange().getStartHour());
        assertEquals(12, adapter.getSelectedRange().getEndHour());

        // Deselecting the only selected range is refused.
        adapter.onToggle(holderAt(adapter, 2), false);
        assertEquals(Collections.singleton(2), adapter.getSelectedPositions());
    }

    @Test
    public void lastWeekdayStaysSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeekdayAdapter adapter = new WeekdayAdapter(activity);
        assertEquals(7, adapter.getSelectedPositions().size());

        // A mutable HashSet holding only position 4 makes it the last selected weekday before the
        // refused deselect.
        adapter.setSelectedPositions(new HashSet<>(Collections.singleton(4)));
        adapter.onToggle(holderAt(adapter, 4), false);
        assertEquals(Collections.singleton(4), adapter.getSelectedPositions());

        // Selecting position 5 first means 4 is no longer the last day, so the following deselect
        // goes through and leaves {5}.
        adapter.onToggle(holderAt(adapter, 5), true);
        adapter.onToggle(holderAt(adapter, 4), false);
        assertEquals(Collections.singleton(5), adapter.getSelectedPositions());
    }
}
