/*
 * Renders one exercise's sets as a vertical list of ExerciseSetView rows in layoutDetails and
 * reacts to taps on those rows. The presenter holds the exercise and the selected positions;
 * onViewShown attaches this controller as the presenter's view and refreshes it, after which the
 * presenter's callbacks (showExercise, showExerciseInfo, showExerciseAt, setLoading, showError)
 * drive the screen. Taps come back through onSetClicked, which either asks the host to open value
 * input or toggles completion and reloads the set through the presenter, sometimes leaving a pause
 * setting on the host. Several methods cast the listener to ExerciseSetActivity to reach its pause
 * timer, pending pause setting, workout session and input screen, so the listener is expected to
 * be that activity.
 */
package com.nordaza.fitnessworld.workouts.exercises;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.Exercise;
import com.nordaza.domain.api.model.workouts.ExerciseSet;
import com.nordaza.domain.api.model.workouts.ExerciseSetSetting;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import analytics.Analytics;
import app.util2.DateUtil;
import app.util2.DialogUtils;
import app.databinding.DetailBinding;
import prefs.counter.TimestampCounter;
import app.util.DisplayUtilsKt;
import app.syvaza.CompletionAnimatorListener;
import app.syvaza.ExerciseSetView;

import java.util.List;

public class ExerciseDetailController extends ViewController<DetailBinding> implements ExerciseSetPresenter.ExerciseSetView, ExerciseSetView.ExerciseSetListener {

    /**
     * Owns the exercise plus the selected set and component positions; its view is only assigned
     * in onViewShown.
     */
    public final ExerciseSetPresenter presenter;
    /**
     * Optional host callbacks; every use is null-checked, and the casts assume the host is an
     * ExerciseSetActivity.
     */
    public ExerciseDetailListener listener;

    public ExerciseDetailController(Context context, Exercise exercise, int selectedSetPosition, int selectedComponentPosition) {
        super(context);

        presenter = new ExerciseSetPresenter();
        presenter.exercise = exercise;
        presenter.setPosition = selectedSetPosition;
        presenter.sessionPosition = selectedComponentPosition;
        // The presenter has no view attached yet at this point; onViewShown attaches this
        // controller and refreshes again.
        presenter.refreshView();
    }



    // ========== ExerciseSetPresenter.DetailView START ========== //

    @Override
    public void setLoading(boolean isLoading) {
        // Forwards the loading state to the host activity; with no listener the call does nothing.
        if (listener != null) ((ExerciseSetActivity) listener).setLoading(isLoading);
    }

    @Override
    public void showExercise(Exercise exercise) {
        // Rows are rebuilt first so that the last child read below reflects the new exercise data.
        showExerciseInfo(exercise);
        if (binding.layoutDetails.getChildCount() > 0) {
            // Invalid sets never get a row added, so this is the row of the last valid set, not
            // necessarily the exercise's last set.
            ExerciseSetView lastSetView = (ExerciseSetView) binding.layoutDetails.getChildAt(binding.layoutDetails.getChildCount() - 1);
            ExerciseSet lastSet = (ExerciseSet) lastSetView.getTag();
            if (!lastSet.isCompleted()) {
                boolean firstComponentValid = !lastSet.getFirstSetting().isValueZeroOrNull();
                // A single-component set counts its missing second column as filled; e.g. a
                // one-column set with value 10 gives true for both flags and triggers the nudge.
                boolean secondComponentValid = !lastSet.hasMultipleComponents() || !lastSet.getSecondSetting().isValueZeroOrNull();
                if (firstComponentValid && secondComponentValid) {
                    // Nudges the completion button once every value of the last set is filled in
                    lastSetView.getCompletionButton()
                            .animate()
                            .translationYBy(DisplayUtilsKt.dpToPx(-4))
                            .setDuration(50)
                            .setListener(new CompletionAnimatorListener(lastSetView))
                            .start();
                }
            }
        }
        // Both callbacks fire on every refresh, in this order: changed with the shown exercise,
        // then saved with the presenter's copy.
        if (listener != null) listener.onExerciseChanged(exercise);
        if (listener != null) listener.onExerciseSaved(presenter.exercise);
        // When the counter check for this key fails, the reminder fires and the event is recorded;
        // without a listener nothing is recorded, so the check repeats on the next call.
        if (!TimestampCounter.isWithinLimit(0, "completion_button_reminder")) {
            if (listener != null) {
                listener.onCompletionReminder();
                TimestampCounter.recordEvent("completion_button_reminder");
            }
        }
    }

