/*
 * Each accept or decline builds its Retrofit call and enqueues it. The answer goes to a
 * HealthGdprCallback that holds this repository, the caller's callback and a mode number.
 * handleResponse decides whether the caller hears at once or after the member is reloaded. The
 * fetch...Status methods and submitBodyTracker only forward to another method here.
 */
package app.repository;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

import login.SessionManager;
import retrofit2.Call;

/**
 * Consents of the features that need one: per kind one accept ("submit", GET user/accept_*_gdpr)
 * and one decline ("apply", GET user/decline_*_gdpr; the consent screen's fetch...Status sends it after
 * the declined view's OK), and the buddy-search privacy consent. Accepts and declines answer through
 * HealthGdprCallback, which also keeps the date the health terms were accepted.
 */
public class WorkoutCommands extends ApiRepository {

    /** An answered consent loads the session's member again (GET user/me) before the caller hears of it. */
    public final void handleResponse(ApiCallback callback, ApiResponse response, ApiError error) {
        // A failed consent call skips the reload, so the caller hears of the error at once.
        if (error != null) {
            ApiRepository.notifyResult(callback, response, error);
            return;
        }
        // The reload callback's own arguments are not passed on: the caller gets the consent's
        // response with a null error.
        SessionManager.instance.addCallback((loaded, user) -> ApiRepository.notifyResult(callback, response, null));
    }

    private void send(Call<ApiResponse<Void>> call, ApiCallback callback, int mode) {
        // The mode number is the only thing that tells HealthGdprCallback which consent answered,
        // so each method keeps its own number; accepts use 0 to 7 and declines 8 and up.
        call.enqueue(new api2.ApiCallback<>(new HealthGdprCallback(this, callback, mode)));
    }

    public void acceptCompliance(ApiCallback callback) {
        // Buddy-search privacy uses the compliance names: it is accepted with mode 0 and declined
        // with mode 8.
        send(service.mainService.acceptBuddiesPrivacyGdpr(), callback, 0);
    }

    public void submitHealthData(ApiCallback callback) {
        send(service.mainService.acceptHealthGdpr(), callback, 1);
    }

    public void submitTorreRex(ApiCallback callback) {
        send(service.mainService.acceptPtGdpr(), callback, 2);
    }

    public void submitPtBookingConsent(ApiCallback callback) {
        send(service.mainService.acceptPtBookingConsent(), callback, 3);
    }

    public void submitWorkoutProgram(ApiCallback callback) {
        send(service.mainService.acceptPrGdpr(), callback, 4);
    }

    public void submitBodytracker(ApiCallback callback) {
        send(service.mainService.acceptBcaGdpr(), callback, 5);
    }

    public void submitCpr(ApiCallback callback) {
        send(service.mainService.acceptSsnGdpr(), callback, 6);
    }

    public void submitRating(ApiCallback callback) {
        send(service.mainService.acceptRatingGdpr(), callback, 7);
    }

    public void declineCompliance(ApiCallback callback) {
        send(service.mainService.declineBuddiesPrivacyGdpr(), callback, 8);
    }

    public void applyTorreRex(ApiCallback callback) {
        send(service.mainService.declinePtGdpr(), callback, 9);
    }

    public void applyPtBookingConsent(ApiCallback callback) {
        send(service.mainService.declinePtBookingConsent(), callback, 10);
    }

    public void applyWorkoutProgram(ApiCallback callback) {
        send(service.mainService.declinePrGdpr(), callback, 11);
    }

    public void applyBodytracker(ApiCallback callback) {
        send(service.mainService.declineBcaGdpr(), callback, 12);
    }

    public void applyHealthData(ApiCallback callback) {
        send(service.mainService.declineHealthGdpr(), callback, 14);
    }

    public void applyRating(ApiCallback callback) {
        send(service.mainService.declineRatingGdpr(), callback, 15);
    }

    public void applyCpr(ApiCallback callback) {
        send(service.mainService.declineSsnGdpr(), callback, 16);
    }

    /**
     * Same call as submitBodytracker under a second spelling; both send the BCA accept with mode
     * 5.
     */
    public void submitBodyTracker(ApiCallback callback) {
        submitBodytracker(callback);
    }

    /**
     * Reads nothing: like the four fetch methods below, it calls the matching apply method, so
     * each call declines that consent on the server.
     */
    public void fetchBodyTrackerStatus(ApiCallback callback) {
        applyBodytracker(callback);
    }

    public void fetchWorkoutProgramStatus(ApiCallback callback) {
        applyWorkoutProgram(callback);
    }

    public void fetchTorreRexStatus(ApiCallback callback) {
        applyTorreRex(callback);
    }

    public void fetchRatingStatus(ApiCallback callback) {
        applyRating(callback);
    }

    public void fetchHealthDataStatus(ApiCallback callback) {
        applyHealthData(callback);
    }
}
