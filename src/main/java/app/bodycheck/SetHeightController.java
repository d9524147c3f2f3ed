/*
 * Lets the user pick a height in centimetres from a wheel labelled "50 cm" through "250 cm".
 * onViewCreated builds the label list once per controller, selects either the stored
 * selectedHeight or a default, applies a font, and wires the confirm button to an
 * ActionClickListener. setHeight works before or after the view exists because the value is always
 * stored.
 */
package app.bodycheck;

import android.content.Context;
import android.graphics.Typeface;

import com.aigestudio.wheelpicker.WheelPicker;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import java.util.ArrayList;
import java.util.List;

import app.activity.callbacks.ActionClickListener;
import app.databinding.WheelPickerBinding;
import app.util.ViewExtensionsKt;
import androidx.core.content.res.ResourcesCompat;

public class SetHeightController extends ViewController<WheelPickerBinding> {

    /**
     * Receives a height in whole centimetres.
     */
    public interface HeightListener {
        void onHeightSelected(int height);
    }

    public HeightListener listener;
    /**
     * Index i holds the label "(i + 50) cm". The list is kept in this field, so a recreated view
     * reuses it instead of rebuilding it.
     */
    public List<String> heights;
    /**
     * Null means no height has been chosen yet. Otherwise it holds centimetres, which become a
     * wheel index when 50 is subtracted.
     */
    public Integer selectedHeight;

    public SetHeightController(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_bca_flow_set_height;
    }

    @Override
    public void onViewCreated() {
        WheelPicker heightPicker = binding.wheelPicker;
        if (heights == null) {
            heights = new ArrayList<>();
            // 201 entries, from 50 through 250 inclusive.
            for (int i = 50; i <= 250; i++) {
                heights.add(i + " cm");
            }
        }
        heightPicker.setData(heights);
        // the list starts at 50 cm; without a selection position 117 (167 cm) is shown
        heightPicker.setSelectedItemPosition(selectedHeight != null ? selectedHeight - 50 : 117);
        Typeface type = ResourcesCompat.getFont(context, 2131296268);
        heightPicker.setTypeface(type);

        // Presses on the confirm button go to an ActionClickListener that holds this controller.
        ViewExtensionsKt.setSafeClickListener(binding.confirmButton, new ActionClickListener(this));
    }

    /** Selects a height (50..250 cm) and moves the wheel to it once the view is bound. */
    public void setHeight(int height) {
        selectedHeight = height;
        // Before the view is bound, only the field is set and onViewCreated applies it later. For
        // example, setHeight(180) moves the wheel to index 130.
        if (binding != null) {
            binding.wheelPicker.setSelectedItemPosition(height - 50);
        }
    }
}
