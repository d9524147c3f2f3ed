// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served from JitPack only, not Maven Central):
// only the members the app calls; it holds chart data and draws it plainly.
package com.github.mikephil.charting.animation;

/** Animation phases; this stand-in does not animate, so both stay at 1. */
public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
