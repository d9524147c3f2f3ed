/*
 * Hands an API result, cast to ApiResponse, to WorkoutCommands.handleResponse together with its
 * error and the caller's callback. The mode fixed at construction decides whether the stored
 * acceptance date of the health terms is set or reset first. Any preference write comes before the
 * hand-off, so code reacting to the response sees the new value.
 */
package app.repository;

import android.content.SharedPreferences;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.fitnessworld.MainApplication;

import app.api.callback.ApiCallback;

/**
 * Passes each response to WorkoutCommands.handleResponse. Only modes 1 and 14 do more than
 * pass it through.
 */
public final class HealthGdprCallback implements ApiCallback {
    // Selects which response handling below runs
    public final int mode;
    /**
     * Receives the response in every mode.
     */
    public final WorkoutCommands activity;
    public final ApiRepository.ApiCallback callback;

    public HealthGdprCallback(WorkoutCommands workoutCommands, ApiRepository.ApiCallback apiCallback, int i) {
        this.mode = i;
        this.activity = workoutCommands;
        this.callback = apiCallback;
    }

    @Override
    public final void onResult(Object obj, ApiError apiError) {
        switch (this.mode) {
            case 0:
                // Mode 0 and modes 2 to 13 behave identically; they differ only in the mode value.
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 1: {
                // Stores when the health terms were accepted
                long acceptDate = org.threeten.bp.Instant.ofEpochMilli(System.currentTimeMillis()).toEpochMilli();
                // The date is written only when apiError is not set, and before the response is
                // passed on. Modes 1 and 14 share this private file and key.
                if (apiError == null) {
                    // acceptDate round-trips through Instant and equals
                    // System.currentTimeMillis(), milliseconds since the Unix epoch. apply updates
                    // the in-memory preferences at once and writes to disk in the background.
                    SharedPreferences.Editor editor = MainApplication.getSharedApplication().getApplicationContext()
                            .getSharedPreferences("user.preferences", 0).edit();
                    editor.putLong("health_gdpr_accept_date", acceptDate);
                    editor.apply();
                }
                // The response is passed on whether or not the date was stored, so the callback
                // still learns of errors.
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            }
            case 2:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 3:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 4:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 5:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 6:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 7:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 8:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 9:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 10:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 11:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 12:
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 13:
                // A missing response or any error is passed on like in the other modes.
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            case 14: {
                // Clears the stored acceptance of the health terms
                SharedPreferences.Editor editor = MainApplication.getSharedApplication().getApplicationContext()
                        .getSharedPreferences("user.preferences", 0).edit();
                // Zero is written rather than the key being removed, and unlike in mode 1 it is
                // written even when apiError is set.
                editor.putLong("health_gdpr_accept_date", 0L);
                editor.apply();
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
            }
            default:
                // Modes above 14, and negative ones, get the plain hand-off.
                this.activity.handleResponse(this.callback, (ApiResponse) obj, apiError);
                return;
        }
    }
}
