package loaders;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;
import callbacks.MeasurementRangeRunnable;

/**
 * Result of deleting an analysis from the history: the history is loaded again, or an error dialog
 * offers to retry the delete.
 */
public final class MeasurementLoadCallback implements ApiCallback<Object> {
    public final MeasurementHistoryActivity activity;
    public final int analysisId;
    public final int position;

    public MeasurementLoadCallback(MeasurementHistoryActivity activity, int analysisId, int position) {
        this.activity = activity;
        this.analysisId = analysisId;
        this.position = position;
    }

    @Override
    public void onResult(Object result, ApiError error) {
        DialogUtils.hideLoading(activity);
        if (error == null) {
            activity.loadHistory();
        } else {
            DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new MeasurementRangeRunnable(activity, analysisId, position), null);
        }
    }
}
