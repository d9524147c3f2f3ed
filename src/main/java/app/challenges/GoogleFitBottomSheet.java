/*
 * A bottom sheet dialog whose body is the Google Fit layout, inflated through data binding and
 * added to the content container of the base dialog.
 */
package app.challenges;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.PlaceholderBaseBinding;
import app.ui.sheet.BaseBottomSheetDialog;

import com.nordaza.fitnessworld.R;

public final class GoogleFitBottomSheet extends BaseBottomSheetDialog {
    public GoogleFitBottomSheet(Context context) {
        super(context, null, true, "", 1.0F, false);
        ViewDataBinding chartViewHolder = DataBindingUtil.inflate(android.view.LayoutInflater.from(context), R.layout.view_google_fit_bottom_sheet, null, false);
        // The cast requires the layout's generated binding to be a PlaceholderBaseBinding; any
        // other binding throws ClassCastException.
        PlaceholderBaseBinding placeholderViewBinding = (PlaceholderBaseBinding) chartViewHolder;
        binding.contentContainer.addView(placeholderViewBinding.getRoot());
    }
}
