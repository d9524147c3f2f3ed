/*
 * Abstract data-binding base for a layout with a header view and two RecyclerViews, which the
 * constructor receives already resolved and keeps in final fields. A chart bar view is held in a
 * public mutable field, and subclasses implement bindChart to accept one, possibly null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

public abstract class CenterCapacityBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public CenterCapacityChartBarView mCapacityChart;
    @NonNull
    public final View headerView;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;

    static {
        DEFAULT_VALUE = 0;
    }

    public CenterCapacityBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , View headerView, RecyclerView firstList, RecyclerView secondList
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.headerView = headerView;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    /**
     * Nothing in this base class assigns mCapacityChart; subclasses decide how the given chart
     * view is stored or bound.
     */
    public abstract void bindChart(@Nullable CenterCapacityChartBarView capacityChart1);

}
