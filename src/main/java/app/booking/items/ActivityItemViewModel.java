/*
 * Wraps a booking activity for list display and exposes its name as an observable field.
 */
package app.booking.items;

import androidx.databinding.ObservableField;

import com.nordaza.domain.apirx.models.booking.Activity;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityItemViewModel extends BaseViewModel {
    public final Activity activity;
    public final ObservableField<String> name;

    public ActivityItemViewModel(Activity activity) {
        Intrinsics.checkNotNullParameter( activity, "activity");
        this.activity = activity;
        // The name is read once here, so a later change to the activity's name does not show up in
        // name.
        this.name = new ObservableField<>(activity.getName());
    }
}
