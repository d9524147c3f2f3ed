package app.api.repository;

import api.ApiService;

import checks.Intrinsics;

import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.domain.apirx.models.challenges.ChallengeData;

import reactive.RatingResult;

import repositories.ChallengeRepositoryContract;

/**
 * This is a pass-through to ApiService. Challenge strings and ids go through unchanged.
 */
public final class ChallengeRepository implements ChallengeRepositoryContract {
    public final ApiService endpoints;

    public ChallengeRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "endpoints");
        this.endpoints = apiService;
    }

    @Override
    public RatingResult<ApiResponse<ListData<Challenge>>> getChallenges() {
        // getChallenges here maps to the historic endpoint, while getChallengeList maps to the
        // API's getChallenges.
        return this.endpoints.getHistoricChallenges();
    }

    @Override
    public RatingResult<ApiResponse<Void>> joinChallenge(String str, Integer num) {
        return this.endpoints.signUpChallenge(str, num);
    }

    @Override
    public RatingResult<ApiResponse<ChallengeData>> getChallengeData(String str, Integer num) {
        return this.endpoints.getChallenge(str, num);
    }

    @Override
    public RatingResult<ApiResponse<Void>> leaveChallenge(String str, Integer num) {
        // Leaving calls unsignUpChallenge with the same arguments that joining uses.
        return this.endpoints.unsignUpChallenge(str, num);
    }

    @Override
    public RatingResult<ApiResponse<ListData<Challenge>>> getChallengeList() {
        return this.endpoints.getChallenges();
    }
}
