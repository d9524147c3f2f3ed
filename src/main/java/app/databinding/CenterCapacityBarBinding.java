/*
 * Abstract binding for one bar row of the center capacity chart. It keeps a status label and two
 * divider views in final fields, and has a public, mutable legend item field with no setter or
 * binding logic here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

public abstract class CenterCapacityBarBinding extends ViewDataBinding {

    public final AppCompatTextView statusText;

    public final View topDivider;

    public final View bottomDivider;

    public CenterCapacityChartBarView.LegendItem mLegendItem;

    public CenterCapacityBarBinding(Object $component, View root, int localFieldCount, AppCompatTextView statusText, View topDivider, View bottomDivider) {
        super($component, root, localFieldCount);
        this.statusText = statusText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

}
