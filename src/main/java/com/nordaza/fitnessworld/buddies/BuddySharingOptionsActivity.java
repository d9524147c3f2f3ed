/*
 * BuddySharingCallback built with 0 fills the adapter from the loaded settings. Each switch toggle
 * is recorded through onCheckedChanged; the adapter is constructed with the activity. The save
 * button and the error dialog's retry both run BuddySharingRunnable built with 1. saveSettings
 * merges the loaded and changed states into one map, and BuddySharingCallback built with 1 handles
 * the answer.
 */
package com.nordaza.fitnessworld.buddies;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.BuddySharingSetting;
import com.nordaza.fitnessworld.R;

import java.util.HashMap;
import java.util.Map;

import api2.ApiCallback;
import api2.ApiServices;
import app.adapter.SettingsAdapter;
import app.buddies.BuddySharingCallback;
import app.buddies.BuddySharingRunnable;
import app.ui.base.BaseActivity;
import app.util2.DialogUtils;
import provider.RepositoryProvider;

/**
 * What the member shares with buddies (user/newsfeed_settings): one switch a setting; the save
 * button posts the switches' states and closes the screen.
 */
public class BuddySharingOptionsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    public static final int NO_ID = -1;

    public final ApiServices apiServices = RepositoryProvider.getApiServices();
    /**
     * Built with the activity.
     */
    public final SettingsAdapter<BuddySharingSetting> settingsAdapter = new SettingsAdapter<>(this);
    /** The switches' states by setting identifier, as they will be saved. */
    public final Map<String, Boolean> changedSettings = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buddy_sharing_options);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(settingsAdapter);
        findViewById(R.id.save_button).setOnClickListener(view -> new BuddySharingRunnable(this, 1).run());
        loadSettings();
    }

    public void loadSettings() {
        DialogUtils.showLoadingOverlay(this, true);
        apiServices.mainService.getNewsfeedSettings().enqueue(new ApiCallback<>(new BuddySharingCallback(this, 0)));
    }

    public void saveSettings() {
        // Starts from the loaded state of every item. putAll runs after the loop so the member's
        // changes win. Example: items {a: true, b: false} with b switched on give changedSettings
        // {b: true}, and {a: true, b: true} is sent.
        Map<String, Boolean> settings = new HashMap<>();
        for (BuddySharingSetting setting : settingsAdapter.items) {
            settings.put(setting.getIdentifier(), setting.isActive());
        }
        // changedSettings is not cleared here, so a retry after a failed save sends the same
        // changes again.
        settings.putAll(changedSettings);
        DialogUtils.showLoadingOverlay(this, true);
        apiServices.mainService.updateNewsfeedSettings(settings).enqueue(new ApiCallback<>(new BuddySharingCallback(this, 1)));
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Switches without this tag are skipped. A tag that is not a String throws
        // ClassCastException at the cast.
        Object identifier = button.getTag(R.id.setting_switch_button_tag);
        if (identifier != null) {
            changedSettings.put((String) identifier, checked);
        }
    }

    /** The save's answer: close on success, else offer to save again. */
    public static void handleSettingsResponse(BuddySharingOptionsActivity activity, ApiResponse response, ApiError error) {
        // The overlay is hidden on both success and failure.
        DialogUtils.hideLoading(activity);
        if (error == null) {
            finishAfterSave(activity);
        } else {
            DialogUtils.showFetchErrorDialog(activity, new BuddySharingRunnable(activity, 1));
        }
    }

    public static void finishAfterSave(BuddySharingOptionsActivity activity) {
        // RESULT_OK lets the opening screen tell a completed save from a back press.
        activity.setResult(RESULT_OK);
        activity.finishActivity();
    }
}
