package schedule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;
import com.nordaza.fitnessworld.views.CalendarGridView;

public class CalendarCardViewHolder extends RecyclerView.b0_2 {

    public final TextView titleView;
    @NonNull
    public final CalendarGridView calendarView;

    public CalendarCardViewHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the layout has no view with this id, and titleView is not
        // marked @NonNull.
        this.titleView = itemView.findViewById(R.id_2.title);
        this.calendarView = itemView.findViewById(com.nordaza.fitnessworld.R.id_2.calendar);
    }

}
