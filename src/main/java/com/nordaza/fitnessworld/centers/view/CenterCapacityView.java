/*
 * Shows one weekday's capacity card: a weekday label, a status label over a tinted divider, and
 * the bar chart. bind sets the weekday text, then shows the status row only for today and loads
 * the chart, either at once or, when animating, by fading the views out and passing the data to
 * the fade callbacks. setStatus fills the status text and tints the divider, and
 * setWeekdayOnClickListener routes clicks on the container. Every method works through the one
 * binding inflated in the constructor.
 */
package com.nordaza.fitnessworld.centers.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callbacks.GraphFadeCallback;
import capacity.CapacityExtensionsKt;
import app.chart.ChartData;
import app.databinding.CenterCapacityBinding2;
import listeners.StatusFadeCallback;
import app.dravivik.ViewFade;
import app.dravivik.Weekday;
import app.util.ViewExtensionsKt;

import com.nordaza.domain.api.model.center.CenterCapacity;
import com.nordaza.fitnessworld.R;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CenterCapacityView extends ConstraintLayout {

    public static final int DEFAULT_STATE;

    public final CenterCapacityBinding2 binding;

    public CenterCapacityView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The last argument true attaches the inflated layout to this view, so its views become
        // children of this ConstraintLayout.
        binding = (CenterCapacityBinding2) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.layout_center_capacity, this, true);
    }

    public final void bind(final ChartData.CapacityGraphData graphData, final boolean animate) {
        setWeekdayText(graphData.weekday);

        // Today is taken from the device clock in the default time zone; getCalendarValue must
        // return a Calendar.DAY_OF_WEEK value, 1 for Sunday to 7 for Saturday, for the match to
        // work.
        boolean today = graphData.weekday.getCalendarValue() == Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        CenterCapacityBinding2 capacityBinding = binding;

        if (animate) {
            ViewFade.Companion companion = ViewFade.Companion;
            View view = capacityBinding.dividerTop;

            // The divider fades with no callback of its own; only the status label's fade below
            // carries StatusFadeCallback, built from the today flag and the binding.
            ViewFade.Companion.fadeOutDefault$default(companion, view, 100L, 350L, null, null, true, 24);

            TextView view2 = capacityBinding.labelSecond;
            StatusFadeCallback onFadeEnd =
                    new StatusFadeCallback(today, capacityBinding);

            ViewFade.Companion.fadeOutDefault$default(companion, view2, 100L, 350L, null, onFadeEnd, true, 8);

        } else {
            TextView view2 = capacityBinding.labelSecond;

            // Without animation, the status label and the divider follow today at once: shown for
            // today, invisible for any other day.
            ViewExtensionsKt.setVisibleOrInvisible(view2, today);
            View view = capacityBinding.dividerTop;

            ViewExtensionsKt.setVisibleOrInvisible(view, today);
        }

        final List<CenterCapacityChartBarView.GraphItem> graphItems = graphData.graphItems;
        final List<CenterCapacityChartBarView.LegendItem> legendItems = graphData.legendItems;

        if (animate) {
            ViewFade.Companion companion = ViewFade.Companion;
            CenterCapacityChartBarView bar = binding.capacityChart;

            // With animation the chart is not filled here; the items go to GraphFadeCallback
            // together with the binding.
            GraphFadeCallback onFadeEnd =
                    new GraphFadeCallback(capacityBinding, graphItems, legendItems);

            ViewFade.Companion.fadeOutDefault$default(companion, bar, 100L, 350L, null, onFadeEnd, true, 8);

        } else {
            CenterCapacityChartBarView bar2 = capacityBinding.capacityChart;
            // Without animation the chart is refilled straight away.
            bar2.setItems(graphItems, legendItems);
        }
    }

    public final void setStatus(CenterCapacity centerCapacity) {
        CenterCapacityBinding2 capacityBinding = binding;

        String status = centerCapacity.getStatus();
        int statusRes;
        // A Java switch on a null String throws NullPointerException, so getStatus must not return
        // null. Any other string leaves statusRes at 0, so, for example, "full" gives an empty
        // label.
        switch (status) {
            case "high":
                statusRes = R.string.centers_capacity_status_high_label;
                break;
            case "low":
                statusRes = R.string.centers_capacity_status_low_label;
                break;
            case "medium":
                statusRes = R.string.centers_capacity_status_medium_label;
                break;
            default:
                statusRes = 0;
                break;
        }

        capacityBinding.labelSecond.setText(statusRes != 0 ? getContext().getString(statusRes) : "");

        // The result is used as a colour resource id; null means there is no colour to apply.
        Integer colorRes = CapacityExtensionsKt.currentCapacity(centerCapacity);
        // An unknown status has no colour either, so the divider keeps its current one.
        if (colorRes == null) {
            return;
        }
        Drawable background = capacityBinding.dividerTop.getBackground();
        Context context = getContext();
        int color = ContextCompat.getColor(context, colorRes);

        // SRC_ATOP paints the colour only over the drawable's existing pixels, so the divider
        // keeps its shape and takes on the status colour.
        background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
    }

    private final void setWeekdayText(Weekday weekday) {
        final CenterCapacityBinding2 capacity = binding;
        capacity.labelFirst.setText(getContext().getString(weekday.getStringRes()));
    }

    public final void setWeekdayOnClickListener(Function1<? super View, Unit> onClickListener) {
        LinearLayout container = binding.container;

        // Clicks anywhere on the container, not only on the weekday label, reach the listener.
        ViewExtensionsKt.setSafeClickAction(container, onClickListener);
    }

    static {
        DEFAULT_STATE = 0;
    }

}
