// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /** The text shown for an axis value. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
