/*
 * Builds a promoted recommended-activity row whose label is the activity name followed by a styled
 * " FW" suffix. The suffix is drawn smaller, bold and on a shifted baseline, while the name keeps
 * the view's own styling; the image URL and the shared listener travel with the row.
 */
package app.activity.detail;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.nordaza.domain.apirx.models.booking.Activity;

import androidx.databinding.ObservableField;

import app.dialog.Diffable;
import app.util.DisplayUtilsKt;
import ui.common.ScaleBaselineSpan;

public final class RecommendedSignatureItem implements Diffable {

  public final Activity activity;

    public final ActivityDescriptionViewModel.ActivityListener listener;

  public final ObservableField<SpannableString> nameSpannable;

  public final String imageUrl;

    public RecommendedSignatureItem(Activity activity, ActivityDescriptionViewModel.ActivityListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.activity = activity;
        this.listener = listener;

        String name = activity.getName();
        // Appends the three-character suffix; the spans below rely on it always being the last
        // three characters.
        String nameWithFwSuffix = kotlin.jvm.internal.Intrinsics.stringPlus(name, " FW");

        SpannableString spannableString = new SpannableString(nameWithFwSuffix);

        // Style only the trailing " FW" suffix
        int textSize = DisplayUtilsKt.dpToSp(10);
        // Covers the last three characters, e.g. "Yoga FW" has length 7, so the span runs from 4
        // to 7 and includes the leading space.
        spannableString.setSpan(new AbsoluteSizeSpan(textSize), nameWithFwSuffix.length() - 3, nameWithFwSuffix.length(), 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), nameWithFwSuffix.length() - 3, nameWithFwSuffix.length(), 33);
        spannableString.setSpan(new ScaleBaselineSpan(), nameWithFwSuffix.length() - 3, nameWithFwSuffix.length(), 33);
        this.nameSpannable = new ObservableField<>(spannableString);
        this.imageUrl = activity.getImageUrl();
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areItemsTheSame(this, other);
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areContentsTheSame(this, other);
    }
}
