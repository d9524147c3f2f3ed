/*
 * Calendar screen with two lists: a reverse-laid-out calendar list driven by CalendarController,
 * and a list of day workouts. onCreate wires both adapters and sets a button that opens
 * ClassListActivity. It then starts the controller's load and shows a loading overlay. Any
 * vertical scroll of the calendar animates the day list's height down to zero over 400 ms by
 * writing each animated value into its layout params.
 */
package com.nordaza.fitnessworld.statistics;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;
import com.nordaza.fitnessworld.ui.SmoothScrollLinearLayoutManager;

import app.databinding.ListWithButtonBinding;
import app.util.ViewExtensionsKt;
import app.util2.DialogUtils;
import callbacks.FetchCallback;

public class TrainingCalendarActivity extends BindingToolbarActivity<ListWithButtonBinding> implements CalendarController.CalendarScreen {
    public static final int INITIAL_OFFSET = 0;

    /**
     * Created with this activity as its CalendarScreen, so it exists before onCreate runs.
     */
    public final CalendarController controller = new CalendarController(this);

    public CalendarAdapter calendarAdapter;
    public TrainingDayAdapter dayAdapter;

    /**
     * One animator is reused for every collapse; its start and end values are set again before
     * each start.
     */
    public final ValueAnimator heightAnimator = ValueAnimator.ofInt().setDuration(400);

    @Override
    public int getLayoutResId() {
        return R.layout.activity_training_calendar;
    }

    @Override
    public BindingToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return BindingToolbarActivity.BackIndicatorType.CLOSE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.workout_stats_calendar_title);

        LinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(this);
        // Reverse layout puts the first adapter item at the bottom.
        layoutManager.setReverseLayout(true);
        calendarAdapter = new CalendarAdapter(controller, getBaseContext());
        binding.calendarList.setLayoutManager(layoutManager);
        binding.calendarList.setAdapter(calendarAdapter);
        binding.calendarList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy != 0) {
                    int initialOffset = TrainingCalendarActivity.INITIAL_OFFSET;
                    // Collapse the day list as soon as the calendar is scrolled
                    if (binding.dayList.getHeight() != 0 && !heightAnimator.isRunning()) {
                        // Animates from the current height down to 0. The checks above skip a list
                        // that is already collapsed and stop repeated scroll events from
                        // restarting a running animation.
                        heightAnimator.setIntValues(binding.dayList.getHeight(), 0);
                        heightAnimator.start();
                    }
                }
            }
        });

        ViewExtensionsKt.setSafeClickListener(binding.button, (View v) -> {
            Intent intent = new Intent(TrainingCalendarActivity.this, ClassListActivity.class);
            startActivity(intent);
        });

        binding.dayList.setLayoutManager(new LinearLayoutManager(this));
        dayAdapter = new TrainingDayAdapter();
        binding.dayList.setAdapter(dayAdapter);

        // Added once; each frame sets the day list's height and reapplies the layout params so the
        // list is laid out again.
        heightAnimator.addUpdateListener(animation -> {
            int height = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams params = binding.dayList.getLayoutParams();
            params.height = height;
            binding.dayList.setLayoutParams(params);
        });

        // Loading starts only after both lists and the animator are ready, and the overlay is
        // shown straight away.
        controller.state.load(new FetchCallback(controller));

        DialogUtils.showLoadingOverlay(this, true);
    }

}
