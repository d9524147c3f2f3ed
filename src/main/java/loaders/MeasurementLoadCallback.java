package loaders;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

import app.api.callback.ApiCallback;
import app.util2.DialogUtils;
import callbacks.MeasurementRangeRunnable;

/**
 * Result of deleting an analysis from the history: the history is loaded again, or an error dialog
 * offers to retry the delete.
 */
public final class MeasurementLoadCallback implements ApiCallback<ApiResponse<Void>> {
    public final MeasurementHistoryActivity activity;
    public final int position;
    public final int measurementId;

    /** position and measurementId as MeasurementHistoryActivity.loadMeasurement got them. */
    public MeasurementLoadCallback(MeasurementHistoryActivity activity, int position, int measurementId) {
        this.activity = activity;
        this.position = position;
        this.measurementId = measurementId;
    }

    @Override
    public void onResult(ApiResponse<Void> result, ApiError error) {
        DialogUtils.hideLoading(activity);
        if (error == null) {
            activity.loadHistory();
        } else {
            DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error, new MeasurementRangeRunnable(activity, position, measurementId), null);
        }
    }
}
