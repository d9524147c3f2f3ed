package schedule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

/**
 * Row of the time-of-day list: one text with the time.
 */
public class TimeOfDayViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TimeOfDayViewHolder(@NonNull View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title);
    }
}
