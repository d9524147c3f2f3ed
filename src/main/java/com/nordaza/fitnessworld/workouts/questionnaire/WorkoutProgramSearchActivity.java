/*
 * Searches workout programs using tags from the launching intent, shows the results in a
 * single-select list, and launches the schedule flow for the chosen result. onCreate reads the
 * extras, wires the adapter and the presenter, then loadPrograms sends the search through the
 * presenter's loader; results return through showResults or showError. onActivityResult maps child
 * results either to opening the schedule or to finishing with RESULT_OK.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResult;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;

import api2.ApiServices;
import org.parceler.Parcels;
import callbacks.FetchCallback;
import app.util2.DialogUtils;
import app.databinding.ImageButtonListBinding;
import app.workouts.listeners.WorkoutFlowClickListener;
import app.base.PresenterActivity;
import app.recycler.SingleSelectAdapter;
import app.repository.ApiResponseCallback;
import app.repository.ObservableRequests;
import app.repository.WorkoutProgramHelper;
import listeners.DateSelectionCallback;
import app.booking.DispatchRunnable;
import app.util.ViewExtensionsKt;

import java.util.List;

public class WorkoutProgramSearchActivity extends PresenterActivity implements ProgramSearchViewModel.ProgramSearchView {

    /**
     * Fallback when the reason string id extra is missing.
     */
    public static final int DEFAULT_VALUE = 0;

    public ProgramSearchAdapter adapter;

    /**
     * Search tags unwrapped from the "tags" intent extra.
     */
    public List<String> tags;
    public int reasonStringResId;


    // ========== Activity LIFECYCLE METHODS START ========== //

    @Override
    public Object createPresenter() {
        return new ProgramSearchViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_program_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tags = (List<String>) Parcels.unwrap(getIntent().getParcelableExtra("tags"));
        reasonStringResId = getIntent().getIntExtra("argument_reason_string_res_id", DEFAULT_VALUE);

        ViewExtensionsKt.setSafeClickListener(((ImageButtonListBinding) binding).imageButton, new WorkoutFlowClickListener(this));

        adapter = new ProgramSearchAdapter();
        // The adapter gets two callbacks: a DateSelectionCallback and the selection listener bound
        // to this activity.
        adapter.listener2 = new DateSelectionCallback(this);
        adapter.listener = new ProgramSelectionListener(this);

        ((ImageButtonListBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((ImageButtonListBinding) binding).recyclerView.setAdapter(adapter);

        ((ProgramSearchViewModel) presenter).view = this;
        // The presenter's view is assigned just above, which must happen first because
        // loadPrograms calls setLoading on it.
        loadPrograms();
    }

    public final void loadPrograms() {
        ProgramSearchViewModel viewModel = (ProgramSearchViewModel) presenter;
        // Reads the tags into a local for building the query.
        List<String> tags = this.tags;
        ((ProgramSearchViewModel.ProgramSearchView) viewModel.view).setLoading(true);
        WorkoutProgramHelper helper = viewModel.loader;
        FetchCallback callback = new FetchCallback(viewModel);
        // The tags are searched as one space-separated query
        String query = TextUtils.join(" ", tags);
        ApiServices services = helper.getApiServices();
        // The search observable is subscribed with its response routed to the presenter through
        // FetchCallback wrapped in ApiResponseCallback.
        ObservableRequests.subscribe(new ApiResponseCallback(callback, 6), services.authService.searchWorkoutPrograms(query));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        final int REQUEST_CODE_SCHEDULE = 888;
        final int REQUEST_CODE_PREVIEW = 889;

        // Opens the schedule flow
        if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == 8) {
            openSchedule();
        }

        else if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == 9) {
            setResult(RESULT_OK);
            finishActivity();
        }

        else if (requestCode == REQUEST_CODE_PREVIEW && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishActivity();

        } else {
            super.onActivityResult(requestCode, resultCode, resultData);
        }
    }

    // ========== Activity LIFECYCLE METHODS END ========== //

    // ========== ProgramSearchView METHODS START ========== //

    @Override
    public void setLoading(boolean isLoading) {
        DialogUtils.showLoading(this, isLoading);
    }

    @Override
    public void showResults(List<WorkoutProgramSearchResult> results) {
        // Items are replaced and the selection cleared before the list is redrawn; null results
        // leave the list empty.
        adapter.items.clear();
        adapter.selectedPosition = -1;
        if (results != null) {
            adapter.items.addAll(results);
        }
        adapter.notifyDataSetChanged();
        // Preselects the first result
        if (adapter.getItemCount() <= 0) {
            return;
        }
        adapter.selectedPosition = 0;
        // Only row 0 is rebound to show its selection.
        adapter.notifyItemRangeChanged(0, 1, null);
        // A DispatchRunnable bound to the adapter is posted on the adapter's handler after 1500
        // ms.
        adapter.handler.postDelayed(new DispatchRunnable(adapter), 1500L);
    }

    @Override
    public void showError() {
        // The error dialog's retry action is a DispatchRunnable bound to this activity.
        DialogUtils.showFetchErrorDialog(this, new DispatchRunnable(this));
    }

    @Override
    public void openSchedule() {
        // Schedule options come from the launching intent and the program from the presenter's
        // selectedResult; the flow is launched with request code 889.
        ScheduleFlowActivity.Options options = (ScheduleFlowActivity.Options) Parcels.unwrap(getIntent().getParcelableExtra("argument_schedule_options"));
        launchActivityForResult(ScheduleFlowActivity.createIntent(this, ((ProgramSearchViewModel) presenter).selectedResult, options), 889, 2);
    }

    // ========== ProgramSearchView METHODS END ========== //

    /**
     * The adapter's selection listener; the adapter scrolls this screen's list to a newly
     * selected row through it.
     */
    public static class ProgramSelectionListener extends SingleSelectAdapter.SingleSelectListenerAdapter {
        /**
         * The activity this listener acts on.
         */
        public final WorkoutProgramSearchActivity this$0;

        public ProgramSelectionListener(WorkoutProgramSearchActivity activity) {
            this.this$0 = activity;
        }
    }
}
