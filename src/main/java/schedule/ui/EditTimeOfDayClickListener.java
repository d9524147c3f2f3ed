/*
 * Handles the buttons of the modal that edits a scheduled time: mode 0 goes back and any other
 * mode confirms. Confirming finds the time item at the center of the item list and combines it
 * with the activity's selected date. The combined Date is returned as the time_of_day_object extra
 * with RESULT_OK, and the modal then finishes with its exit transition.
 */
package schedule.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordaza.fitnessworld.workouts.schedule.EditScheduleTimeOfDayModalActivity;

import java.util.Date;

import app.databinding.CheckableListBaseBinding;
import app.util2.CalendarUtils;

public final class EditTimeOfDayClickListener implements View.OnClickListener {

    public final EditScheduleTimeOfDayModalActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                EditScheduleTimeOfDayModalActivity to = this.activity;
                int firstIndex = EditScheduleTimeOfDayModalActivity.FIRST_INDEX;

                to.onBackPressed();
                return;

            default:

                EditScheduleTimeOfDayModalActivity tb = this.activity;
                firstIndex = EditScheduleTimeOfDayModalActivity.FIRST_INDEX;
                View centerView = ((CheckableListBaseBinding) tb.binding).itemList.findChildViewUnder(
                        ((CheckableListBaseBinding) tb.binding).itemList.getWidth() / 2,
                        ((CheckableListBaseBinding) tb.binding).itemList.getHeight() / 2);

                // With no child under the center, for example while the list is empty, the click
                // is ignored and the modal stays open.
                if (centerView != null) {
                    int index = ((CheckableListBaseBinding) tb.binding).itemList.getChildAdapterPosition(centerView);
                    Date chosenDate = tb.timeAdapter.items.get(index);

                    // Combine selected date and chosen time
                    tb.calendar.setTime(tb.selectedDate);
                    // calendar is reset to selectedDate first, so the result is that date plus
                    // what applyTimeOfDay takes from the chosen item.
                    CalendarUtils.applyTimeOfDay(tb.calendar, chosenDate);

                    Intent data = new Intent();
                    data.putExtra("time_of_day_object", tb.calendar.getTime());
                    tb.setResult(Activity.RESULT_OK, data);
                    tb.supportFinishAfterTransition();
                }
        }

    }

    public final int mode;

    public EditTimeOfDayClickListener(EditScheduleTimeOfDayModalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
