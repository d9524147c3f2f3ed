/*
 * Abstract base that only declares the chart gesture listener interface and adds no members.
 */
package com.nordaza.fitnessworld.statistics;

public abstract class StatisticsBase implements com.github.mikephil.charting.listener.OnChartGestureListener {
}
