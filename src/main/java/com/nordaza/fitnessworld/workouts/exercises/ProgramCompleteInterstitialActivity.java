/*
 * An interstitial for a completed workout program. It takes the program handed over through
 * IntentDataHolder, calls WorkoutProgramHelper.completeProgram while a loading overlay is shown,
 * logs a completed_program event and loads the program image into the image view with Glide. When
 * no program was handed over, it finishes immediately.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.os.Bundle;

import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.fitnessworld.R;

import analytics.Analytics;

import app.ui.base.BindingActivity;

import callbacks.FetchCallback;

import app.activity.callbacks.ActionClickListener;

import app.databinding.ButtonImageBinding;

import app.util.ViewExtensionsKt;

import app.util2.DialogUtils;

import app.repository.WorkoutProgramHelper;

public class ProgramCompleteInterstitialActivity extends BindingActivity<ButtonImageBinding> {
    public static final int DEFAULT_CODE = 0;

    /**
     * A process-wide, single-slot holder for passing an object between activities without
     * parceling. getData clears the slot, so each object is consumed once, and a second getData
     * returns null.
     */
    public enum IntentDataHolder {
        INSTANCE;

        private Object object;

        public static boolean hasData() {
            return INSTANCE.object != null;
        }

        public static void setData(Object obj) {
            INSTANCE.object = obj;
        }

        public static Object getData() {
            final IntentDataHolder holder = INSTANCE;
            final Object objectCopy = holder.object;
            holder.object = null;
            return objectCopy;
        }
    }

    public WorkoutProgram program;

    public WorkoutProgramHelper loader = new WorkoutProgramHelper();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hasData is checked before getData, because getData empties the slot.
        if (!IntentDataHolder.hasData()) {
            finishActivity();
            return;
        }
        // The cast assumes the holder was filled with a WorkoutProgram, as ExerciseGalleryActivity
        // does before launching this screen.
        program = (WorkoutProgram) IntentDataHolder.getData();

        DialogUtils.showLoadingOverlay(this, true);
        loader.completeProgram(program, new FetchCallback(this));

        ViewExtensionsKt.setSafeClickListener(binding.buttonView, new ActionClickListener(this));
        Analytics.getInstance().logEvent("workout_programs", "completed_program", null);
        com.bumptech.glide.Glide.with(this).load(program.getImageUrl()).into(binding.imageView);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workout_program_complete_interstitial;
    }
}
