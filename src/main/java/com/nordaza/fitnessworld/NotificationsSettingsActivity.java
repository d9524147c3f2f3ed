/*
 * Screen for switching notification types on and off. onCreate sets up the list and loadSettings
 * fetches the current settings. Each switch change records its tag and new value in
 * changedSettings and sets hasChanges. Pressing back with changes sends only those entries, and
 * the screen closes when onSettingsSaved reports success. On a save error a dialog offers two
 * SettingsActivityTask actions. superOnBackPressed is the route that closes the screen without the
 * save check.
 */
package com.nordaza.fitnessworld;

import android.os.Bundle;
import android.util.Pair;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SettingsAdapter;

import analytics.Analytics;

import app.activity.callbacks.SettingsActivityTask;
import app.activity.callbacks.SettingsResponseCallback;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.NotificationsSetting;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.databinding.ListBinding;

import app.util2.DialogUtils;

import provider.RepositoryProvider;

import api2.ApiCallback;
import api2.ApiServices;

import app.util.DisplayUtilsKt;

import decoration.ItemSpacingDecoration;

import java.util.HashMap;

public class NotificationsSettingsActivity extends BindingToolbarActivity<ListBinding>
        implements CompoundButton.OnCheckedChangeListener {
    public static final int DEFAULT_VALUE = 0;
    public SettingsAdapter<NotificationsSetting> adapter;
    public final ApiServices repository = RepositoryProvider.getApiServices();
    /**
     * Set on the first toggle and never reset in this class, so back always saves once anything
     * has been toggled.
     */
    public boolean hasChanges = false;
    /**
     * Keyed by switch tag; toggling the same switch again overwrites its entry, so a switch turned
     * back to its starting value is still sent.
     */
    public final HashMap<String, Boolean> changedSettings = new HashMap<>();

    /**
     * Save-response handler: the loading overlay is hidden in both cases; on error the dialog gets
     * tasks in modes 1 and 2, and on success the screen closes through the base back handling, so
     * the save is not started again.
     */
    public static void onSettingsSaved(NotificationsSettingsActivity activity, ApiResponse response, ApiError error) {
        DialogUtils.hideLoading(activity);
        if (error != null) {
            DialogUtils.showErrorDialog(activity, R.string.general_error_could_not_fetch_data_error,
                    new SettingsActivityTask(activity, 1), new SettingsActivityTask(activity, 2));
        } else {
            activity.superOnBackPressed();
        }
    }

    /**
     * Leaves the screen and drops any unsent changes.
     */
    public static void closeWithoutSaving(NotificationsSettingsActivity activity) {
        activity.superOnBackPressed();
    }

    public final void loadSettings() {
        DialogUtils.showLoadingOverlay(this, true);
        ApiServices repository = this.repository;
        // The same callback class serves both requests: mode 0 here for loading, mode 1 in
        // saveSettings for saving.
        SettingsResponseCallback callback = new SettingsResponseCallback(this, 0);
        repository.api.getNotificationSettings().enqueue(new ApiCallback<>(callback));
    }

    public final void saveSettings() {
        DialogUtils.showLoadingOverlay(this, true);
        ApiServices repository = this.repository;
        HashMap<String, Boolean> changedSettings = this.changedSettings;
        SettingsResponseCallback callback = new SettingsResponseCallback(this, 1);
        // Only the toggled entries are sent, not the full settings list.
        repository.api.updateNotificationSettings(changedSettings).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notification_settings_title);
        adapter = new SettingsAdapter<>(this);
        // Colour and divider height are set on the decoration after construction; the (int) cast
        // truncates, so a 0.5 dp height under 1 px becomes 0.
        ItemSpacingDecoration decoration = new ItemSpacingDecoration(DisplayUtilsKt.dpToPx(20), 0, 0);
        int color = ContextCompat.getColor(this, R.color.dark_cell_separator);
        decoration.paint.setColor(color);
        decoration.setDividerHeight((int) DisplayUtilsKt.dpToPxFloat(0.5F));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
        loadSettings();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings_general;
    }

    @Override
    public BindingToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return BindingToolbarActivity.BackIndicatorType.CLOSE;
    }

    @Override
    public void onBackPressed() {
        // With pending changes, back starts a save instead of leaving, and the screen stays open
        // until the response arrives.
        if (hasChanges) {
            saveSettings();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!hasChanges) {
            hasChanges = true;
        }
        // Each switch carries its setting key as a String tag under setting_switch_button_tag, and
        // that key is what the server update uses.
        String tag = (String) buttonView.getTag(R.id.setting_switch_button_tag);
        changedSettings.put(tag, isChecked);
        // The event value is 1 for on and 0 for off, and the tag is sent as both label and option
        // identifier.
        Analytics.getInstance()
                .logEvent("notifications", "change_notification_status", (long) (isChecked ? 1 : 0),
                        new Pair<>("label", tag), new Pair<>("option_identifier", tag));
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance().trackScreen(this, "notification_settings");
    }

    /**
     * Calls the base back handling directly, skipping the save check in onBackPressed; the static
     * helpers use it to close the screen.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /** Closes the screen without the save check (SettingsActivityTask's back step). */
    public static void navigateBack(NotificationsSettingsActivity activity) {
        activity.superOnBackPressed();
    }
}