    @Override
    public void showExerciseInfo(Exercise exercise) {
        List<ExerciseSet> exerciseSets = exercise.getSets();
        // Clearing first keeps repeated calls (presenter refresh, onResumed) from stacking
        // duplicate rows.
        binding.layoutDetails.removeAllViews();
        for (ExerciseSet set : exerciseSets) {
            // Position comes from indexOf, i.e. the first index of an equal set in the list; it is
            // used to look up the previous set.
            int setIndex = exerciseSets.indexOf(set);
            ExerciseSetView setView = new ExerciseSetView(context);
            setView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The host's running pause timer is signalled by a non-null pauseTimer field.
            boolean isPauseSet = (listener != null && ((ExerciseSetActivity) listener).pauseTimer != null);
            // True when the preceding set is completed; e.g. setIndex 2 checks set 1, while
            // setIndex 0 is always false.
            boolean hascompletedExerciseSet = (setIndex - 1) >= 0 && exerciseSets.get(setIndex - 1).isCompleted();
            // True only when the exercise has exactly one set.
            boolean isLastSetOfAllExercises = exerciseSets.size() == 1;

            // While a pause timer runs, no set can be edited
            if (isPauseSet) {
                setView.setEnabled(false);
            } else if ((setIndex - 1) < 0 || hascompletedExerciseSet) {
                setView.setEnabled(true);
                // If the host has a pending pause setting, the newly unlocked row is disabled
                // again and the host is asked to pause, using the set's own pause component when
                // it has one and the pending setting otherwise.
                if (listener != null && ((ExerciseSetActivity) listener).setting != null && (hascompletedExerciseSet || isLastSetOfAllExercises)) {
                    setView.setEnabled(false);
                    listener.onPauseRequired(set, set.getPauseComponent() != null ? set.getPauseComponent() : ((ExerciseSetActivity) listener).setting);
                }
            }

            // Invalid sets are skipped after the enable logic above, so they may still trigger a
            // pause request but never get a row.
            if (!set.isValid()) {
                continue;
            }

            boolean hasMultipleComponents = set.hasMultipleComponents();
            // The tag carries the set so showExercise and the click path can read it back from the
            // view.
            setView.setTag(set);
            setView.setListener(this);
            setView.setTwoColumnEnabled(hasMultipleComponents);
            bindSetting(setView, 0, set.getFirstSetting());
            // During a pause, incomplete sets keep their column buttons usable even though the row
            // itself is disabled.
            boolean shouldClick = isPauseSet && !set.isCompleted();
            if (shouldClick) {
                setView.setColumnOneButtonEnabled(true);
            }
            // Enabled rows with an empty value get the "input" text colors; filled or disabled
            // rows get the "edit" colors.
            if (setView.isEnabled() && set.getFirstSetting().isValueZeroOrNull()) {
                setView.setFirstColumnTextColorSelector(R.color.selector_workout_exercise_button_text_input);
            } else {
                setView.setFirstColumnTextColorSelector(R.color.selector_workout_exercise_button_text_edit);
            }

            // The second column is bound and styled only for multi-component sets, using the same
            // rules as the first.
            if (hasMultipleComponents) {
                bindSetting(setView, 1, set.getSecondSetting());
                if (shouldClick) {
                    setView.setColumnTwoButtonEnabled(true);
                }
                if (setView.isEnabled() && set.getSecondSetting().isValueZeroOrNull()) {
                    setView.setSecondColumnTextColorSelector(R.color.selector_workout_exercise_button_text_input);
                } else {
                    setView.setSecondColumnTextColorSelector(R.color.selector_workout_exercise_button_text_edit);
                }
            }
            setView.setMarkedCompleted(set.isCompleted());
            binding.layoutDetails.addView(setView);
        }

        if(!TimestampCounter.isWithinLimit(0, "input_button_reminder")) {
            if (listener != null) {
                listener.onInputRequired();
                TimestampCounter.recordEvent("input_button_reminder");
            }
        }
    }

    @Override
    public void showError(ApiError error, Runnable listener) {
        // The ApiError is not used; only the retry runnable is handed to the dialog.
        DialogUtils.showFetchErrorDialog(context, listener);
    }

    @Override
    public void showExerciseAt(Exercise exercise, int position, int size) {
        binding.textDescription.setText(exercise.getTitle());
        // Subtitle reads "x of y" with both numbers formatted through DisplayUtilsKt; the position
        // is shown exactly as passed in.
        binding.textSubtitle.setText(context.getString(R.string.workout_programs_exercise_x_of_y, DisplayUtilsKt.formatNumber(Integer.valueOf(position)), DisplayUtilsKt.formatNumber(Integer.valueOf(size))));
        binding.textTitle.setText(exercise.getDescription());
        // Glide loads the exercise image URL as a bitmap into imageIcon.
        Glide.with(context).asBitmap().load(exercise.getImageUrl()).into(binding.imageIcon);
    }

    @Override
    public void onViewShown() {
        Analytics.getInstance().trackScreen(context, "workout_programs_exercise");
        // The view must be attached before refreshView so the presenter's callbacks reach this
        // controller.
        presenter.view = this;
        presenter.refreshView();
    }

    @Override
    public void onResumed() {
        // Rebuilds the rows from the presenter's exercise on resume, picking up any change to
        // values or to the host's pause state.
        showExerciseInfo(presenter.exercise);
    }

