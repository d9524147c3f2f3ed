/*
 * Callable that reads the saved sort choice from user preferences, for the activity picker (kind
 * 0) or the center picker (any other kind), and returns it as an integer ordinal in a Single. The
 * preference is read each time call runs, so each call sees the latest saved value.
 */
package app.booking.picker;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import kotlin.jvm.internal.Intrinsics;
import preferences2.UserPreferences;

import java.util.concurrent.Callable;

public final class SortOptionLoader implements Callable {
    public final int kind;
    public final Object owner;

    public SortOptionLoader(ActivityPickerViewModel activityPickerViewModel) {
        this.kind = 0;
        this.owner = activityPickerViewModel;
    }

    public SortOptionLoader(CenterPickerViewModel centerPickerViewModel) {
        this.kind = 1;
        this.owner = centerPickerViewModel;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ActivityPickerViewModel this$0 = (ActivityPickerViewModel) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                UserPreferences userPreferences = this$0.userPreferencesManager;
                // If nothing has been saved, the activity picker falls back to the ACTIVITY_GROUPS
                // ordinal.
                return io.reactivex.Single.just(Integer.valueOf(userPreferences.preferences.getInt("sort_option_selected_activities", ActivityPickerViewModel.SortMode.ACTIVITY_GROUPS.ordinal())));

            default:
                CenterPickerViewModel this$02 = (CenterPickerViewModel) this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The fallback depends on location: BY_DISTANCE when permission is granted and
                // location is enabled, otherwise ALPHABETICALLY. A saved value always takes
                // precedence over this fallback.
                CenterPickerViewModel.SortOption sortOption = this$02.hasLocationPermission() && this$02.isLocationEnabled2() ? CenterPickerViewModel.SortOption.BY_DISTANCE : CenterPickerViewModel.SortOption.ALPHABETICALLY;
                UserPreferences userPreferences2 = this$02.userPreferencesManager;
                return io.reactivex.Single.just(Integer.valueOf(userPreferences2.preferences.getInt("sort_option_selected_centers", sortOption.ordinal())));
        }
    }
}
