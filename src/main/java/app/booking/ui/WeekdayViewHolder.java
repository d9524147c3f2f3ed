/*
 * Selectable row holder for one weekday that caches its R.id.title_text_view text view when
 * constructed.
 */
package app.booking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

import app.recycler.SelectableViewHolder;

public final class WeekdayViewHolder extends SelectableViewHolder {
    public TextView titleView;

    public WeekdayViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.title_text_view);
        this.titleView = (TextView) findViewById;
    }

    /**
     * Inflates R.layout.item_weekday with the parent for layout params but without attaching it,
     * since RecyclerView adds the view itself.
     */
    public static final WeekdayViewHolder create(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekday, parent, false);
        return new WeekdayViewHolder(inflate);
    }
}
