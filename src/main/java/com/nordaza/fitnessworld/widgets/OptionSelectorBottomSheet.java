/*
 * A bottom sheet dialog that builds one row per OptionItem from a supplied list and shows the rows
 * above an action button. Each row is either the item's own view or an inflated button showing its
 * text and colour. Both kinds get 70dp-high layout params, a shape background chosen by position
 * and margin mode, a tinted background colour, and a click listener that receives the dialog and
 * the item. All of this work happens in the constructor, so later changes to options do not
 * rebuild the rows.
 */
package com.nordaza.fitnessworld.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nordaza.fitnessworld.R;

import java.util.List;

import app.databinding.ButtonPanelBinding3;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;
import app.ui.sheet.DialogClickListener;
import app.activity.callbacks.ActionClickListener;

/**
 * This class provides a material bottom sheet dialog to select an option from the
 * given list of options.
 */
public class OptionSelectorBottomSheet extends BottomSheetDialog {

    public static final int NO_FLAGS;
    /**
     * NO_MARGIN stacks the rows with no gap, gives them top, centre and bottom shapes, and shows
     * dividers between them. DEFAULT keeps an 8dp gap under each row.
     */
    public final OptionSelectorBottomSheet.MarginMode marginMode;
    public List<OptionItem> options;
    public OptionSelectedCallback selectedCallback;
    public LinearLayout optionsLayout;

    static {
        NO_FLAGS = 0;
    }

    public static enum MarginMode {
        DEFAULT,
        NO_MARGIN
    }

    public interface OptionSelectedCallback {
        void onSelected(Object option);
    }

    /**
     * One option row. If text is set, it is shown on an inflated button. If view is set, that view
     * is used as the row itself.
     */
    public static final class OptionItem {
        public Object tag;
        public CharSequence text;
        public int textColorRes = R.color.primary_color;
        public View view;
        public int backgroundColorRes = R.color.background_for_primary;
        public int backgroundRes;

        public OptionItem(int tag, String text) {
            // The default background is the plain options shape. In NO_MARGIN mode,
            // applyBackground replaces it with a shape chosen by position.
            this.backgroundRes = R.drawable.shape_bottom_selector_background_options;
            this.tag = tag;
            this.text = text;
        }

        public OptionItem(int tag, int textColorRes, String text) {
            this.backgroundRes = R.drawable.shape_bottom_selector_background_options;
            this.tag = tag;
            this.textColorRes = textColorRes;
            this.text = text;
        }

        public OptionItem(Object tag, int textColorRes, CharSequence text, int backgroundColorRes, int backgroundRes, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this.backgroundRes = R.drawable.shape_bottom_selector_background_options;
            this.tag = tag;
            this.textColorRes = textColorRes;
            this.text = text;
            this.backgroundColorRes = backgroundColorRes;
            this.backgroundRes = backgroundRes;
        }

        public OptionItem(Object tag, View view, int backgroundColorRes, int backgroundRes, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this.backgroundRes = R.drawable.shape_bottom_selector_background_options;
            this.tag = tag;
            this.view = view;
            this.backgroundColorRes = backgroundColorRes;
            this.backgroundRes = backgroundRes;
        }
    }

