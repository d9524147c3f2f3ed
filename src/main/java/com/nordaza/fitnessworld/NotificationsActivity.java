/*
 * Screen listing the user's notifications in a RecyclerView. onCreate sets up the adapter, empty
 * view, spacing and separator colour, then calls loadNotifications. That method shows a loading
 * overlay and sends the request asynchronously, with the response handled by
 * NotificationsCallback. onActivityResult reacts to two request codes: one enables the override
 * display preference and waits on the session manager, the other reloads the list. The options
 * menu opens the notification settings screen.
 */
package com.nordaza.fitnessworld;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationsAdapter;

import analytics.Analytics;

import app.repository.BuddyRepository;

import app.activity.callbacks.AddonsResultCallback;
import app.activity.callbacks.NotificationsCallback;

import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.databinding.EmptyListBinding;

import app.util2.DialogUtils;

import login.SessionManager;

import provider.RepositoryProvider;

import preferences2.UserPreferences;

import settings.MapSettings;
import prefs.PreferenceUtils;

import api2.ApiCallback;
import api2.ApiServices;

import app.util.DisplayUtilsKt;

import decoration.ItemSpacingDecoration;

public class NotificationsActivity extends BindingToolbarActivity<EmptyListBinding> implements NotificationsAdapter.NotificationActionHandler {
    public static final int DEFAULT_VALUE = 0;
    public NotificationsAdapter adapter;
    /**
     * Created in onCreate with mode 19; onActivityResult reads its user preferences, so it must
     * exist before any result arrives.
     */
    public MapSettings preferencesHolder;
    public final BuddyRepository holder = new BuddyRepository();

    public final void loadNotifications() {
        // The overlay goes up before the asynchronous call, and the response is delivered to
        // NotificationsCallback in mode 0 through ApiCallback.
        DialogUtils.showLoadingOverlay(this, true);
        ApiServices services = RepositoryProvider.getApiServices();
        NotificationsCallback callback = new NotificationsCallback(this, 0);
        services.api.getNotifications().enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is acted on: code 950 saves the override flag and registers an add-ons
        // callback with the session manager, code 723 refetches the list, and anything else,
        // including a cancel, does nothing.
        if (requestCode == 950 && resultCode == RESULT_OK) {
            DialogUtils.showLoadingOverlay(this, true);
            PreferenceUtils.putBoolean(((UserPreferences) preferencesHolder.userPreferences).preferences,
                    "override_all_in_notification_display", true);
            SessionManager.instance.addCallback(new AddonsResultCallback(this));
        } else if (requestCode == 723 && resultCode == RESULT_OK) {
            loadNotifications();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferencesHolder = new MapSettings(this, 19);
        setTitle(R.string.general_notifications);
        adapter = new NotificationsAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The empty view is shown in place of the list while the adapter has no items.
        binding.recyclerView.setEmptyView(findViewById(R.id.empty_view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView view = binding.recyclerView;
        // 20 dp spacing between items, drawn with the dark separator colour.
        int spacing = DisplayUtilsKt.dpToPx(20);
        int color = ContextCompat.getColor(this, R.color.dark_cell_separator);
        view.addItemDecoration(new ItemSpacingDecoration(spacing, 0, color));
        // The list is fetched on every creation, so a recreated activity loads it again.
        loadNotifications();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_notifications_settings) {
            // Request code 1 matches neither branch in onActivityResult, so returning from
            // settings triggers no reload.
            launchActivity(new Intent(this, NotificationsSettingsActivity.class), 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notifications;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.notifications, menu);
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked on every start, so returning to this screen counts as another view.
        Analytics.getInstance().trackScreen(this, "notifications");
    }
}
