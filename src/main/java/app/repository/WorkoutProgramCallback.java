/*
 * One ApiRepository callback class plays five roles, picked by the constructor used, and chains
 * requests by creating further instances of itself. Mode 0 receives measurements, requests the
 * history and wraps a mode 1 instance, which pairs both lists into MeasurementsData. Mode 2
 * receives a name and starts loading workouts; the mode 3 instance it creates attaches them to the
 * result. Mode 4 updates a workout programs view. payload and callback are untyped, and each mode
 * casts them back to what its constructor stored.
 */
package app.repository;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.fitnessworld.workouts.WorkoutProgramsPresenter;

import java.util.List;

import analytics.Analytics;
import api2.ApiCallback;

public final class WorkoutProgramCallback implements ApiRepository.ApiCallback {
    // Selects which of the callback bodies below runs
    public final int mode;
    public final Object payload;
    public final Object callback;

    /**
     * Mode 1 holds the first list until the second request returns.
     */
    public WorkoutProgramCallback(ApiRepository.ApiCallback apiCallback, List list) {
        this.mode = 1;
        this.callback = apiCallback;
        this.payload = list;
    }

    @Override
    public final void onResult(boolean z, Object obj, ApiError apiError) {
        switch (this.mode) {
            case 0: {
                MeasurementsRepository measurementsRepository = (MeasurementsRepository) this.payload;
                ApiRepository.ApiCallback apiCallback = (ApiRepository.ApiCallback) this.callback;
                List list = (List) obj;
                // An error from the first request ends the chain here: the history is never
                // requested, and the caller gets a null payload.
                if (apiError != null) {
                    ApiRepository.notifyResult(apiCallback, null, apiError);
                } else {
                    WorkoutProgramCallback resultCallback = new WorkoutProgramCallback(apiCallback, list);
                    // ApiResponseCallback mode 1 extracts the historical data list, so obj in mode
                    // 1 below is that list.
                    ApiResponseCallback responseCallback = new ApiResponseCallback(resultCallback, 1);
                    measurementsRepository.service.api.getBcaHistory().enqueue(new ApiCallback<>(responseCallback));
                }
                break;
            }
            case 1:
                // The payload list is the first result and obj is the history; the reported error
                // comes only from the second request.
                ApiRepository.notifyResult((ApiRepository.ApiCallback) this.callback, new MeasurementsRepository.MeasurementsData((List) this.payload, (List) obj), apiError);
                break;
            case 2: {
                WorkoutListLoader workoutListLoader = (WorkoutListLoader) this.payload;
                WorkoutListLoader.WorkoutListResult workoutListResult = new WorkoutListLoader.WorkoutListResult();
                // apiError is not examined in this mode; obj is taken as the name, and the workout
                // load always starts.
                workoutListResult.name = (String) obj;
                workoutListLoader.loadWorkouts(new WorkoutProgramCallback(workoutListResult, (ApiRepository.ApiCallback) this.callback));
                break;
            }
            case 3: {
                WorkoutListLoader.WorkoutListResult workoutListResult = (WorkoutListLoader.WorkoutListResult) this.payload;
                workoutListResult.workouts = (List) obj;
                // Only the error of the workout load reaches the caller.
                ApiRepository.notifyResult((ApiRepository.ApiCallback) this.callback, workoutListResult, apiError);
                break;
            }
            default: {
                WorkoutProgramsPresenter presenter = (WorkoutProgramsPresenter) this.payload;
                WorkoutProgram workoutProgram = (WorkoutProgram) this.callback;
                ((WorkoutProgramsPresenter.WorkoutProgramsView) presenter.view).setLoading(false);
                // Loading is turned off for both outcomes. On success the stop event is logged and
                // the view moves to the program's id; otherwise the view shows the error.
                if (z) {
                    Analytics.getInstance().logEvent("workout_programs", "stopped_program", null);
                    ((WorkoutProgramsPresenter.WorkoutProgramsView) presenter.view).showPosition(workoutProgram.getId());
                } else {
                    ((WorkoutProgramsPresenter.WorkoutProgramsView) presenter.view).showError(apiError);
                }
                break;
            }
        }
    }

    public WorkoutProgramCallback(MeasurementsRepository measurementsRepository, ApiRepository.ApiCallback apiCallback) {
        this.mode = 0;
        this.payload = measurementsRepository;
        this.callback = apiCallback;
    }

    public WorkoutProgramCallback(WorkoutListLoader workoutListLoader, ApiRepository.ApiCallback apiCallback) {
        this.mode = 2;
        this.payload = workoutListLoader;
        this.callback = apiCallback;
    }

    public WorkoutProgramCallback(WorkoutListLoader.WorkoutListResult workoutListResult, ApiRepository.ApiCallback apiCallback) {
        this.mode = 3;
        this.payload = workoutListResult;
        this.callback = apiCallback;
    }

    public WorkoutProgramCallback(WorkoutProgramsPresenter workoutProgramsPresenter, WorkoutProgram workoutProgram) {
        this.mode = 4;
        this.payload = workoutProgramsPresenter;
        this.callback = workoutProgram;
    }
}
