/*
 * Wraps one Activity for data binding. The constructor rejects a null activity, formats the title
 * once with ServiceUtilsKt.formatTitle and copies the image URL as a plain string. Neither value
 * tracks later changes to the activity.
 */
package app.booking.ui;

import android.text.SpannableString;

import androidx.databinding.ObservableField;

import app.dialog.BaseViewModel;
import util.ServiceUtilsKt;
import com.nordaza.domain.apirx.models.booking.Activity;

public final class ActivityViewModel extends BaseViewModel {
    public final Activity activity;
    public final String imageUrl;
    public final ObservableField<SpannableString> title;

    public ActivityViewModel(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.title = new ObservableField<>(ServiceUtilsKt.formatTitle(activity));
        this.imageUrl = activity.getImageUrl();
    }
}
