/*
 * Dialog button handler that loads the measurement at the stored position and row in
 * MeasurementHistoryActivity. It never looks at the dialog or at the pressed button, so every
 * button it is attached to triggers the same load.
 */
package callbacks;

import android.content.DialogInterface;

import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

public final class MeasurementRangeClickListener implements DialogInterface.OnClickListener {
    public final MeasurementHistoryActivity activity;
    public final int position;
    public final int rowIndex;
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MeasurementHistoryActivity historyActivity = this.activity;
        int clickedPosition = this.position;
        int clickedRow = this.rowIndex;
        int defaultIndex = MeasurementHistoryActivity.DEFAULT_INDEX;
        // The position and row were fixed at construction and are not read from the dialog.
        historyActivity.loadMeasurement(clickedPosition, clickedRow);
    }

    public MeasurementRangeClickListener(MeasurementHistoryActivity activity, int position, int rowIndex) {
        this.activity = activity;
        this.position = position;
        this.rowIndex = rowIndex;
    }
}
