/*
 * Lists the user's body measurements in a tab. When its view is shown it sets up the list, its
 * empty-state label and a retry button, then loads. loadMeasurements requests the overview, and
 * the response is routed through ApiResponseCallback, WorkoutProgramCallback and FetchCallback
 * back to this tab. refresh repeats the same load so the hosting activity can reload the tab.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.callbacks.ActionClickListener;
import app.databinding.MessageListBinding;
import app.repository.ApiResponseCallback;
import app.repository.MeasurementsRepository;
import app.repository.ObservableRequests;
import app.repository.WorkoutProgramCallback;
import app.ui.base2.LoadingViewController;
import app.ui.base2.TabContent;
import app.util2.DialogUtils;
import api2.ApiServices;
import callbacks.FetchCallback;
import com.nordaza.fitnessworld.R;

import settings.MapSettings;

public class MeasurementsTab extends LoadingViewController<MessageListBinding> implements MeasurementAdapter.AdapterListener, TabContent {

    public MeasurementAdapter adapter;
    public final MeasurementsListener listener;
    public final MeasurementsRepository loader;
    public final MapSettings preferences;

    public MeasurementsTab(Context context, MeasurementsListener listener) {
        super(context);
        this.loader = new MeasurementsRepository();
        this.listener = listener;
        this.preferences = new MapSettings(context, 19);
    }

    @Override
    public void onViewShown() {
        binding.itemsList.setLayoutManager(new LinearLayoutManager(context));
        // The message label stands in for the list whenever it has no rows.
        binding.itemsList.setEmptyView(binding.messageLabel);
        // A new adapter is made each time the view is shown, with this tab as its listener.
        adapter = new MeasurementAdapter(preferences, this);
        binding.itemsList.setAdapter(adapter);
        binding.retryButton.setOnClickListener(new ActionClickListener(this));
        loadMeasurements();
    }

    @Override
    public int getExtraOffset() {
        return R.layout.view_measurements;
    }

    public final void loadMeasurements() {
        // The overlay is shown before subscribing, and the context must be an Activity for this
        // cast.
        DialogUtils.showLoadingOverlay((Activity) context, true);
        MeasurementsRepository repository = this.loader;
        FetchCallback fetchCallback = new FetchCallback(this);
        WorkoutProgramCallback responseCallback = new WorkoutProgramCallback(repository, fetchCallback);
        ApiServices services = repository.service;
        // Uses the repository's own ApiServices. The callbacks nest from the inside out:
        // FetchCallback on this tab, wrapped by WorkoutProgramCallback with the repository,
        // wrapped by ApiResponseCallback.
        ObservableRequests.subscribe(new ApiResponseCallback(responseCallback, 0), services.mainService.getBcaOverview());
    }

    @Override
    public void refresh() {
        // Reached through MyDevelopmentActivity.refreshFirstTab when this is the first tab.
        loadMeasurements();
    }

    public interface MeasurementsListener {
    }
}
