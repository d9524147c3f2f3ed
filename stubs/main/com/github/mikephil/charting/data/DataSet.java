// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with its colours. */
public class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public DataSet(List<T> values, String label) {
        this.mValues = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<T> getValues() { return mValues; }
    public String getLabel() { return label; }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public T getEntryForIndex(int index) { return mValues.get(index); }

    /** The entry whose x is closest to xValue (null when the set is empty). */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        // Scans every entry and ignores closestToY, whereas the library binary-searches entries
        // sorted by x and uses closestToY among entries that share an x.
        T best = null;
        for (T entry : mValues) {
            if (best == null || Math.abs(entry.getX() - xValue) < Math.abs(best.getX() - xValue)) {
                best = entry;
            }
        }
        return best;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mValues) max = Math.max(max, entry.getY());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mValues) min = Math.min(min, entry.getY());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T entry : mValues) max = Math.max(max, entry.getX());
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T entry : mValues) min = Math.min(min, entry.getX());
        return min;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) { this.colors = colors; }
    public List<Integer> getColors() { return colors; }
    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }
    @Override public void setDrawValues(boolean enabled) { drawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }
}
