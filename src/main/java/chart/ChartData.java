package chart;

import java.util.ArrayList;
import java.util.List;

import k3.j_2;

public class ChartData {
    public List<j_2> entries;
    public List<String> labels;
    public int entryCount;
    public float maxValue;
    public float minValue;

    public ChartData(List<j_2> entries, List<String> labels, float maxValue, float minValue) {
        this.entries = new ArrayList<>();
        this.labels = new ArrayList<>();

        this.entries = entries;
        this.labels = labels;
        this.maxValue = maxValue;
        this.minValue = minValue;

        // Counted once here; later changes to the entries list do not update entryCount.
        this.entryCount = entries.size();
    }
}
