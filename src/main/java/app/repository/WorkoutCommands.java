package app.repository;

import api2.ApiCallback;

/**
 * Consents of the features that need one: accepting it (GET user/accept_*_gdpr) and checking the
 * member's status again afterwards (GET user/me).
 */
public class WorkoutCommands extends ApiRepository {

    public void submitBodyTracker(ApiRepository.ApiCallback callback) {
        this.service.api.acceptBcaGdpr().enqueue(new ApiCallback<>(new ApiResponseCallback(callback, 3)));
    }

    public void submitWorkoutProgram(ApiRepository.ApiCallback callback) {
        this.service.api.acceptPrGdpr().enqueue(new ApiCallback<>(new ApiResponseCallback(callback, 3)));
    }

    public void submitTorreRex(ApiRepository.ApiCallback callback) {
        this.service.api.acceptPtGdpr().enqueue(new ApiCallback<>(new ApiResponseCallback(callback, 3)));
    }

    public void submitRating(ApiRepository.ApiCallback callback) {
        this.service.api.acceptRatingGdpr().enqueue(new ApiCallback<>(new ApiResponseCallback(callback, 3)));
    }

    public void submitHealthData(ApiRepository.ApiCallback callback) {
        this.service.api.acceptHealthGdpr().enqueue(new ApiCallback<>(new ApiResponseCallback(callback, 3)));
    }

    public void fetchBodyTrackerStatus(ApiRepository.ApiCallback callback) {
        fetchStatus(callback);
    }

    public void fetchWorkoutProgramStatus(ApiRepository.ApiCallback callback) {
        fetchStatus(callback);
    }

    public void fetchTorreRexStatus(ApiRepository.ApiCallback callback) {
        fetchStatus(callback);
    }

    public void fetchRatingStatus(ApiRepository.ApiCallback callback) {
        fetchStatus(callback);
    }

    public void fetchHealthDataStatus(ApiRepository.ApiCallback callback) {
        fetchStatus(callback);
    }

    private void fetchStatus(ApiRepository.ApiCallback callback) {
        this.service.api.getUser().enqueue(new ApiCallback<>(new ApiResponseCallback(callback, 3)));
    }
}
