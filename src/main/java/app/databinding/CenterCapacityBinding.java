/*
 * Abstract binding that holds a header view and a footer view, plus a chart bar item in mChartData
 * that subclasses can bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

public abstract class CenterCapacityBinding extends ViewDataBinding {

    public final View footerView;
    public final View headerView;

    public CenterCapacityChartBarView.GraphItem mChartData;

    public CenterCapacityBinding(Object _bindingComponent, View _root, int _localFieldCount1, View headerView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount1);
        this.footerView = footerView;
        this.headerView = headerView;
    }
}
