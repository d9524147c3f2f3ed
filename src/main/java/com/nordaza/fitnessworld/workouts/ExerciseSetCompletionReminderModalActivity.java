/*
 * Reminder modal that plays a checkmark frame animation loaded from a raw resource and wires the
 * next image to an ActionClickListener.
 */
package com.nordaza.fitnessworld.workouts;

import android.os.Bundle;

import com.nordaza.fitnessworld.R;

import app.activity.callbacks.ActionClickListener;
import animation.AnimationListLoader;
import app.booking.DispatchRunnable;
import app.databinding.FrameAnimationBinding;
import app.ui.base.BindingActivity;
import app.util.ViewExtensionsKt;

public class ExerciseSetCompletionReminderModalActivity
    extends BindingActivity<FrameAnimationBinding>
{

    public static final int REQUEST_CODE_NONE = 0;

    @Override
    public int getLayoutResId(){

        return R.layout.activity_workout_program_click_complete_reminder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Uses the safe-click helper, so the button action goes through its click guard.
        ViewExtensionsKt.setSafeClickListener(
                binding.nextImage,
                new ActionClickListener(this)
        );

        AnimationListLoader dataSource = new AnimationListLoader(this, R.raw.animation_list_workout_programs_checkmark);
        binding.demoImageView.setFramesDataSource(dataSource);

        // Queued on the view's message queue, so DispatchRunnable runs after onCreate returns and
        // the animation view is set up.
        binding.demoImageView.post(new DispatchRunnable(this));
    }
}
