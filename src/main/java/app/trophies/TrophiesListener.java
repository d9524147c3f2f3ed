/*
 * Handles the trophies fetch result and list clicks for the held activity. A fetch error hides the
 * loading indicator and shows the fetch error dialog with a runnable built from the activity. A
 * success puts the returned trophies into the activity's adapter and then hides loading. Clicks on
 * any row but the first open that row's trophy details.
 */
package app.trophies;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickableAdapter;
import app.api.callback.ApiCallback;
import app.booking.DispatchRunnable;
import app.util2.DialogUtils;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.util.TrophiesData;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

public final class TrophiesListener implements ApiCallback, ClickableAdapter.OnItemClickListener, TrophiesActivity.TrophiesAdapter.TrophyListener {

    public final TrophiesActivity activity;

    public TrophiesListener(TrophiesActivity activity, int i) {
        this.activity = activity;
    }

    @Override // app.api.callback.ApiCallback
    public void onResult(Object obj, ApiError apiError) {
        TrophiesActivity activity = this.activity;
        // The response is only read when there is no error, and on success its data is expected to
        // be TrophiesData.
        ApiResponse response = (ApiResponse) obj;
        if (apiError != null) {
            DialogUtils.hideLoading(activity);
            DialogUtils.showFetchErrorDialog(activity, new DispatchRunnable(activity));
        } else {
            TrophiesData data = (TrophiesData) response.getData();
            // A terminating activity is left untouched, including its loading indicator.
            if (!activity.isTerminating()) {
                activity.adapter.setItems(data.getTrophies());
                DialogUtils.hideLoading(activity);
            }
        }
    }

    @Override // app.adapter.ClickableAdapter.OnItemClickListener
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        TrophiesActivity activity = this.activity;
        // position 0 is the header, not a trophy
        if (position != 0) {
            activity.showTrophyDetails(activity.adapter.items.get(position));
        }
    }
}
