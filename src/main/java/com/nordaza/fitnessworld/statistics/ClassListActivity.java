/*
 * Shows the workout history list. onCreate sets the title, creates a GroupedWorkoutAdapter and
 * gives the recycler a vertical LinearLayoutManager. It then starts the ListController's items
 * loading with a FetchCallback wrapping that controller and shows the loading overlay. The
 * activity serves as the controller's ListScreen and uses the close back indicator.
 */
package com.nordaza.fitnessworld.statistics;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import app.databinding.RecyclerButtonBinding;
import app.util2.DialogUtils;
import callbacks.FetchCallback;

public class ClassListActivity extends BindingToolbarActivity<RecyclerButtonBinding> implements ListController.ListScreen {
    public static final int NO_REQUEST = 0;
    public static final int INITIAL_OFFSET = 0;
    public GroupedWorkoutAdapter adapter;
    /**
     * Constructed during field initialization, before onCreate runs, with this activity as its
     * ListScreen.
     */
    public final ListController presenter = new ListController(this);

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.activity_workout_history_title);
        adapter = new GroupedWorkoutAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Loading is started before the overlay is shown on the next line.
        presenter.items.load(new FetchCallback(presenter));
        DialogUtils.showLoadingOverlay(this, true);
    }

    @Override public int getLayoutResId() { return R.layout.activity_class_list; }

    @Override
    public BindingToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return BindingToolbarActivity.BackIndicatorType.CLOSE;
    }
}