    // ========== ExerciseSetPresenter.DetailView END ========== //



    // ========== ExerciseSetView.SetListener START ========== //

    // called by app.syvaza.SetClickListener
    public final void onSetClicked(ExerciseSet set) {
        // Branch order matters: an empty first value opens input for it, then an empty second
        // value, then a completed set is reopened, and only otherwise is the set completed.
        if (listener != null && set.getFirstSetting().isValueZeroOrNull()) {
            ExerciseSetSetting setting = set.getFirstSetting();
            ExerciseSetSetting firstSetting = set.getFirstSetting();
            // The setting's index within the set is passed to the host's input screen along with
            // the set and setting.
            int selectedSetting = set.indexOfSetting(firstSetting);
            ((ExerciseSetActivity) listener).openSettingInput(set, setting, selectedSetting, true);
        } else if (listener != null && set.hasMultipleComponents() && set.getSecondSetting().isValueZeroOrNull()) {
            ExerciseSetSetting setting = set.getSecondSetting();
            ExerciseSetSetting secondSetting = set.getSecondSetting();
            int selectedSetting = set.indexOfSetting(secondSetting);
            ((ExerciseSetActivity) listener).openSettingInput(set, setting, selectedSetting, true);
        } else if (set.isCompleted()) {
            // Un-completing a set reloads it through the presenter so the rows are redrawn.
            set.setCompleted(false);
            presenter.loadExerciseSet(set);
        } else {
            // If this set has a pause setting
            if (set.hasPauseComponent()) {
                if (listener != null) {
                    Exercise exercise = presenter.exercise;
                    // The pause is queued unless this is the very last set of the workout
                    boolean isLastExercise = ((ExerciseSetActivity) listener).workoutSession.getExercises().indexOf(exercise) == ((ExerciseSetActivity) listener).workoutSession.getExerciseCount() - 1;
                    boolean isLastSet = exercise.getSets().indexOf(set) == exercise.getSetCount() - 1;
                    boolean isLastSetOfAllExercises = isLastExercise && isLastSet;
                    // The pause is stored on the host, where showExerciseInfo reads it to disable
                    // the next row and request the pause.
                    if (!isLastSetOfAllExercises) {
                        ((ExerciseSetActivity) listener).setting = set.getPauseComponent();
                    }
                }
            }
            // Completion is set after the pause is queued, then logged and reloaded through the
            // presenter.
            set.setCompleted(true);
            Analytics.getInstance().logEvent("workout_programs", "completed_exercise", null);
            presenter.loadExerciseSet(set);
        }
    }

    // ========== ExerciseSetView.SetListener END ========== //



    @Override
    public int getLayoutId() {
        return R.layout.view_exercise_detail;
    }

    /**
     * Fills one column of a set row from a setting; column 0 and 1 map to the first and second
     * column, and any other value binds nothing.
     */
    public final void bindSetting(ExerciseSetView setView, int column, ExerciseSetSetting setting) {
        ExerciseSetView.ColumnData columnData = new ExerciseSetView.ColumnData();
        // Settings with a non-null, non-duration key show their raw value; a null key or the
        // duration key falls through to a formatted time label.
        if (setting.getKey() != null && !setting.getKey().equals(ExerciseSetSetting.Companion.getKEY_DURATION())) {
            columnData.value = setting.getValue();
        } else {
            // A null duration is shown as 0 before formatting as minutes and seconds plus the
            // minutes abbreviation.
            long value = (setting.getValue() != null ? setting.getValue().longValue() : 0L);
            columnData.label = DateUtil.formatMinutesSeconds(value) + " " + context.getString(R.string.general_minutes_abbreviation);
        }
        columnData.unit = setting.getUnit();
        // The unit is only shown for fractional values.
        columnData.showUnit = setting.isFractionalValue();
        // Tint and icon both switch on the same test: empty values get the "input" look, filled
        // ones the "edit" look.
        int colorStateList = setting.isValueZeroOrNull() ? R.color.selector_workout_exercise_button_drawable_input : R.color.selector_workout_exercise_button_drawable_edit;
        columnData.tint = androidx.core.content.ContextCompat.getColorStateList(context, colorStateList);
        columnData.iconRes = setting.isValueZeroOrNull() ? R.drawable.selector_exercise_input : R.drawable.selector_exercise_edit;
        if (column == 0) {
            setView.setFirstColumnData(columnData);
        } else if (column == 1) {
            setView.setSecondColumnData(columnData);
        }
    }



    /**
     * Callbacks to the host for exercise updates, pause requests and the two reminder prompts.
     */
    public interface ExerciseDetailListener {
        void onExerciseChanged(Exercise exercise);
        void onExerciseSaved(Exercise exercise);
        void onPauseRequired(ExerciseSet set, ExerciseSetSetting setting);
        void onInputRequired();
        void onCompletionReminder();
    }
}
