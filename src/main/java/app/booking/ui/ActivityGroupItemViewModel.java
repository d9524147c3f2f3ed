/*
 * Builds the bindable state for one activity group row: its image URL and a styled title. Both
 * observable fields are filled once in the constructor from the ActivityGroup and are not updated
 * again by this class.
 */
package app.booking.ui;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import androidx.databinding.ObservableField;

import app.dialog.BaseViewModel;
import app.util.DisplayUtilsKt;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;
import ui.common.VerticalCenterSpan;

public final class ActivityGroupItemViewModel extends BaseViewModel {
    public final ObservableField<String> imageUrl;
    public final ObservableField<SpannableString> title;

    public ActivityGroupItemViewModel(ActivityGroup activityGroup) {
        this.imageUrl = new ObservableField<>(activityGroup.getImageUrl());
        String name = activityGroup.getName();
        SpannableString spannableString = new SpannableString(name);
        // Only the first '&' is styled. For "Yoga & Pilates" indexOf gives 5, so both spans cover
        // [5,6). Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        if (kotlin.text.StringsKt.contains(name, "&", false)) {
            spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtilsKt.dpToSp(17)), kotlin.text.StringsKt.indexOf(name, '&', 0, false), kotlin.text.StringsKt.indexOf(name, '&', 0, false) + 1, 33);
            spannableString.setSpan(new VerticalCenterSpan(), kotlin.text.StringsKt.indexOf(name, '&', 0, false), kotlin.text.StringsKt.indexOf(name, '&', 0, false) + 1, 33);
        }
        this.title = new ObservableField<>(spannableString);
    }
}
