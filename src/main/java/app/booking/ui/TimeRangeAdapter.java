/*
 * A list of booking time ranges: a range built with no arguments, then four fixed hour ranges,
 * each row showing localized time text. The constructor fills the list and selects position 0.
 * TimeRangeFilter clears the selection before each new selection and refuses to drop the last
 * selected position. getSelectedRange expects at least one selected position.
 */
package app.booking.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.recycler.SelectableAdapter;
import com.nordaza.domain.api.model.booking.BookingType;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.BookingTimeRange;

import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;

public final class TimeRangeAdapter extends SelectableAdapter<BookingTimeRange, TitleViewHolder> {
    /**
     * Reused output buffer for DateUtils.formatDateRange; it is cleared before each row is
     * formatted.
     */
    public final StringBuilder formatBuilder = new StringBuilder();
    /**
     * Created on the first bind that formats a time and wraps formatBuilder, so its output lands
     * there.
     */
    public Formatter formatter;

    // Single selection: selecting clears the others, deselecting only while more than one is selected.
    public static final class TimeRangeFilter extends SelectableAdapter.SelectionFilter {
        @Override
        public boolean shouldSelect(SelectableAdapter selectableAdapter, int position) {
            selectableAdapter.clearSelection();
            return true;
        }

        @Override
        public boolean shouldDeselect(SelectableAdapter selectableAdapter, int position) {
            // getSelectedPositions must be a HashSet at runtime for this cast. With a single
            // position selected this returns false, so tapping that row keeps it selected.
            return ((HashSet) selectableAdapter.getSelectedPositions()).size() > 1;
        }
    }

    public TimeRangeAdapter() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BookingType.IntervalMode.SEPARATED, "mode");
        this.items.clear();
        List<BookingTimeRange> items = this.items;
        // The remaining entries cover hours 5 to 22 in adjacent ranges, for example 9 to 12
        // followed by 12 to 17.
        items.add(new BookingTimeRange());
        items.add(new BookingTimeRange(5, 9));
        items.add(new BookingTimeRange(9, 12));
        items.add(new BookingTimeRange(12, 17));
        items.add(new BookingTimeRange(17, 22));
        selectPosition(0);
        this.selectionInterceptor = new TimeRangeFilter();
    }

    public final BookingTimeRange getSelectedRange() {
        List<BookingTimeRange> items = this.items;
        // Takes whichever position the set's iterator yields first, which is the only one when a
        // single range is selected.
        Object next = ((HashSet) getSelectedPositions()).iterator().next();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(next, "selectedIndexes.iterator().next()");
        Object range = items.get(((Number) next).intValue());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(range, "items[selectedIndexes.iterator().next()]");
        return (BookingTimeRange) range;
    }

    @Override
    public void onBindViewHolder(TitleViewHolder titleViewHolder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleViewHolder, "holder");
        super.onBindViewHolder(titleViewHolder, position);
        BookingTimeRange bookingTimeRange = (BookingTimeRange) this.items.get(position);
        if (bookingTimeRange.isAllDay()) {
            titleViewHolder.titleView.setText(R.string.bookings_search_options_time_slot_all_day);
            return;
        }
        Calendar instance = Calendar.getInstance();
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE; seconds and milliseconds
        // keep the current time's values. For the range (9, 12) this gives today at 9:00 and
        // 12:00.
        instance.set(11, bookingTimeRange.getStartHour());
        instance.set(12, 0);
        Date startTime = instance.getTime();
        instance.set(11, bookingTimeRange.getEndHour());
        Date endTime = instance.getTime();
        // The Formatter appends to the builder, so without this reset each row's text would follow
        // the previous row's.
        this.formatBuilder.setLength(0);
        Context context = titleViewHolder.titleView.getContext();
        if (this.formatter == null) {
            this.formatter = new Formatter(this.formatBuilder);
        }
        Formatter formatter = this.formatter;
        kotlin.jvm.internal.Intrinsics.checkNotNull(formatter);
        // Flag 1 is DateUtils.FORMAT_SHOW_TIME, so the output holds only the start and end times,
        // formatted for the device locale.
        DateUtils.formatDateRange(context, formatter, startTime.getTime(), endTime.getTime(), 1);
        titleViewHolder.titleView.setText(this.formatBuilder.toString());
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "root");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_time_range, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "from(root.context).infla\u2026_time_range, root, false)");
        return new TitleViewHolder(inflate);
    }
}
