/*
 * Selectable row holder that looks up its R.id.title text view once, when created.
 */
package app.booking.ui;

import android.view.View;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;

import app.recycler.SelectableViewHolder;

public final class TitleViewHolder extends SelectableViewHolder {
    public TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        // The result is null if the inflated layout has no R.id.title view.
        View findViewById = view.findViewById(R.id.title);
        this.titleView = (TextView) findViewById;
    }
}
