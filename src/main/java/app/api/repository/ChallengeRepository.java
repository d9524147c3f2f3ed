/*
 * Implements the challenges repository by handing every call straight to ApiService and returning
 * its Single as is, with no mapping or caching.
 */
package app.api.repository;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.domain.apirx.models.challenges.ChallengeData;

import io.reactivex.Single;

import repository.ChallengesRepository;

public final class ChallengeRepository implements ChallengesRepository {
    /**
     * Set once in the constructor, which throws on a null ApiService.
     */
    public final ApiService endpoints;

    public ChallengeRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "endpoints");
        this.endpoints = apiService;
    }

    @Override
    public Single<ApiResponse<ListData<Challenge>>> getArchivedChallenges() {
        // Archived challenges come from the historic-challenges endpoint.
        return this.endpoints.getHistoricChallenges();
    }

    @Override
    public Single<ApiResponse<Void>> joinChallenge(String str, Integer num) {
        // Joining and leaving take the same string and Integer pair, passed unchanged to the
        // sign-up and unsign-up endpoints.
        return this.endpoints.signUpChallenge(str, num);
    }

    @Override
    public Single<ApiResponse<ChallengeData>> getChallenge(String str, Integer num) {
        return this.endpoints.getChallenge(str, num);
    }

    @Override
    public Single<ApiResponse<Void>> leaveChallenge(String str, Integer num) {
        return this.endpoints.unsignUpChallenge(str, num);
    }

    @Override
    public Single<ApiResponse<ListData<Challenge>>> getChallenges() {
        return this.endpoints.getChallenges();
    }
}