    /**
     * Tints the view's current background with the given colour resource. mutate gives the
     * drawable its own state, so the tint does not spread to other views that share the same
     * resource. Drawable types other than the three handled here keep their colour.
     */
    public final void applyBackgroundColor(View view, int backgroundColorRes) {
        Drawable background = view.getBackground();
        if (background != null) {
            background = background.mutate();
        }
        if (background instanceof ShapeDrawable) {
            Paint paint = ((ShapeDrawable) background).getPaint();
            paint.setColor(ContextCompat.getColor(this.getContext(), backgroundColorRes));
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ContextCompat.getColor(this.getContext(), backgroundColorRes));
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(ContextCompat.getColor(this.getContext(), backgroundColorRes));
        }

    }

    public final void applyBackground(View view, OptionItem item, int position, int size) {
        int drawable;
        // Only items still using the default shape get positional shapes; a custom backgroundRes
        // is always kept. For example, with size 3, position 0 gets the top shape, position 2 the
        // bottom shape and position 1 the centre shape. A single item keeps the plain shape.
        if (this.marginMode == MarginMode.NO_MARGIN && item.backgroundRes == R.drawable.shape_bottom_selector_background_options) {
            if (size > 1) {
                if (position == 0) {
                    drawable = R.drawable.shape_bottom_selector_background_options_top;
                } else if (position == size - 1) {
                    drawable = R.drawable.shape_bottom_selector_background_options_bottom;
                } else {
                    drawable = R.drawable.shape_bottom_selector_background_options_center;
                }
            } else {
                drawable = item.backgroundRes;
            }
        } else {
            drawable = item.backgroundRes;
        }

        view.setBackgroundResource(drawable);
    }

    public OptionSelectorBottomSheet(Context context, OptionSelectorBottomSheet.MarginMode marginMode, List<OptionItem> options, OptionSelectedCallback selectedCallback) {
        super(context, R.style.BottomSheet);
        this.marginMode = marginMode;
        this.options = options;
        this.selectedCallback = selectedCallback;

        // Inflates the panel layout without a parent. footerLayout receives the rows, and
        // actionButton gets its own listener further down.
        ButtonPanelBinding3 buttonPanel = ((ButtonPanelBinding3) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.layout_widget_bottom_selector_redesign, (ViewGroup) null, false));
        this.setContentView(buttonPanel.getRoot());
        this.optionsLayout = buttonPanel.footerLayout;
        Button actionButton = buttonPanel.actionButton;

        if (options != null) {
            // Clears whatever the layout already holds, so only the given options appear.
            this.optionsLayout.removeAllViews();
            int size = options.size();

            for(int i = 0; i < size; ++i) {
                OptionSelectorBottomSheet.OptionItem option = options.get(i);
                // -1 is MATCH_PARENT, so each row fills the width at a fixed 70dp height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, DisplayUtilsKt.dpToPx(70));
                int bottomMargin = DisplayUtilsKt.dpToPx(8);
                // In NO_MARGIN mode, only the last row keeps the 8dp bottom margin. With 3 rows,
                // for example, rows 0 and 1 get 0.
                if (this.marginMode == MarginMode.NO_MARGIN && i != size - 1) {
                    bottomMargin = 0;
                }

                params.setMargins(0, 0, 0, bottomMargin);

                View view = option.view;
                if (view != null) {
                    view.setLayoutParams(params);
                    // The row index is stored under a dedicated tag key. A supplied view carries
                    // the tag itself, while an inflated row carries it on its inner button.
                    view.setTag(R.id.bottom_selector_option_view_tag, i);
                    // applyBackground has to run before applyBackgroundColor, because the tint
                    // acts on whatever drawable is set at that moment.
                    this.applyBackground(view, option, i, size);
                    this.applyBackgroundColor(view, option.backgroundColorRes);
                    ViewExtensionsKt.setSafeClickListener(view, new DialogClickListener(this, option, 0));
                } else {
                    view = View.inflate(this.getContext(), R.layout.item_button_option_selector, (ViewGroup) null);
                    view.setLayoutParams(params);
                    Button button = (Button) view.findViewById(R.id.option_button);
                    button.setTag(R.id.bottom_selector_option_view_tag, i);
                    // The background goes on the inflated row, while the text, colour and click
                    // handling go on its option_button.
                    this.applyBackground(view, option, i, size);
                    this.applyBackgroundColor(view, option.backgroundColorRes);
                    button.setText(option.text);
                    Context context2 = this.getContext();
                    int textColorRes = option.textColorRes;
                    button.setTextColor(ContextCompat.getColor(context2, textColorRes));
                    button.setClickable(true);
                    ViewExtensionsKt.setSafeClickListener(button, new DialogClickListener(this, option, 1));
                }

                this.optionsLayout.addView(view);
            }
        }

        ViewExtensionsKt.setSafeClickListener(actionButton, new ActionClickListener(this));
        if (this.marginMode == MarginMode.NO_MARGIN) {
            this.optionsLayout.setDividerDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.divider_gray));
            // 2 is SHOW_DIVIDER_MIDDLE, so the gray divider appears only between rows, matching
            // the zero margins of this mode.
            this.optionsLayout.setShowDividers(2);
        }
    }
}
