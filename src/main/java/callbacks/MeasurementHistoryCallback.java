/*
 * Handles the result of a measurement history request made for MeasurementHistoryActivity. The
 * loading indicator is hidden first. A successful response then fills the activity's RecyclerView
 * with a HistoricalMeasurementAdapter built from the returned data and from the row position,
 * categories and refresh listener the activity holds. A failed or empty response shows an error
 * dialog instead.
 */
package callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.BCAHistoricalData;
import com.nordaza.domain.api.model.Category;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.adapter.HistoricalMeasurementAdapter;
import app.api.callback.ApiCallback;
import app.ui.listeners.MeasurementDeleteListener;
import app.databinding.RecyclerBinding6;
import app.util2.DialogUtils;
import app.util.DisplayUtilsKt;
import app.dispatch2.DispatchRunnable;

import androidx.core.content.ContextCompat;
import decoration.ItemSpacingDecoration;

/**
 * A callback for fetching measurement history information.
 */
public final class MeasurementHistoryCallback implements ApiCallback, MeasurementDeleteListener.MeasurementHost {


    public final MeasurementHistoryActivity activity;

    @Override
    public void onResult(Object result, ApiError error) {
        final MeasurementHistoryActivity historyActivity = this.activity;
        ApiResponse response = (ApiResponse) result;
        int defaultIndex = MeasurementHistoryActivity.DEFAULT_INDEX;
        // Throws NullPointerException for a missing activity before any UI is touched.
        Objects.requireNonNull(historyActivity);
        DialogUtils.hideLoading(historyActivity);
        // Success needs no error, a response and non-null data; any other combination takes the
        // error path.
        if (error == null && response != null && response.getData() != null) {
            BCAHistoricalData data = (BCAHistoricalData) response.getData();
            MeasurementDeleteListener.MeasurementHost host = historyActivity.refreshListener;
            int position = historyActivity.clickedPosition;
            ArrayList<Category> categories = historyActivity.categories;
            HistoricalMeasurementAdapter adapter = new HistoricalMeasurementAdapter(historyActivity, data, host, position, categories);
            historyActivity.adapter = adapter;
            ((RecyclerBinding6) historyActivity.binding).recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(historyActivity);
            ((RecyclerBinding6) historyActivity.binding).recyclerView.setLayoutManager(layoutManager);
            // Every binding access casts to RecyclerBinding6, so the activity's binding must be of
            // that type.
            RecyclerView recyclerView = ((RecyclerBinding6) historyActivity.binding).recyclerView;
            int spacing = DisplayUtilsKt.dpToPx(20);

            int color = ContextCompat.getColor(historyActivity, R.color.french_grey);

            // The spacing is 20 dp converted to pixels, and the color is french_grey passed
            // through applyAlpha with 0.1.
            recyclerView.addItemDecoration(new ItemSpacingDecoration(spacing, 0, DisplayUtilsKt.applyAlpha(color, 0.1F), 1));
        } else {
            // The error dialog receives a DispatchRunnable built on the same activity.
            DialogUtils.showErrorDialog(historyActivity, R.string.general_error_could_not_fetch_data_error, new DispatchRunnable(historyActivity), null);
        }

    }

    /**
     * The index argument is ignored; only the activity is kept.
     */
    public MeasurementHistoryCallback(MeasurementHistoryActivity activity, int index) {
        this.activity = activity;
    }
}
