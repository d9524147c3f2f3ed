/*
 * Abstract binding for a capacity chart layout. It keeps the outer container, the chart bar view,
 * three dividers and three labels in final fields, and declares no variables, setters or binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

public abstract class CenterCapacityBinding2 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final LinearLayout container;

    public final CenterCapacityChartBarView capacityChart;

    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    /**
     * Each view argument is stored as given, in the same order as the arguments. The superclass
     * receives only the component, the root and the local field count.
     */
    public CenterCapacityBinding2(Object $component, View root, int localFieldCount, LinearLayout container, CenterCapacityChartBarView capacityChart, View dividerTop, View dividerMiddle, View dividerBottom, TextView labelFirst, TextView labelSecond, TextView labelThird) {
        super($component, root, localFieldCount);
        this.container = container;
        this.capacityChart = capacityChart;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

}
