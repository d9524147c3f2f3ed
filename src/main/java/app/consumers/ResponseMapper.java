/*
 * Holds four Rx mapping functions, each a shared instance picked by kind. Kind 0 unwraps
 * activity-group data, and kind 1 post-processes a challenge response. Kind 2 turns a request
 * error into a Result.Failure, and any other kind unwraps the user from a user response.
 */
package app.consumers;

import android.text.format.DateUtils;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.Buddy;
import com.nordaza.domain.apirx.models.ErrorResponse;
import com.nordaza.domain.apirx.models.UserData;
import com.nordaza.domain.apirx.models.challenges.Challenge;
import com.nordaza.domain.apirx.models.challenges.ChallengeData;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import json.JsonMappers;
import app.result.Result;
import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    /**
     * Each shared instance's name matches the case its kind number selects in apply.
     */
    public static final ResponseMapper challengeMapper = new ResponseMapper(1);
    public static final ResponseMapper userMapper = new ResponseMapper(3);
    public static final ResponseMapper activityGroupsMapper = new ResponseMapper(0);
    public static final ResponseMapper errorMapper = new ResponseMapper(2);

    public final int kind;

    public ResponseMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                // Returns the payload as is, which may be null if the response has none.
                return (ActivityGroupsAndCenters) apiResponse.getData();
            case 1:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse2, "response");
                ChallengeData challengeData = (ChallengeData) apiResponse2.getData();
                Challenge challenge = challengeData == null ? null : challengeData.getChallenge();
                if (challenge != null) {
                    // A challenge counts as completed only after its end day has fully passed. An
                    // end time earlier today is before now, but isToday keeps it open. An end time
                    // yesterday is completed.
                    challenge.setCompleted(challenge.getEndDate().before(new Date()) && !DateUtils.isToday(challenge.getEndDate().getTime()));
                }
                if (challenge != null) {
                    List<Buddy> buddies = challenge.getBuddies();
                    ArrayList arrayList = null;
                    // Removes the current user's own entry from the buddy list. A null list stays
                    // null, and an empty list stays empty.
                    if (buddies != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object next : buddies) {
                            if (!((Buddy) next).isMe()) {
                                arrayList2.add(next);
                            }
                        }
                        arrayList = arrayList2;
                    }
                    challenge.setBuddies(arrayList);
                }
                // Rebuilds the response around the changed challenge. If there was no challenge
                // data, the data is null.
                return new ApiResponse<>(apiResponse2.getStatus(), apiResponse2.getDescription(), challenge);
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "exception");
                if (th instanceof retrofit2.HttpException) {
                    retrofit2.HttpException httpException = (retrofit2.HttpException) th;
                    // 401 maps to Failure.Idle with no attempt to read the body.
                    if (httpException.code() == 401) {
                        return new Result.Failure.Idle();
                    } else {
                        try {
                            retrofit2.Response response = httpException.response();
                            okhttp3.ResponseBody responseBody = response == null ? null : response.errorBody();
                            // Reading the error body with string() consumes it, so it can be read
                            // only once. A body that parses to null falls through to the throw
                            // below.
                            ErrorResponse errorResponse = JsonMappers.getJsonMapper().fromJson(responseBody != null ? responseBody.string() : null, ErrorResponse.class);
                            if (errorResponse != null) {
                                return new Result.Failure.BackendError(errorResponse, httpException.response());
                            }
                            // The throw is caught just below, so an empty or unparsable body still
                            // yields a BackendError that wraps the parse failure.
                            throw new com.google.gson.JsonSyntaxException(new EOFException("Empty string"));
                        } catch (IOException e) {
                            // An IO failure while reading the body also becomes a BackendError,
                            // keeping the HTTP response.
                            return new Result.Failure.BackendError(new ErrorResponse(e), httpException.response());
                        } catch (com.google.gson.JsonSyntaxException e2) {
                            return new Result.Failure.BackendError(new ErrorResponse(e2), httpException.response());
                        }
                    }
                } else if (th instanceof ConnectException) {
                    // A refused or failed connection maps to Failure.Loading.
                    return new Result.Failure.Loading();
                } else {
                    // Timeouts and every other non-HTTP error both map to GenericError that
                    // carries the original throwable.
                    return th instanceof SocketTimeoutException ? new Result.Failure.GenericError(th) : new Result.Failure.GenericError(th);
                }
            default:
                ApiResponse apiResponse3 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse3, "it");
                Object data = apiResponse3.getData();
                // A missing data field or a missing user throws NullPointerException, which fails
                // the Rx chain.
                Intrinsics.checkNotNull(data);
                User user = ((UserData) data).getUser();
                Intrinsics.checkNotNull(user);
                return user;
        }
    }

}
