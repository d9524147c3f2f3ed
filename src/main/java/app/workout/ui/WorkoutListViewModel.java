/*
 * View model for a list of workout training programs. It keeps data-binding item bindings for
 * active workout rows and category rows, their observable lists, and a grid spacing decoration.
 * loadPrograms raises loading on the event bus and requests the programs through the auth service,
 * handing the response to a FetchCallback built on this view model. Row actions reach
 * programListener, which turns them into one-shot open and start events; errorEvent,
 * openProgramEvent, startProgramEvent and dismissEvent are the LiveData outputs a screen observes.
 */
package app.workout.ui;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import api2.ApiServices;
import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;
import app.dispatch2.LoadingUtils;
import app.repository.ApiResponseCallback;
import app.repository.ObservableRequests;
import app.repository.WorkoutProgramHelper;
import app.util.DisplayUtilsKt;
import callbacks.FetchCallback;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.R;
import app.chart.GridSpacingDecoration;

public final class WorkoutListViewModel extends BaseViewModel {
    /**
     * Each view model creates its own helper, which supplies the ApiServices used by loadPrograms.
     */
    public final WorkoutProgramHelper workoutProgramHelper = new WorkoutProgramHelper();

    public final me.tatarka.bindingcollectionadapter2.ItemBinding<TrainingProgramItemViewModel> activeWorkoutBinding;

    public final ObservableArrayList<TrainingProgramItemViewModel> activeWorkoutItems;

    public final GridSpacingDecoration itemDecoration;

    public final me.tatarka.bindingcollectionadapter2.ItemBinding<TrainingProgramCategoryViewModel> categoryBinding;

    public final ObservableArrayList<TrainingProgramCategoryViewModel> categoryItems;

    /**
     * Uses postValue rather than setValue, so the listener may be called from any thread and the
     * value is still delivered on the main thread.
     */
    public final WorkoutProgramListener programListener = (WorkoutProgramListener)new WorkoutProgramListener() {
        @Override
        public void onOpenProgram(WorkoutTrainingProgram trainingProgram) {
            openProgramEvent.postValue(new app.activity.callbacks.SingleUseValue<>(trainingProgram));
        }

        @Override
        public void onStartProgram(WorkoutTrainingProgram trainingProgram) {
            // A start sends only the program id, and trainingProgram must be non-null for getId.
            startProgramEvent.postValue(new app.activity.callbacks.SingleUseValue<>(trainingProgram.getId()));
        }
    };

    /**
     * Pairs a message resource id with an optional retry Runnable, the same pair shape that
     * ShowSnackbarFunction takes.
     */
    public final MutableLiveData<SingleUseValue<kotlin.Pair<Integer, Runnable>>> errorEvent = new MutableLiveData();

    public final void loadPrograms() {
        // Loading is switched on before the request, and this method does not clear it itself.
        LoadingUtils.setLoading(true, this.getEventBus());

        WorkoutProgramHelper workoutProgramHelper = this.workoutProgramHelper;
        FetchCallback callback = new FetchCallback(this);
        ApiServices apiServices = workoutProgramHelper.getApiServices();
        // The request is wrapped in an ApiResponseCallback built with the value 2 and subscribed
        // through ObservableRequests; nothing is returned, so results arrive only through the
        // callback.
        ObservableRequests.subscribe(new ApiResponseCallback(callback, 2), apiServices.authService.getTrainingPrograms());
    }

    public final MutableLiveData<SingleUseValue<WorkoutTrainingProgram>> openProgramEvent = new MutableLiveData();

    public final MutableLiveData<SingleUseValue<Integer>> startProgramEvent = new MutableLiveData();

    public final MutableLiveData<SingleUseValue<kotlin.Unit>> dismissEvent = new MutableLiveData();

    public interface WorkoutProgramListener {
        void onOpenProgram(WorkoutTrainingProgram trainingProgram);

        void onStartProgram(WorkoutTrainingProgram trainingProgram);
    }

    public WorkoutListViewModel() {
        // Active workout rows use layout item_active_workout with the item at binding variable 17,
        // and programListener is bound as extra variable 13, so each row can call onOpenProgram
        // and onStartProgram.
        this.activeWorkoutBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(17, R.layout.item_active_workout);
        this.activeWorkoutBinding.bindExtra(13, this.programListener);
        this.activeWorkoutItems = new ObservableArrayList();

        // Spacing is 8 dp, converted to pixels for the current display.
        itemDecoration = new GridSpacingDecoration(1, DisplayUtilsKt.dpToPx(8), false, 0);
        this.categoryBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(17, R.layout.item_workout_category);
        this.categoryItems = new ObservableArrayList();
    }
}
