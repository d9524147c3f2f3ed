/*
 * Screen for the user's body-composition measurement history. onCreate shows the loading overlay
 * and reads the clicked position and the Parceler-wrapped category list from the intent. It
 * reverses that list and then requests the history, whose response goes to a
 * MeasurementHistoryCallback. loadMeasurement sends the delete request for one measurement id and
 * passes the selected category index and the id to its callback.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import api2.ApiCallback;
import api2.ApiServices;
import app.adapter.HistoricalMeasurementAdapter;
import app.databinding.RecyclerBinding6;
import app.util2.DialogUtils;
import callbacks.MeasurementHistoryCallback;
import com.nordaza.domain.api.model.Category;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.ui.listeners.MeasurementDeleteListener;

import loaders.MeasurementLoadCallback;

import java.util.ArrayList;
import java.util.Collections;

import org.parceler.Parcels;

import provider.RepositoryProvider;

public class MeasurementHistoryActivity extends BindingToolbarActivity<RecyclerBinding6> {

    public static final int DEFAULT_INDEX = 0;

    public ArrayList<Category> categories;
    public HistoricalMeasurementAdapter adapter;
    public int clickedPosition;
    /**
     * Built once in the constructor with the argument 1, whereas loadHistory builds a new callback
     * with 0 for each request.
     */
    public final MeasurementDeleteListener.MeasurementHost refreshListener;

    public MeasurementHistoryActivity() {
        super();
        this.refreshListener = new MeasurementHistoryCallback(this, 1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_measurement_history;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DialogUtils.showLoadingOverlay(this, true);

        Intent intent = getIntent();
        // Falls back to DEFAULT_INDEX (0) when the extra is absent.
        clickedPosition = intent.getIntExtra("item_clicked_position", DEFAULT_INDEX);
        Parcelable parcelable = intent.getParcelableExtra("categories_information");
        // Unwrap yields null when the extra is absent, so the reverse below is guarded.
        categories = (ArrayList<Category>) Parcels.unwrap(parcelable);
        if (categories != null) {
            // Reverses in place, so the first category moves to the end; for example [A, B, C]
            // becomes [C, B, A].
            Collections.reverse(categories);
        }
        setTitle(getString(R.string.bodytracker_history_title));

        loadHistory();
    }

    public final void loadHistory() {
        // Can be called again to reload the history; it does not show or hide the overlay itself.
        RepositoryProvider.getApiServices().mainService
                .getBcaHistory()
                .enqueue(new ApiCallback<>(new MeasurementHistoryCallback(this, 0)));
    }

    public final void loadMeasurement(int selectedCategoryIndex, int measurementId) {
        // The overlay is shown before the request, and the callback gets the category index and
        // the id so it can act on the affected entry.
        DialogUtils.showLoadingOverlay(this, true);
        ApiServices services = RepositoryProvider.getApiServices();
        MeasurementLoadCallback loadCallback = new MeasurementLoadCallback(this, selectedCategoryIndex, measurementId);
        services.mainService.deleteBca(measurementId).enqueue(new ApiCallback<>(loadCallback));
    }
}
