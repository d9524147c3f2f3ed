/*
 * Binds a CenterCapacityChartBarView, set as variable 12, to two RecyclerViews. Its graph list and
 * item binding go to firstList, and its legend list and item binding go to secondList. One
 * dirty-flag word drives rebinding: 0x1 means the graph list changed, 0x2 the legend list changed,
 * 0x4 the chart was set and 0x8 means invalidateAll. setVariable or bindChart marks the flags and
 * requests a rebind. executeBindings then reads the chart and re-registers both lists in local
 * slots 0 and 1. Those registrations bring later list changes back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;


import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class CenterCapacityBinding4 extends CenterCapacityBinding3 {

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
   * binding runs.
   */
  public long mDirtyFlags = -1L;

  public CenterCapacityBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Three tagged views are collected from the roots, with no included layouts and no id map.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, null));
  }

  private CenterCapacityBinding4(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Two local field slots are reserved for the observed graph and legend lists. Binding index 1
    // is the header, 0 the first list and 2 the second list.
    super(bindingComponent, roots[0], 2,
        (View) bindings[1],
        (RecyclerView) bindings[0],
        (RecyclerView) bindings[2]
    );
    this.headerView.setTag(null);
    this.firstList.setTag(null);
    this.secondList.setTag(null);
    // Each root gets the tag so this binding can be looked up from any of them.
    for (View root : roots) {
      root.setTag(R.id.dataBinding, this);
    }
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the graph list and slot 1 the legend list, matching the updateRegistration calls
    // in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeCapacityChartItemsGraph((androidx.databinding.ObservableList<Object>) object, fieldId);
      case 1 :
        return onChangeCapacityChartItemsLegend((androidx.databinding.ObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCapacityChartItemsGraph(androidx.databinding.ObservableList<Object> CapacityChartItemsGraph, int fieldId) {
    // fieldId 0 is the all-properties change id. Marking 0x1 makes the next executeBindings reset
    // only the graph adapter.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCapacityChartItemsLegend(androidx.databinding.ObservableList<Object> CapacityChartItemsLegend, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      bindChart((CenterCapacityChartBarView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means flags set while binding runs are kept for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList capacityChartItemsGraph = null;
    androidx.databinding.ObservableList capacityChartItemsLegend = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding capacityChartItemLegendBinding = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding capacityChartItemGraphBinding = null;

    CenterCapacityChartBarView capacityChart = mCapacityChart;


    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xd is 0x1, 0x4 and 0x8. A legend-only change (0x2) gives 0x2 & 0xd = 0, so the graph
      // is not read again.
      if ((dirtyFlags & 0xdL) != 0) {

          if (capacityChart != null) {
            // read capacityChart.items_graph
            capacityChartItemsGraph = capacityChart.getItemsGraph();
            // read capacityChart.item_graph_binding
            capacityChartItemGraphBinding = capacityChart.getItemGraphBinding();
          }
          // This runs even when the list is null, so a previously observed list is unregistered
          // when the chart is cleared.
          updateRegistration(0, capacityChartItemsGraph);
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (capacityChart != null) {
            // read capacityChart.items_legend
            capacityChartItemsLegend = capacityChart.getItemsLegend();
            // read capacityChart.item_legend_binding
            capacityChartItemLegendBinding = capacityChart.getItemLegendBinding();
          }
          updateRegistration(1, capacityChartItemsLegend);
      }
    }
    // On a legend-only change both adapter variables for the graph stay null, so this guard keeps
    // firstList from being given null.
    if ((dirtyFlags & 0xdL) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.firstList, capacityChartItemGraphBinding, capacityChartItemsGraph, null, null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.secondList, capacityChartItemLegendBinding, capacityChartItemsLegend, null, null, null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigns rather than ORs: 0x8 alone matches both masks 0xd and 0xe, so the next pass
        // rebinds both lists.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void bindChart(@Nullable CenterCapacityChartBarView CapacityChart) {
    // Stored before flagging so that executeBindings, which reads mCapacityChart, sees the new
    // chart.
    this.mCapacityChart = CapacityChart;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
}
