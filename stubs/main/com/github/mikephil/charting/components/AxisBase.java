// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private float axisMinimum;
    private float axisMaximum;

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setGranularity(float granularity) { this.granularity = granularity; granularityEnabled = true; }
    public float getGranularity() { return granularity; }
    public void setGranularityEnabled(boolean enabled) { granularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return granularityEnabled; }

    public void setAxisMinimum(float min) { customAxisMin = true; axisMinimum = min; }
    public void setAxisMaximum(float max) { customAxisMax = true; axisMaximum = max; }
    public void resetAxisMinimum() { customAxisMin = false; }
    public void resetAxisMaximum() { customAxisMax = false; }
    public boolean isAxisMinCustom() { return customAxisMin; }
    public boolean isAxisMaxCustom() { return customAxisMax; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }

    /** Takes the data's bounds where no custom bound is set. */
    public void calculate(float dataMin, float dataMax) {
        // Data bounds are taken unchanged; the library pads them by the axis spacing (spaceTop and
        // spaceBottom on a YAxis) and widens a zero range by one on each side.
        if (!customAxisMin) axisMinimum = dataMin;
        if (!customAxisMax) axisMaximum = dataMax;
    }

    public String getFormattedLabel(float value) {
        // With no formatter the value is rounded to a whole number; the library falls back to a
        // default formatter that keeps decimals.
        return valueFormatter == null ? String.valueOf(Math.round(value)) : valueFormatter.getFormattedValue(value);
    }
}
