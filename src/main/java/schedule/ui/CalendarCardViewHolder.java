/*
 * Holds the title text view and the calendar grid of a calendar card, looking each up by id once
 * when the holder is created, so binding code can reuse them without more lookups.
 */
package schedule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

public class CalendarCardViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;
    @NonNull
    public final CalendarGridView calendarView;

    public CalendarCardViewHolder(@NonNull View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title);
        this.calendarView = itemView.findViewById(com.nordaza.fitnessworld.R.id.calendar);
    }

}
