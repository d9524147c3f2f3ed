/*
 * onCreate builds the list, makes the activity the adapter's status listener and starts the
 * suggestions request under a loading overlay. Row clicks go to AddBuddiesCallback built with 0,
 * and the suggestions answer goes to one built with 1. Returning from request code 504 reloads the
 * suggestions. The BuddyStatusView methods hide the overlay, then show either a generic error or a
 * row's new status.
 */
package com.nordaza.fitnessworld.buddies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.StatusAction;
import com.nordaza.domain.api.model.SuggestedBuddy;
import com.nordaza.fitnessworld.R;

import api2.ApiCallback;
import api2.ApiServices;
import app.buddies.AddBuddiesCallback;
import app.ui.base.BaseActivity;
import app.ui.listeners.BuddyStatusListener;
import app.util2.DialogUtils;
import buddies.adapters.AddBuddiesAdapter;
import provider.RepositoryProvider;

/**
 * Add buddies: the add-from-contacts row and the suggested members (buddies/buddysuggestions),
 * each with a send/cancel request action.
 */
public class AddBuddiesActivity extends BaseActivity implements BuddyStatusListener.BuddyStatusView {
    public static final int NO_ID = -1;

    public final ApiServices apiServices = RepositoryProvider.getApiServices();
    public final AddBuddiesAdapter adapter = new AddBuddiesAdapter();

    public static Intent createIntent(Context context) {
        return new Intent(context, AddBuddiesActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_buddies);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.listener = this;
        adapter.clickListener = new AddBuddiesCallback(this, 0);
        loadBuddies();
    }

    public void loadBuddies() {
        DialogUtils.showLoadingOverlay(this, true);
        apiServices.mainService.getBuddySuggestions().enqueue(new ApiCallback<>(new AddBuddiesCallback(this, 1)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads, so the suggestions are refreshed even when the opened screen
        // did not report success.
        if (requestCode == 504) {
            loadBuddies();
        }
    }

    @Override
    public void showProgress() {
        DialogUtils.showLoadingOverlay(this, true);
    }

    @Override
    public void showError(BuddyStatusListener.BuddyStatusErrorCallback callback) {
        // The overlay from showProgress is hidden first so the dialog is not covered.
        DialogUtils.hideLoading(this);
        DialogUtils.showInfoDialog(this, null, getString(R.string.general_error_generic), null);
    }

    /** position is the adapter position of the row (the header rows come first). */
    @Override
    public void showBuddyStatus(int position, StatusAction newStatus) {
        DialogUtils.hideLoading(this);
        // Maps the adapter position to an index in items. Rows above headerPosition keep their
        // position, and rows after it shift by headerPosition + 1. With headerPosition 2, position
        // 1 gives index 1 and position 5 gives 5 - 2 - 1 = 2.
        int index = position < adapter.headerPosition ? position : position - adapter.headerPosition - 1;
        ((SuggestedBuddy) adapter.items.get(index)).setStatus(newStatus);
        // Notifies the adapter position, not the items index, because that is the row on screen.
        adapter.notifyItemChanged(position);
    }
}
