/*
 * Serves the buddy list both as its row click listener and as the callback for the buddies fetch.
 * A click opens the chosen buddy's profile for a result. A reply hides loading and then shows a
 * sorted copy of the buddies in the adapter, or a fetch-error dialog whose retry goes through
 * DispatchRunnable.
 */
package app.buddies;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickableAdapter.OnItemClickListener;

import app.api.callback.ApiCallback;

import app.dispatch2.DispatchRunnable;

import app.ui.base.BaseActivity;

import app.util2.DialogUtils;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class BuddyListCallback implements ApiCallback, OnItemClickListener {
    public final BuddyListController controller;

    public BuddyListCallback(final BuddyListController controller, final int variant) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(final RecyclerView recyclerView, final View view, final int position) {
        BuddyListController controller = this.controller;
        // Negative positions, such as -1, are ignored and open nothing.
        if (position >= 0) {
            // The profile intent uses the id of the buddy at that adapter position, and the
            // activity is launched under request code 504.
            Intent intent = BuddyProfileActivity.createIntent(controller.context, controller.adapter.items.get(position).getId());
            ((BaseActivity) controller.context).launchActivityForResult(intent, 504, 2);
        }
    }

    @Override
    public void onResult(final Object dataObject, final ApiError error) {
        BuddyListController controller = this.controller;
        final ApiResponse response = (ApiResponse) dataObject;
        controller.dispatchHideLoading();
        // A missing response or missing data is treated like an error and gets the retry dialog.
        if (error == null && response != null && response.getData() != null) {
            // The list is copied before Collections.sort, which sorts in place, so only the copy
            // is reordered. Items are ordered by their natural ordering and must be Comparable.
            ArrayList list = new ArrayList<>(((ListData) response.getData()).getList());
            Collections.sort(list);
            controller.adapter.setItems(list);
        } else {
            DialogUtils.showFetchErrorDialog(controller.context, new DispatchRunnable(controller));
        }
    }
}
