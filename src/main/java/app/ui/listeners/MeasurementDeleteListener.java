/*
 * Shows a yes/no dialog for deleting one measurement analysis from the history screen. Confirming
 * hands the analysis id and list position to MeasurementRangeClickListener, and declining uses a
 * shared dismiss listener.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

import callbacks.DismissClickListener;
import callbacks.MeasurementHistoryCallback;
import callbacks.MeasurementRangeClickListener;

public class MeasurementDeleteListener implements View.OnClickListener {

    public MeasurementHost host;
    /**
     * Identifies the analysis and its position, both forwarded unchanged to the confirm handler.
     */
    public int analysisId;
    public int position;

    public MeasurementDeleteListener(int analysisId, int position, MeasurementHost host) {
        this.analysisId = analysisId;
        this.position = position;
        this.host = host;
    }

    /**
     * Asks for confirmation before the analysis is deleted.
     */
    @Override
    public void onClick(View v) {
        // The host must be a MeasurementHistoryCallback; its activity is the dialog's context.
        MeasurementHistoryActivity activity = ((MeasurementHistoryCallback) host).activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.bodytracker_history_button_delete_analysis_accessibility_identifier);
        builder.setMessage(R.string.bodytracker_history_alert_delete_analysis_message);
        // Nothing is deleted here; any deletion happens only in the positive-button listener.
        builder.setPositiveButton(R.string.general_yes, new MeasurementRangeClickListener(activity, analysisId, position));
        // A single static instance serves the negative button of every such dialog.
        builder.setNegativeButton(R.string.general_no, DismissClickListener.INSTANCE);
        builder.create().show();
    }


    public interface MeasurementHost {
    }

}
