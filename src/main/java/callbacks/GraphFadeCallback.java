package callbacks;

import com.nordaza.fitnessworld.centers.view.CenterCapacityChartBarView;

import java.util.List;

import app.databinding.CenterCapacityBinding2;
import app.dravivik.ViewFade;

/**
 * Runs when the capacity chart has faded out: puts the new bars and legend in and fades the chart
 * back in.
 */
public final class GraphFadeCallback implements Runnable {
    public final CenterCapacityBinding2 binding;
    public final List<CenterCapacityChartBarView.GraphItem> graphItems;
    public final List<CenterCapacityChartBarView.LegendItem> legendItems;

    public GraphFadeCallback(CenterCapacityBinding2 binding, List<CenterCapacityChartBarView.GraphItem> graphItems, List<CenterCapacityChartBarView.LegendItem> legendItems) {
        this.binding = binding;
        this.graphItems = graphItems;
        this.legendItems = legendItems;
    }

    @Override
    public void run() {
        binding.capacityChart.setItems(graphItems, legendItems);
        ViewFade.Companion.fadeIn(binding.capacityChart, 0L, 350L, null, null);
    }
}
