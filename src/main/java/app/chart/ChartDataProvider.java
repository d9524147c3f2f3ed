/*
 * Dagger factory that builds a new ChartData on every get; InstanceHolder.INSTANCE is the shared
 * factory object.
 */
package app.chart;

import dagger.internal.Factory;

public final class ChartDataProvider implements Factory {
    public static final class InstanceHolder {
        public static final ChartDataProvider INSTANCE = new ChartDataProvider();
    }

    @Override
    public Object get() {
        return new ChartData();
    }

}
