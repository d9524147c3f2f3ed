/*
 * Builds the label for a date header in a booking list and lets a list differ match headers by day
 * and label. Dates that are already past or less than two days ahead get a relative day phrase.
 * Later dates get a formatted date, which can be followed by an upper-cased postfix.
 */
package app.booking.items;

import android.text.format.DateUtils;

import androidx.databinding.ObservableField;

import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import app.dialog.Diffable;
import app.util.AppUtilsKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateHeaderItemViewModel implements Diffable {
    public final Date date;
    public final ObservableField<CharSequence> label;

    public DateHeaderItemViewModel(Date date, boolean z) {
        Intrinsics.checkNotNullParameter( date, "date");
        this.date = date;
        this.label = new ObservableField<>();
        CharSequence formatDateTime;
        MainApplication mainApplication = MainApplication.getSharedApplication();
        // The gap to now is clamped at 0, so a past date also takes the relative branch. 172800000
        // ms is 48 hours, so a date 30 hours ahead gets a relative phrase with day resolution
        // (86400000 ms).
        if (Math.max(date.getTime() - new Date().getTime(), 0L) < 172800000) {
            long j = 86400000;
            formatDateTime = DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), j);
        } else {
            formatDateTime = DateUtils.formatDateTime(mainApplication, date.getTime(), 18);
        }

        // When z is true, the text becomes the date text, a space, and then the postfix string
        // resource upper-cased with the default locale.
        if (z) {
            String centerNameText = String.valueOf(formatDateTime);
            String centerPostfixText = AppUtilsKt.getString(this, R.string.bookings_search_events_default_center_header_postfix).toUpperCase();
            formatDateTime = centerNameText + " " + centerPostfixText;
        }
        this.label.set(formatDateTime);
    }

    @Override
    public boolean areContentsTheSame(Diffable diffable) {
        Intrinsics.checkNotNullParameter( diffable, "other");
        if (!(diffable instanceof DateHeaderItemViewModel)) {
            return false;
        }

        Calendar calendar = Calendar.getInstance();
        DateHeaderItemViewModel dateHeaderItemViewModel = (DateHeaderItemViewModel) diffable;
        calendar.setTime(dateHeaderItemViewModel.date);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(this.date);

        // Picks Calendar.YEAR when the years differ, MONTH when only the months differ, and
        // DAY_OF_MONTH otherwise. The picked field then differs, so headers in different months or
        // years never match.
        int i = (calendar.get(1) == calendar2.get(1) ? calendar.get(2) == calendar2.get(2) ? 5 : 2 : 1);

        return calendar.get(i) - calendar2.get(i) == 0 && Intrinsics.areEqual( dateHeaderItemViewModel.label.get(), this.label.get());
    }

    @Override
    public boolean areItemsTheSame(Diffable diffable) {
        Intrinsics.checkNotNullParameter( diffable, "other");
        // Identity and content use the same check, so two headers count as the same item only when
        // both their day and their label match.
        return areContentsTheSame(diffable);
    }
}
