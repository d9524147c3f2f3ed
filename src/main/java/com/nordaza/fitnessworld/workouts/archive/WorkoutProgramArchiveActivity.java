/*
 * Lists the user's archived workout programs in a RecyclerView fed by
 * WorkoutProgramArchivePresenter. createPresenter supplies the presenter, and onCreate wires the
 * adapter, attaches this activity as the presenter's view and starts the first load. The presenter
 * then drives the screen through setLoading, showPrograms, setEmptyState and showError.
 */
package com.nordaza.fitnessworld.workouts.archive;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;

import app.base.PresenterActivity;
import app.booking.actions.CallbackDispatcher;
import app.databinding.FramedListBinding;
import app.util2.DialogUtils;
import app.workout.archive.WorkoutProgramAdapter;

import java.util.List;

/**
 * Lists the user's archived workout programs.
 */

public class WorkoutProgramArchiveActivity extends PresenterActivity
        implements WorkoutProgramArchivePresenter.WorkoutProgramArchiveView {

    public WorkoutProgramAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_workout_program_archive;
    }

    @Override
    public void setLoading(boolean loading) {
        DialogUtils.showLoading(this, loading);
    }

    @Override
    public void showPrograms(List<WorkoutProgram> programs) {
        adapter.setPrograms(programs);
    }

    @Override
    public void setEmptyState(boolean b) {
        // The list and the frame container are shown in turn: true hides the list and shows the
        // frame, and false does the reverse.
        DialogUtils.setVisibleOrInvisible(((FramedListBinding) binding).listView, !b);
        DialogUtils.setVisibleOrInvisible(((FramedListBinding) binding).frameContainer, b);
    }

    @Override
    public ToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return ToolbarActivity.BackIndicatorType.CLOSE;
    }

    @Override
    public Object createPresenter() {
        return new WorkoutProgramArchivePresenter();
    }

    @Override
    public void showError(ApiError apiError) {
        WorkoutProgramArchivePresenter presenter = (WorkoutProgramArchivePresenter) this.presenter;
        // The retry action calls loadPrograms again, which turns the loading state back on before
        // sending a fresh request.
        DialogUtils.showFetchErrorDialog(this, presenter::loadPrograms);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.workout_programs_button_archived_programs);
        adapter = new WorkoutProgramAdapter();
        adapter.listener = new CallbackDispatcher(this);
        ((FramedListBinding) binding).listView.setLayoutManager(new LinearLayoutManager(this));
        ((FramedListBinding) binding).listView.setAdapter(adapter);
        WorkoutProgramArchivePresenter presenter = (WorkoutProgramArchivePresenter) this.presenter;
        // view must be set before loadPrograms, which casts it to WorkoutProgramArchiveView and
        // calls setLoading on it at once.
        presenter.view = this;
        presenter.loadPrograms();
    }

}
