/*
 * Handles the buttons of the modal that picks a time for one weekday: mode 0 goes back and any
 * other mode confirms. Confirming takes the time item under the center of the list. It builds a
 * WeekDayHour from the activity's dayOfWeek and that item's hour and minute. It then returns the
 * value wrapped with Parcels as the time_of_day_object extra with RESULT_OK, and finishes with the
 * exit transition.
 */
package schedule.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordaza.domain.api.model.workouts.WeekDayHour;
import com.nordaza.fitnessworld.workouts.schedule.TimeOfDayModalActivity;

import java.util.Calendar;
import java.util.Date;

import app.databinding.CheckableListBaseBinding;

import org.parceler.Parcels;

public final class TimeOfDayClickListener implements View.OnClickListener {

    public final TimeOfDayModalActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TimeOfDayModalActivity to = this.activity;
                int initialOffset = TimeOfDayModalActivity.INITIAL_OFFSET;

                to.onBackPressed();
                return;

            default:

                TimeOfDayModalActivity tb = this.activity;
                initialOffset = TimeOfDayModalActivity.INITIAL_OFFSET;
                View centerView = ((CheckableListBaseBinding) tb.binding).itemList.findChildViewUnder(
                        ((CheckableListBaseBinding) tb.binding).itemList.getWidth() / 2,
                        ((CheckableListBaseBinding) tb.binding).itemList.getHeight() / 2
                );

                // With no child under the center, as with an empty list, the modal stays open and
                // returns nothing.
                if (centerView != null) {
                    int index = ((CheckableListBaseBinding) tb.binding).itemList.getChildAdapterPosition(centerView);
                    Date date = tb.timeAdapter.items.get(index);
                    tb.calendar.setTime(date);

                    WeekDayHour chosenHour = new WeekDayHour();
                    chosenHour.dayOfWeek = tb.dayOfWeek;
                    // Only the hour and minute are read from the calendar, so the chosen item's
                    // date part is not returned.
                    chosenHour.hourOfDay = tb.calendar.get(Calendar.HOUR_OF_DAY);
                    chosenHour.minute = tb.calendar.get(Calendar.MINUTE);

                    Intent intent = new Intent();
                    intent.putExtra("time_of_day_object", Parcels.wrap(chosenHour));

                    tb.setResult(Activity.RESULT_OK, intent);
                    tb.supportFinishAfterTransition();
                }
        }

    }

    public final int mode;

    public TimeOfDayClickListener(TimeOfDayModalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
