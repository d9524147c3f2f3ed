/*
 * Runnable form of the same step: running it loads the measurement at the position and row given
 * at construction in MeasurementHistoryActivity.
 */
package callbacks;

import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

public final class MeasurementRangeRunnable implements Runnable {

    public final MeasurementHistoryActivity activity;
    public final int position;
    public final int rowIndex;

    @Override
    public final void run() {
        MeasurementHistoryActivity historyActivity = this.activity;
        int clickedPosition = this.position;
        int clickedRow = this.rowIndex;
        int defaultIndex = MeasurementHistoryActivity.DEFAULT_INDEX;
        // Each run repeats the load with the same values.
        historyActivity.loadMeasurement(clickedPosition, clickedRow);
    }

    public MeasurementRangeRunnable(MeasurementHistoryActivity activity, int position, int rowIndex) {
        this.activity = activity;
        this.position = position;
        this.rowIndex = rowIndex;
    }
}
