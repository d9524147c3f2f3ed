/*
 * Screen controller for picking a workout start date: on show it sets up a vertical list of month
 * cards backed by StartDateAdapter and wires both bottom buttons. The adapter reaches back through
 * DateSelectionCallback to set selectedDate and enable the first button.
 */
package com.nordaza.fitnessworld.workouts.schedule;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import schedule.ui.ScheduleDateClickListener;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.databinding.RecyclerButtonsBinding;
import app.util.ViewExtensionsKt;
import listeners.DateSelectionCallback;

import java.util.Date;

public class StartDateSelectController extends ViewController<RecyclerButtonsBinding> {

    public interface StartDateSelectListener {
    }

    /**
     * Null until the user taps a selectable day; written by StartDateAdapter, not by this class.
     */
    public Date selectedDate;
    public StartDateSelectListener listener;

    public StartDateSelectController(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_workout_start_date_select;
    }

    @Override
    public void onViewShown() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new StartDateAdapter(new DateSelectionCallback(this)));

        // Both buttons share ScheduleDateClickListener, told apart by the int.
        ViewExtensionsKt.setSafeClickListener(binding.firstButton, new ScheduleDateClickListener(this, 0));
        ViewExtensionsKt.setSafeClickListener(binding.secondButton, new ScheduleDateClickListener(this, 1));
    }
}
