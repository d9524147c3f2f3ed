/*
 * Adapts ApiService to the user repository. Every method forwards its arguments to one endpoint
 * and returns that Single as is, with no mapping, retries or shared state. Method names follow the
 * repository interface while endpoint names follow the API. Approve and revoke pairs therefore map
 * onto accept and decline endpoints, for example approveCpr to acceptSsnGdpr and revokeHealthData
 * to declineHealthGdpr. Only unfreeze builds its own request data.
 */
package app.api.repository;

import com.nordaza.domain.api.model.FacebookLinkAccountResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.domain.api.model.user.OnboardingCompletePatch;
import com.nordaza.domain.api.model.user.OnboardingQuestionResponse;
import com.nordaza.domain.api.model.user.OnboardingQuestions;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.HealthDataBody;
import com.nordaza.domain.apirx.models.UserData;

import api.ApiService;

import app.repositories.UserRepository;

import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.RequestBody;

/*
 * Handles user-related API operations: user data, consents, onboarding, health data and Facebook account linking.
 */
public final class UserService implements repository.UserRepository {
    public final ApiService endpoints;

    public UserService(ApiService endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> forgotUser(String email) {
        return endpoints.forgotUser(email);
    }

    @Override
    public io.reactivex.Single<ApiResponse<UserData>> getUser() {
        return endpoints.getUser();
    }

    /**
     * Each revoke method must call the decline endpoint of the same consent type that its approve
     * counterpart accepts, or the two would act on different consents.
     */
    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokeHealthData() {
        return endpoints.declineHealthGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokeWorkoutPrograms() {
        return endpoints.declinePrGdpr();
    }

    /**
     * Approval calls the SSN consent endpoint, the counterpart of revokeCpr further down.
     */
    @Override
    public io.reactivex.Single<ApiResponse<Void>> approveCpr() {
        return endpoints.acceptSsnGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<OnboardingQuestions>> getOnboardingQuestions() {
        return endpoints.getOnboardingQuestions();
    }

    /**
     * The answers list is sent as received and in its order; an empty list is forwarded as is.
     */
    @Override
    public io.reactivex.Single<ApiResponse<Void>> saveOnboardingAnswers(List<OnboardingQuestionResponse> answers) {
        return endpoints.postOnboardingAnswers(answers);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> approveHealthData() {
        return endpoints.acceptHealthGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokePtBookingConsent() {
        return endpoints.declinePtBookingConsent();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> completeOnboarding(OnboardingCompletePatch body) {
        return endpoints.completeOnboarding(body);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokeCpr() {
        return endpoints.declineSsnGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> approvePtBookingConsent() {
        return endpoints.acceptPtBookingConsent();
    }

    /**
     * Both addon methods send only the push token: deactivation calls stopAddon and activation
     * calls sellAddon.
     */
    @Override
    public io.reactivex.Single<ApiResponse<Void>> deactivateAddon(String pushToken) {
        return endpoints.stopAddon(pushToken);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> activateAddon(String pushToken) {
        return endpoints.sellAddon(pushToken);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> approveClassRating() {
        return endpoints.acceptRatingGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokeClassRating() {
        return endpoints.declineRatingGdpr();
    }

    /**
     * Pairs with approveTorreRex, which calls acceptPtGdpr.
     */
    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokeTorreRex() {
        return endpoints.declinePtGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> postHealthData(HealthDataBody body) {
        return endpoints.postHealthData(body);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> approveWorkoutPrograms() {
        return endpoints.acceptPrGdpr();
    }

    /**
     * The user id is passed through as given, and the result is a list of regions.
     */
    @Override
    public io.reactivex.Single<ApiResponse<List<PlusCenterRegion>>> getPlusCenters(String userId) {
        return endpoints.getPlusCenters(userId);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> approveTorreRex() {
        return endpoints.acceptPtGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> approveBca() {
        return endpoints.acceptBcaGdpr();
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> revokeBca() {
        return endpoints.declineBcaGdpr();
    }

    /**
     * Unlike most methods here, this one and linkFacebookAccount return the body type directly
     * instead of an ApiResponse wrapper.
     */
    @Override
    public io.reactivex.Single<GdprTexts> getGdprTexts() {
        return endpoints.getComplianceTexts();
    }

    @Override
    public io.reactivex.Single<FacebookLinkAccountResponse> linkFacebookAccount(String username, String password, String facebookToken, String facebookId) {
        // The credentials, Facebook token and Facebook id are forwarded unchanged and in this
        // argument order.
        return endpoints.linkFacebookUser(username, password, facebookToken, facebookId);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> unfreeze() {
        // Sends an empty request body
        byte[] bytes = "".getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        // A null media type gives a body with no content type of its own, so the request carries
        // zero bytes and no body type.
        RequestBody body = RequestBody.create(null, bytes);
        return endpoints.stopFreeze(body);
    }
}
