/*
 * Turns a raw API result into the payload a repository callback expects, choosing the unwrapping
 * by the mode fixed at construction. Each mode casts obj to the response type it expects. It then
 * hands the result and the unchanged error to ApiRepository.notifyResult, so success still depends
 * only on the error. Modes 3, 4, 5, 8 and 9 discard the body and report only the outcome.
 */
package app.repository;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.BCAHistoricalData;
import com.nordaza.domain.api.model.BCAOverview;
import com.nordaza.domain.api.model.user.WorkoutData;
import com.nordaza.domain.api.model.workouts.TrainingProgramsApiResponse;
import com.nordaza.domain.api.model.workouts.WorkoutProgramArchivesResponse;
import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResults;

import java.util.ArrayList;

import app.api.callback.ApiCallback;

public final class ApiResponseCallback implements ApiCallback {
    // Selects how the response is unwrapped before it is passed on
    public final int mode;
    public final ApiRepository.ApiCallback callback;

    public ApiResponseCallback(ApiRepository.ApiCallback apiCallback, int i) {
        this.mode = i;
        this.callback = apiCallback;
    }

    @Override
    public final void onResult(Object obj, ApiError apiError) {
        int i = this.mode;
        ApiRepository.ApiCallback apiCallback = this.callback;
        switch (i) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                // A null response yields an empty list rather than null, so the caller always
                // receives a list.
                ApiRepository.notifyResult(apiCallback, apiResponse == null ? new ArrayList() : ((BCAOverview) apiResponse.getData()).getMeasurements(), apiError);
                return;
            case 1:
                ApiResponse apiResponse1 = (ApiResponse) obj;
                // Same as mode 0, but for historical data: a null response becomes an empty list.
                ApiRepository.notifyResult(apiCallback, apiResponse1 == null ? new ArrayList() : ((BCAHistoricalData) apiResponse1.getData()).getHistoricalData(), apiError);
                return;
            case 2:
                ApiRepository.notifyResult(apiCallback, ApiRepository.unwrapData((TrainingProgramsApiResponse) obj), apiError);
                return;
            case 3:
                ApiRepository.notifyResult(apiCallback, null, apiError);
                return;
            case 4:
                ApiRepository.notifyResult(apiCallback, null, apiError);
                return;
            case 5:
                ApiRepository.notifyResult(apiCallback, null, apiError);
                return;
            case 6:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                // Flattens search results into one list, with the primary result first and then
                // every secondary result in order. For example, primary P with secondaries [S1,
                // S2] gives [P, S1, S2], and a null response gives an empty list.
                ArrayList arrayList = new ArrayList();
                if (apiResponse2 != null) {
                    arrayList.add(((WorkoutProgramSearchResults) apiResponse2.getData()).getPrimary());
                    arrayList.addAll(((WorkoutProgramSearchResults) apiResponse2.getData()).getSecondary());
                }
                ApiRepository.notifyResult(apiCallback, arrayList, apiError);
                return;
            case 7:
                ApiRepository.notifyResult(apiCallback, ApiRepository.unwrapData((WorkoutProgramArchivesResponse) obj), apiError);
                return;
            case 8:
                ApiRepository.notifyResult(apiCallback, null, apiError);
                return;
            case 9:
                ApiRepository.notifyResult(apiCallback, null, apiError);
                return;
            case 10:
                // Passes the data of any response type, or null when the response itself is null.
                ApiRepository.notifyResult(apiCallback, ApiRepository.unwrapData((ApiResponse) obj), apiError);
                return;
            default:
                // Every mode above 10, and any negative mode, lands here. The streak value is
                // passed only when data exists and its streak flag is set; otherwise null is
                // passed, with the error unchanged.
                ApiResponse apiResponse3 = (ApiResponse) obj;
                ApiRepository.notifyResult(apiCallback, (apiResponse3 == null || apiResponse3.getData() == null || !((WorkoutData) apiResponse3.getData()).getStreakData().isStreak()) ? null : ((WorkoutData) apiResponse3.getData()).getStreakData().getValue(), apiError);
                return;
        }
    }
}
