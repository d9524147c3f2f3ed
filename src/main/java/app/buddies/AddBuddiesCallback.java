/*
 * Serves the add-buddies screen both as its list click listener and as the callback for its
 * buddy-list fetch. Tapping the first row opens the contacts screen for a result. A fetch reply
 * hides the loading indicator and then shows either a fetch-error dialog with a retry or the
 * returned items in the activity's adapter.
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
import com.nordaza.fitnessworld.buddies.AddBuddiesActivity;
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;

public final class AddBuddiesCallback implements OnItemClickListener, ApiCallback {
    public final AddBuddiesActivity activity;

    public AddBuddiesCallback(final AddBuddiesActivity activity, final int variant) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(final RecyclerView recyclerView, final View view, final int position) {
        BaseActivity host = this.activity;
        // Only the row at position 0 reacts; taps on any other row do nothing.
        if (position == 0) {
            host.launchActivityForResult(new Intent(host, ContactsBuddiesActivity.class), 504, 2);
        }
    }

    @Override
    public void onResult(final Object dataObject, final ApiError error) {
        final ApiResponse response = (ApiResponse) dataObject;
        // Loading is hidden before the branch, so it is cleared on both success and failure.
        DialogUtils.hideLoading(activity);
        if (error != null) {
            DialogUtils.showFetchErrorDialog(activity, new DispatchRunnable(activity));
        } else {
            // On success the response data is cast to ListData, and its list replaces the
            // adapter's items.
            activity.adapter.setItems(((ListData) response.getData()).getList());
        }
    }
}
