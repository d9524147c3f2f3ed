package app.centers;

import android.view.View;

import com.nordaza.fitnessworld.centers.CenterDetailsActivity;

import app.databinding.CenterDetailBinding;
import app.ui.sheet.StatusModels;

/**
 * Opens the weekday picker when the capacity view's weekday control is clicked.
 */
public final class WeekdayClickHandler extends yi.j_2 implements xi.l_2 {
    public final CenterDetailsActivity activity;
    public final CenterDetailBinding binding;

    public WeekdayClickHandler(CenterDetailsActivity activity, CenterDetailBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override public Object invoke(final Object clickedView) {
        a2.b_2.g((View) clickedView, "it");
        // The sheet starts from the weekday currently shown.
        final StatusModels statusModels = new StatusModels(
                this.activity
                ,
                this.activity.stateHolder
        );
        statusModels.listener = new WeekdaySelectionListener(
                this.activity
                ,
                this.binding
        );
        // "WeekdaySelection" is the fragment tag the sheet is added under.
        statusModels.show(this.activity.getSupportFragmentManager(), "WeekdaySelection");
        return ni.m_2.a;
    }
}
