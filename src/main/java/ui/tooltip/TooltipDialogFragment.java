/*
 * Shows a tooltip in a borderless dialog and places its window from the values in the arguments
 * bundle. The config is built lazily on first use by getViewModel or onCreateView. onStart then
 * sizes the window to wrap its content. It aligns X so that the arrow points at POSITION_X, or
 * centres the tooltip when no X is given. Y is taken from the top, or from the bottom of the
 * visible display frame. Arguments must be set before either call, since both assert they are
 * non-null.
 */
package ui.tooltip;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.BaseDialogFragment;
import app.dialog.BaseViewModel;
import app.databinding.SpaceBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.DisplayUtilsKt;

public final class TooltipDialogFragment extends BaseDialogFragment {
    /**
     * The initializer reads getArguments, which the constructor cannot yet use, so the config is
     * only built when first requested.
     */
    public final Lazy tooltipConfigLazy;

    @Override
    public BaseViewModel getViewModel() {
        return (TooltipConfig) tooltipConfigLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // FEATURE_NO_TITLE and a transparent background must be set before content is
                // added, so only the tooltip layout itself is visible.
                window.requestFeature(1);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        int layoutId = SpaceBinding.DEFAULT_INDEX;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated with attachToParent false; the dialog attaches the returned root itself.
        SpaceBinding binding = (SpaceBinding) DataBindingUtil.inflate(inflater,
                com.nordaza.fitnessworld.R.layout.fragment_tooltip_dialog, group, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        binding.setViewModel((TooltipConfig) tooltipConfigLazy.getValue());
        return binding.getRoot();
    }

    public TooltipDialogFragment() {
        final class TooltipConfigInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = TooltipDialogFragment.this.getArguments();
                Intrinsics.checkNotNull(arguments);
                String string = arguments.getString("TOOLTIP_MESSAGE");
                // A missing message becomes an empty string. TEXT_GRAVITY falls back to 0 and
                // ARROW_BIAS to 0.5.
                String message = string == null ? "" : string;
                int textGravity = arguments.getInt("TEXT_GRAVITY");
                float arrowBias = arguments.getFloat("ARROW_BIAS", 0.5F);
                return new TooltipConfig(message, arrowBias, textGravity);
            }

            public TooltipConfigInitializer() {
                super(0);
            }
        }
        this.tooltipConfigLazy = LazyKt.lazy(new TooltipConfigInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NO_TITLE with the tooltip theme has to be set in onCreate, before the dialog is
        // created.
        setStyle(1, com.nordaza.fitnessworld.R.style.TooltipDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Bundle arguments = getArguments();
                Intrinsics.checkNotNull(arguments);
                // With no POSITION_X, -1 selects centring. GRAVITY_VERTICAL defaults to 80
                // (Gravity.BOTTOM) and POSITION_FROM_TOP to false.
                int positionX = arguments.getInt("POSITION_X", -1);
                float arrowBias = arguments.getFloat("ARROW_BIAS", 0.5F);
                boolean positionFromTop = arguments.getBoolean("POSITION_FROM_TOP");
                int verticalGravity = arguments.getInt("GRAVITY_VERTICAL", 80);
                window.setLayout(-2, -2);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Copying the current attributes keeps every other setting, so only gravity, x and
                // y change.
                params.copyFrom(window.getAttributes());
                int x;
                if (positionX == -1) {
                    // Without an explicit X position the tooltip is centered horizontally.
                    params.gravity = verticalGravity | 1;
                    x = 0;
                } else {
                    // Shift the dialog so that its arrow points at POSITION_X.
                    int arrowOffset = MathKt.roundToInt((getResources()
                            .getDimensionPixelSize(com.nordaza.fitnessworld.R.dimen.tooltip_width_internal) - DisplayUtilsKt.dpToPx(16))
                            * arrowBias);
                    params.gravity = 0x800003 | verticalGravity;
                    // Example: a 200 px internal width, 16 dp = 32 px and a bias of 0.5 give an
                    // offset of (200 − 32) × 0.5 = 84. With 14 dp = 28 px and POSITION_X 300, x =
                    // 300 − 84 − 28 = 188 from the start edge.
                    x = positionX - arrowOffset - DisplayUtilsKt.dpToPx(14);
                }
                params.x = x;
                int y = arguments.getInt("POSITION_Y");
                if (!positionFromTop) {
                    // POSITION_Y is then measured from the bottom of the visible display frame.
                    Rect rect = new Rect();
                    Activity activity = getActivity();
                    if (activity != null) {
                        Window activityWindow = activity.getWindow();
                        if (activityWindow != null) {
                            View decorView = activityWindow.getDecorView();
                            if (decorView != null) {
                                decorView.getWindowVisibleDisplayFrame(rect);
                            }
                        }
                    }
                    // Example: a visible-frame bottom of 1800 and POSITION_Y 1500 give y = 300. If
                    // the activity or its window is missing, the rect stays zero and y becomes
                    // −POSITION_Y.
                    y = rect.bottom - y;
                }
                params.y = y;
                window.setAttributes(params);
                // Clearing FLAG_DIM_BEHIND leaves the screen behind the tooltip undimmed.
                window.clearFlags(2);
            }
        }
    }
}
