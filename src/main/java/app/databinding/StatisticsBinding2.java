/*
 * Binding for the statistics screen layout, which uses no binding expressions. mapBindings finds
 * all eighteen child views through the id map, and the constructor hands them to StatisticsBinding
 * in that base class's parameter order. With no variables or observables, setVariable stores
 * nothing and executeBindings only clears the single flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.statistics.ComparisonBanner;
import com.nordaza.fitnessworld.statistics.ComparisonPieChart;
import com.nordaza.fitnessworld.statistics.EmptyView;
import com.nordaza.fitnessworld.statistics.LegendView;

public class StatisticsBinding2 extends StatisticsBinding {

  public static final SparseIntArray viewIdMap;

  static {
    // Each view id maps to its binding index, 1 to 18; index 0 is the root LinearLayout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tab_layout, 1);
    viewIdMap.put(R.id.specific_time_period_recycler, 2);
    viewIdMap.put(R.id.comparison_banner, 3);
    viewIdMap.put(R.id.statistics_current_total, 4);
    viewIdMap.put(R.id.statistics_numeric_comparison_layout, 5);
    viewIdMap.put(R.id.statistics_comparison_total, 6);
    viewIdMap.put(R.id.training_streak_text, 7);
    viewIdMap.put(R.id.pie_legend_view, 8);
    viewIdMap.put(R.id.bar_chart, 9);
    viewIdMap.put(R.id.pie_chart, 10);
    viewIdMap.put(R.id.line_chart, 11);
    viewIdMap.put(R.id.chart_xaxis_divider, 12);
    viewIdMap.put(R.id.empty_view, 13);
    viewIdMap.put(R.id.calendar_button, 14);
    viewIdMap.put(R.id.statistics_type_radiogroup, 15);
    viewIdMap.put(R.id.radio_button_trainings, 16);
    viewIdMap.put(R.id.radio_button_teams, 17);
    viewIdMap.put(R.id.radio_button_calories, 18);
  }

  public long mDirtyFlags = -1L;

  public StatisticsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen bindings: the root plus the eighteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private StatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the index order. For example, the bar
    // chart comes from index 9 first and the tab layout from index 1 near the end.
    super(bindingComponent, root, 0,
        (BarChart) bindings[9],
        (ImageButton) bindings[14],
        (View) bindings[12],
        (ComparisonBanner) bindings[3],
        (EmptyView) bindings[13],
        (LineChart) bindings[11],
        (ComparisonPieChart) bindings[10],
        (LegendView) bindings[8],
        (RadioButton) bindings[18],
        (RadioButton) bindings[17],
        (RadioButton) bindings[16],
        (RecyclerView) bindings[2],
        (TextView) bindings[6],
        (TextView) bindings[4],
        (LinearLayout) bindings[5],
        (RadioGroup) bindings[15],
        (TabLayout) bindings[1],
        (TextView) bindings[7]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Reports success for any variable id without storing it.
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the pending flag is cleared; no view is changed.
      mDirtyFlags = 0;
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
        // Makes hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
