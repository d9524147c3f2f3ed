/*
 * Shows one exercise set as two column buttons and a completion button, inflated from
 * view_exercise_set. The constructor wires each button to a SetClickListener with action 0, 1 or
 * 2, which reaches this view's listener and the ExerciseSet stored in its tag. ColumnData fills
 * each column's text and trailing icon, and setTwoColumnEnabled hides or shows the second column
 * and resizes both buttons. All buttons are found in the constructor, so every setter can be
 * called right after construction.
 */
package app.syvaza;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import app.util2.DialogUtils;

import com.nordaza.fitnessworld.R;

public class ExerciseSetView extends FrameLayout {

    /**
     * SetClickListener casts this listener to ExerciseDetailController, so a listener of any other
     * type throws when a button is clicked.
     */
    public static interface ExerciseSetListener {}

    public Button columnOneButton;
    public Button columnTwoButton;
    public ImageButton completionButton;
    public ExerciseSetListener listener;
    public ColumnData firstColumnData;
    public ColumnData secondColumnData;

    public ExerciseSetView(final Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_exercise_set, this, true);

        columnOneButton = findViewById(R.id.left_set_button);
        ViewExtensionsKt.setSafeClickListener(columnOneButton, new SetClickListener(this, 0));

        columnTwoButton = findViewById(R.id.right_set_button);
        ViewExtensionsKt.setSafeClickListener(columnTwoButton, new SetClickListener(this, 1));

        completionButton = findViewById(R.id.completion_button);
        ViewExtensionsKt.setSafeClickListener(completionButton, new SetClickListener(this, 2));
    }

    public void setColumnOneButtonEnabled(final boolean isEnabled) {
        columnOneButton.setEnabled(isEnabled);
    }

    public void setColumnTwoButtonEnabled(final boolean isEnabled) {
        columnTwoButton.setEnabled(isEnabled);
    }

    /**
     * The flag is inverted: true disables the completion button.
     */
    public void setCompletionDisabled(final boolean disabled) {
        completionButton.setEnabled(!disabled);
    }

    /**
     * Passes the state to all three buttons as well, overwriting earlier per-button settings; call
     * the per-button setters afterwards to make them differ.
     */
    @Override
    public void setEnabled(final boolean isEnabled) {
        super.setEnabled(isEnabled);
        columnOneButton.setEnabled(isEnabled);
        columnTwoButton.setEnabled(isEnabled);
        completionButton.setEnabled(isEnabled);
    }

    public void setFirstColumnTextColorSelector(final int colorSelectorId) {
        ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(getContext(), colorSelectorId);
        columnOneButton.setTextColor(colorStateList);
    }

    public void setSecondColumnTextColorSelector(final int colorSelectorId) {
        ColorStateList colorStateList = androidx.core.content.ContextCompat.getColorStateList(getContext(), colorSelectorId);
        columnTwoButton.setTextColor(colorStateList);
    }

    /**
     * data must be non-null. A label replaces the formatted value, and iconRes 0 means no icon;
     * the null icon then also removes one set by an earlier call.
     */
    public void setFirstColumnData(final ColumnData data) {
        firstColumnData = data;
        if (firstColumnData.label == null) {
            columnOneButton.setText(formatSetLabel(data.value, data.unit, data.showUnit));
        } else {
            columnOneButton.setText(firstColumnData.label);
        }

        Drawable icon;
        if (firstColumnData.iconRes == 0) {
            icon = null;
        } else {
            icon = androidx.core.content.ContextCompat.getDrawable(getContext(), firstColumnData.iconRes);
        }

        if (icon != null) {
            // A null tint clears the icon's tint list.
            icon.setTintList(firstColumnData.tint);
        }
        // The icon goes in the end (right) slot at its intrinsic size.
        columnOneButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Same rules as setFirstColumnData, applied to the second button.
     */
    public void setSecondColumnData(final ColumnData data) {
        secondColumnData = data;

        if (secondColumnData.label == null) {
            columnTwoButton.setText(formatSetLabel(data.value, data.unit, data.showUnit));
        } else {
            columnTwoButton.setText(secondColumnData.label);
        }

        Drawable icon;
        if (secondColumnData.iconRes == 0) {
            icon = null;
        } else {
            icon = androidx.core.content.ContextCompat.getDrawable(getContext(), secondColumnData.iconRes);
        }

        if (icon != null) {
            icon.setTintList(secondColumnData.tint);
        }
        columnTwoButton.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
    }

    /**
     * Null or zero gives the input prompt string formatted with the unit. Otherwise points selects
     * decimal or whole output: 12.5 with unit kg gives 12.5kg when true and 12kg when false,
     * because intValue truncates; 12.0 with points gives 12.0kg.
     */
    public final String formatSetLabel(Number value, String unitString, boolean points) {
        // A null unit becomes an empty string, so neither branch prints "null".
        String unit = unitString == null ? "" : unitString;
        if (value == null || value.doubleValue() == 0) {
            return getContext().getString(R.string.workout_session_exercise_set_input_prompt_format, unit);
        } else {
            StringBuilder builder = new StringBuilder();
            if (points) {
                builder.append(value.doubleValue());
            } else {
                builder.append(value.intValue());
            }
            return builder.append("").append(unit).toString();
        }
    }

    public void setMarkedCompleted(final boolean isMarkedCompleted) {
        completionButton.setSelected(isMarkedCompleted);
    }

    /**
     * Gone takes the second button out of the layout. Two-column mode caps both buttons at 110 dp;
     * single-column mode uses a far larger 1000 dp cap.
     */
    public void setTwoColumnEnabled(final boolean twoColumnMode) {
        DialogUtils.setVisibleOrGone(columnTwoButton, twoColumnMode);
        final int btnWidthPx = DisplayUtilsKt.dpToPx(twoColumnMode ? 110 : 1000);
        columnOneButton.setMaxWidth(btnWidthPx);
        columnTwoButton.setMaxWidth(btnWidthPx);
    }

    /* ---
     * Getters and setters
     * --- */

    public Button getColumnOneButton() {
        return columnOneButton;
    }

    public Button getColumnTwoButton() {
        return columnTwoButton;
    }

    public ImageButton getCompletionButton() {
        return completionButton;
    }

    public ExerciseSetListener getListener() {
        return listener;
    }

    public void setListener(final ExerciseSetListener listener) {
        this.listener = listener;
    }

    /**
     * Display input for one column: showUnit is passed to formatSetLabel as its decimal flag,
     * label overrides the value text, and iconRes 0 means no icon.
     */
    public static class ColumnData {

        public Double value;
        public String unit;
        public boolean showUnit = false;
        public String label = null;
        public int iconRes = 0;
        public ColorStateList tint = null;

    }

}
