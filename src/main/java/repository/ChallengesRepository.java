/*
 * Declares the challenge calls on the backend as RxJava Singles; every result is wrapped in
 * ApiResponse.
 */
package repository;

import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.domain.apirx.models.challenges.ChallengeData;
import io.reactivex.Single;

/**
 * Challenges on the backend; app.api.repository.ChallengeRepository implements it.
 */
public interface ChallengesRepository {

    Single<ApiResponse<ListData<Challenge>>> getArchivedChallenges();

    /**
     * Join, get and leave take the same String and Integer pair; the boxed Integer can carry null,
     * which an int could not.
     */
    Single<ApiResponse<Void>> joinChallenge(String str, Integer num);

    Single<ApiResponse<ChallengeData>> getChallenge(String str, Integer num);

    Single<ApiResponse<Void>> leaveChallenge(String str, Integer num);

    Single<ApiResponse<ListData<Challenge>>> getChallenges();
}
