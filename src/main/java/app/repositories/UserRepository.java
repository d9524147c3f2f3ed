/*
 * Each call returns an RxJava Single of one backend answer. Most consents come as approve and
 * revoke pairs answering ApiResponse<Void>, so callers learn only success or failure. getGdprTexts
 * and linkFacebookAccount return their bodies without the ApiResponse envelope, while getUser and
 * getPlusCenters carry their data inside it.
 */
package app.repositories;

import com.nordaza.domain.api.model.FacebookLinkAccountResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.domain.api.model.user.OnboardingCompletePatch;
import com.nordaza.domain.api.model.user.OnboardingQuestionResponse;
import com.nordaza.domain.api.model.user.OnboardingQuestions;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.HealthDataBody;
import com.nordaza.domain.apirx.models.UserData;
import java.util.List;

/**
 * The member's own data and consents on the backend; app.api.repository.UserService implements it.
 */
public interface UserRepository {

    /**
     * The only call here that takes an email; its answer carries no data.
     */
    io.reactivex.Single<ApiResponse<Void>> forgotUser(String email);

    io.reactivex.Single<ApiResponse<UserData>> getUser();

    io.reactivex.Single<ApiResponse<Void>> revokeHealthData();

    io.reactivex.Single<ApiResponse<Void>> revokeWorkoutPrograms();

    io.reactivex.Single<ApiResponse<Void>> approveCpr();

    io.reactivex.Single<ApiResponse<OnboardingQuestions>> getOnboardingQuestions();

    /**
     * All answers go as one list, so they are saved in a single request.
     */
    io.reactivex.Single<ApiResponse<Void>> saveOnboardingAnswers(List<OnboardingQuestionResponse> answers);

    io.reactivex.Single<ApiResponse<Void>> approveHealthData();

    io.reactivex.Single<ApiResponse<Void>> revokePtBookingConsent();

    io.reactivex.Single<ApiResponse<Void>> completeOnboarding(OnboardingCompletePatch body);

    io.reactivex.Single<ApiResponse<Void>> revokeCpr();

    io.reactivex.Single<ApiResponse<Void>> approvePtBookingConsent();

    io.reactivex.Single<ApiResponse<Void>> deactivateAddon(String pushToken);

    io.reactivex.Single<ApiResponse<Void>> activateAddon(String pushToken);

    io.reactivex.Single<ApiResponse<Void>> approveClassRating();

    io.reactivex.Single<ApiResponse<Void>> revokeClassRating();

    io.reactivex.Single<ApiResponse<Void>> revokeTorreRex();

    /**
     * The health data goes in one HealthDataBody; the answer carries no data.
     */
    io.reactivex.Single<ApiResponse<Void>> postHealthData(HealthDataBody body);

    io.reactivex.Single<ApiResponse<Void>> approveWorkoutPrograms();

    /**
     * The Plus center regions arrive as a list in the envelope's data; the id string is sent as
     * given.
     */
    io.reactivex.Single<ApiResponse<List<PlusCenterRegion>>> getPlusCenters(String userId);

    io.reactivex.Single<ApiResponse<Void>> approveTorreRex();

    io.reactivex.Single<ApiResponse<Void>> approveBca();

    io.reactivex.Single<ApiResponse<Void>> revokeBca();

    io.reactivex.Single<GdprTexts> getGdprTexts();

    /**
     * All four credentials go in one request, and the link result comes back as its own type.
     */
    io.reactivex.Single<FacebookLinkAccountResponse> linkFacebookAccount(String username, String password, String facebookToken, String facebookId);

    io.reactivex.Single<ApiResponse<Void>> unfreeze();
}
