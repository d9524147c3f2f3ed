/*
 * Shows one measurement's history as a list topped by a chart. Position 0 is a header with a line
 * chart of every recorded value, and each later position shows one value with its date and a
 * delete button. Each history entry holds a list of measurements, and measurementIndex picks the
 * one used for both rows and chart points. The header bind stores its holder in headerHolder
 * before building chart data, because buildChartEntries writes the headline into that holder.
 * Deletes go to MeasurementDeleteListener with the row position, the entry's measurement id and
 * the host.
 */
package app.adapter;

import static app.util.ViewExtensionsKt.setSafeClickListener;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MeasurementDeleteListener;
import chart.BaseChartRenderer;
import chart.CategoryChartRenderer;
import chart.DataPoint2;
import chart.SimpleChartRenderer;

import com.github.mikephil.charting.charts.LineChart;
import com.nordaza.domain.api.model.BCAHistoricalData;
import com.nordaza.domain.api.model.Category;
import com.nordaza.domain.api.model.Measurement;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.fitnessworld.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class HistoricalMeasurementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public Context context;
  public MeasurementDeleteListener.MeasurementHost listener;
  public BCAHistoricalData historicalData;
  public View headerView;
  public ChartHeaderViewHolder headerHolder;
  public MeasurementViewHolder measurementHolder;
  /**
   * Formats each row's creation time as day, full month name, year and 24-hour time in the device
   * locale.
   */
  public SimpleDateFormat dateFormat = new SimpleDateFormat("dd. MMMM yyyy HH:mm", Locale.getDefault());
  public BaseChartRenderer chartBinder;

  /**
   * Index into each entry's measurement list; every entry needs an element at this index, or the
   * get calls throw.
   */
  public int measurementIndex;
  public ArrayList<Category> categories;

  public HistoricalMeasurementAdapter(
      Context context,
      BCAHistoricalData bcaHistoricalData,
      MeasurementDeleteListener.MeasurementHost listener,
      int measurementIndex,
      ArrayList<Category> categories) {
    this.context = context;
    this.historicalData = bcaHistoricalData;
    this.listener = listener;
    this.measurementIndex = measurementIndex;
    this.categories = categories;
  }

  @Override
  public int getItemCount() {
    // With three history entries the list has four rows: the chart header plus one row per entry.
    return this.historicalData.getHistoricalData().size() + 1; // Room for header
  }

  @Override
  public int getItemViewType(int position) {
    boolean isHeaderPosition = position == 0;
    if (isHeaderPosition) {
      return 0; // header view type
    }
    return 1; // item view type
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        View measurementItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.historical_measurement_list_item, parent, false);
        return new MeasurementViewHolder(measurementItemView);
      case 0:
        // Every requested header holder gets its own inflated view
        headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.historical_measurement_header_item, parent, false);
        return new ChartHeaderViewHolder(headerView);
      default:
        throw new RuntimeException("there is no type that matches the type " + viewType);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 1) {
      measurementHolder = (MeasurementViewHolder) holder;

      // Rows are shifted by one for the header, so position 1 shows history entry 0.
      ListData<Measurement> ldMeasurement = historicalData.getHistoricalData().get(position - 1);
          Measurement measurement = ldMeasurement.getData().get(measurementIndex);

      measurementHolder.valueText.setText(measurement.getValueWithUnit());
      measurementHolder.dateText.setText(dateFormat.format(ldMeasurement.getCreatedAt()));

      // A new delete listener is made on every bind, carrying this row's adapter position and the
      // entry's measurement id.
      setSafeClickListener(measurementHolder.deleteButton, new MeasurementDeleteListener(position, ldMeasurement.getMeasurementId(), listener));
    } else if (getItemViewType(position) == 0) {
      headerHolder = ((ChartHeaderViewHolder) holder);
      // With zero or one history entry the header text and chart are hidden, and no renderer is
      // created.
      if (buildChartEntries().size() <= 1) {
        headerHolder.headerText.setVisibility(View.GONE);
        headerHolder.chartWrapper.setVisibility(View.GONE);
        return;
      }
      // Visibility is restored explicitly because an earlier bind of this holder may have hidden
      // it.
      headerHolder.headerText.setVisibility(View.VISIBLE);
      headerHolder.chartWrapper.setVisibility(View.VISIBLE);
      // A new renderer is built on every header bind and kept in chartBinder. Non-empty categories
      // select CategoryChartRenderer, which also gets the inner labels wrapper; null or empty
      // categories select SimpleChartRenderer.
      chartBinder = categories != null && !categories.isEmpty() ?
          new CategoryChartRenderer(
              context,
              headerHolder.chart,
              categories,
              headerHolder.innerLabelsWrapper,
              headerHolder.labelsContainer
          ) :
          new SimpleChartRenderer(
              context,
              headerHolder.chart,
              headerHolder.labelsContainer
          );
      chartBinder.loadData(buildChartEntries());
    }
  }

  /**
   * Builds one chart point per history entry, in list order, pairing the entry's creation time
   * with the selected measurement's value. As a side effect it writes the first entry's headline
   * into headerHolder, so headerHolder must be set before the call. An empty history returns an
   * empty list and leaves the text unchanged.
   */
  public final List<DataPoint2> buildChartEntries() {
    List<ListData<Measurement>> measurements = historicalData.getHistoricalData();
    final ArrayList<DataPoint2> chartEntries = new ArrayList<>();

    ListData<Measurement> ldMeasurement;
    Measurement measurement;

    for (int i = 0; i < measurements.size(); i++) {
      ldMeasurement = measurements.get(i);
      measurement = ldMeasurement.getData().get(measurementIndex);

      if (i == 0) {
        headerHolder.headerText.setText(measurement.getHeadline());
      }

      chartEntries.add(
          new DataPoint2(ldMeasurement.getCreatedAt(), measurement.getValue()));
    }

    return chartEntries;
  }

  public static class ChartHeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView headerText;
    public FrameLayout chartWrapper;
    public LineChart chart;
    public LinearLayout innerLabelsWrapper;
    public LinearLayout labelsContainer;

    public ChartHeaderViewHolder(View v) {
      super(v);
      headerText = ((TextView) v.findViewById(R.id.chart_header));
      TextView title = (TextView) v.findViewById(R.id.title);
      chart      = ((LineChart) v.findViewById(R.id.chart));
      chartWrapper       = ((FrameLayout) v.findViewById(R.id.chart_wrapper));
      innerLabelsWrapper = ((LinearLayout) v.findViewById(R.id.inner_chart_labels_wrapper));
      labelsContainer    = ((LinearLayout) v.findViewById(R.id.labels_container));
    }
  }

  public static class MeasurementViewHolder extends RecyclerView.ViewHolder {
    public TextView valueText;
    public TextView dateText;
    public ImageView deleteButton;

    public MeasurementViewHolder(View v) {
      super(v);
      valueText = ((TextView) v.findViewById(R.id.value));
      dateText = ((TextView) v.findViewById(R.id.date));
      deleteButton = ((ImageView) v.findViewById(R.id.delete));
    }
  }
}
