/*
 * A Kotlin function object that runs when the capacity view's weekday control is clicked. It opens
 * a StatusModels sheet built from the activity and its current stateHolder weekday, and it wires
 * the sheet's choice to a WeekdaySelectionListener.
 */
package app.centers;

import android.view.View;

import com.nordaza.fitnessworld.centers.CenterDetailsActivity;

import app.databinding.CenterDetailBinding;
import app.ui.sheet.StatusModels;

public final class WeekdayClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CenterDetailsActivity activity;
    public final CenterDetailBinding binding;

    public WeekdayClickHandler(CenterDetailsActivity activity, CenterDetailBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override public Object invoke(final Object clickedView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) clickedView, "it");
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
        // The sheet is shown through the activity's support fragment manager under the tag
        // "WeekdaySelection". Unit is returned because Function1 must return a value.
        statusModels.show(this.activity.getSupportFragmentManager(), "WeekdaySelection");
        return kotlin.Unit.INSTANCE;
    }
}
