/*
 * Receives the weekday chosen in the sheet and asks the view model to load that day's capacity
 * chart. It skips the request when the day equals the activity's stateHolder.
 */
package app.centers;

import com.nordaza.fitnessworld.centers.CenterDetailsActivity;

import app.databinding.CenterDetailBinding;
import app.dravivik.Weekday;
import app.ui.sheet.StatusModels;

public final class WeekdaySelectionListener implements StatusModels.WeekdaySelectionCallback {
    public final CenterDetailsActivity activity;
    public final CenterDetailBinding binding;

    public WeekdaySelectionListener(CenterDetailsActivity activity, CenterDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onWeekdaySelected(Weekday weekday) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekday, "weekday");
        CenterDetailsActivity centerDetailsActivity = this.activity;
        // stateHolder is updated by CenterDetailsObserver when chart data arrives, so picking the
        // day already shown sends no request.
        boolean alreadySelected = weekday == centerDetailsActivity.stateHolder;
        if (!alreadySelected) {
            CenterDetailViewModel centerDetailViewModel = this.binding.viewModel;
            // No request is made when the binding holds no view model.
            if (centerDetailViewModel != null) {
                CenterDetailViewModel.loadCapacityChart(centerDetailViewModel, weekday, 0, 2);
            }
        }
    }
}
