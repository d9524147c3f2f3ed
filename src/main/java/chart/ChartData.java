/*
 * Holds the chart entries, their date labels and the maximum and minimum values found while
 * building them.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.data.Entry;

public class ChartData {
    public List<Entry> entries;
    public List<String> labels;
    public int entryCount;
    public float maxValue;
    public float minValue;

    public ChartData(List<Entry> entries, List<String> labels, float maxValue, float minValue) {
        this.entries = new ArrayList<>();
        this.labels = new ArrayList<>();

        this.entries = entries;
        this.labels = labels;
        this.maxValue = maxValue;
        this.minValue = minValue;

        // entryCount is set once here, from the size of the entries list at construction.
        this.entryCount = entries.size();
    }
}
