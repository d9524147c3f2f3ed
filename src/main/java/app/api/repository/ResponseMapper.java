/*
 * Bundles six RxJava mapping functions in one class, picked by the kind field set through the
 * shared constants. apply casts its input according to kind. Most branches reshape or change an
 * ApiResponse (user services, sorted list, utility data, active-service filter, challenge
 * completion), while kind 3 reads a raw OkHttp body into a String. Several branches change the
 * incoming response in place and return it, so callers see those edits on the original object.
 */
package app.api.repository;

import android.text.format.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UserData;
import com.nordaza.domain.apirx.models.UtilityModel;
import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import okhttp3.ResponseBody;

import util.ServiceUtilsKt;

import io.reactivex.functions.Function;

/**
 * Use the shared constants rather than new instances. Any kind other than 0, 1, 3, 4 or 5 behaves
 * as the challenge-status mapping; 3 to 5 map the payment window body, utility data and active
 * personal-training services.
 */
public final class ResponseMapper implements Function {
    public final static ResponseMapper USER_SERVICES = new ResponseMapper(0x0);
    public final static ResponseMapper SORTED_LIST = new ResponseMapper(0x1);
    public final static ResponseMapper CHALLENGE_STATUS = new ResponseMapper(0x2);
    public static final ResponseMapper BODY_EXTRACTOR = new ResponseMapper(3);
    public static final ResponseMapper UTILITY_DATA_EXTRACTOR = new ResponseMapper(4);
    public static final ResponseMapper PERSONAL_TRAINING_FILTER = new ResponseMapper(5);
    /**
     * Chooses the apply branch; the constructor stores the value unchanged, so any int is
     * accepted.
     */
    public final int kind;

    public ResponseMapper(int i) {
        switch (i) {
            case 0:
                kind = i;
                break;
            case 1:
                kind = i;
                break;
            default:
                kind = i;
                break;
        }
    }

    @Override
    public final Object apply(Object o) throws Exception {
        Object result = null;
        switch (kind) {
            case 0:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "response");
                    String status = response.getStatus();
                    String description = response.getDescription();
                    UserData userData = (UserData) response.getData();
                    if (userData != null) {
                        User user = userData.getUser();
                        if (user != null) {
                            // The data becomes the user's services, so the payload type changes
                            // from user data to services; missing user data or a missing user
                            // leaves it null.
                            result = user.getTorreRexServices();
                        }
                    }
                    return new ApiResponse<>(status, description, result);
                }
            case 1:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    List list = (List) response.getData();
                    if (list != null) {
                        // Sorts in place by natural order, so the list must be mutable and its
                        // elements Comparable; the same response is returned.
                        CollectionsKt.sort(list);
                    }
                    return response;
                }
            case 3: {
                ResponseBody body = (ResponseBody) o;
                // OkHttp's string() reads the whole body into memory and closes it, so a body can
                // be read only once.
                return body.string();
            }
            case 4: {
                ApiResponse response = (ApiResponse) o;
                UtilityModel data = (UtilityModel) response.getData();
                // Unwraps two levels, the response and then the UtilityModel, and returns the
                // inner data alone, dropping status and description.
                return data != null ? data.getData() : null;
            }
            case 5: {
                ApiResponse response = (ApiResponse) o;
                CurrentServices data = (CurrentServices) response.getData();
                if (data != null) {
                    List<CurrentServices.TorreRexService> services = data.getTorreRexCurrentServices();
                    if (services != null) {
                        // Removes inactive personal training services in place
                        if (!(services instanceof RandomAccess)) {
                            Iterator<CurrentServices.TorreRexService> iterator = services.iterator();
                            while (iterator.hasNext()) {
                                CurrentServices.TorreRexService service = iterator.next();
                                if (!ServiceUtilsKt.isActive(service)) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            // Moves active services to the front, then trims the tail. For
                            // example, [A active, B inactive, C active] sets index 1 to C, kept
                            // ends at 2, and index 2 is removed, leaving [A, C].
                            int lastIndex = services.size() - 1;
                            int kept = 0;
                            for (int i = 0; i <= lastIndex; i++) {
                                CurrentServices.TorreRexService service = services.get(i);
                                if (ServiceUtilsKt.isActive(service)) {
                                    if (kept != i) {
                                        services.set(kept, service);
                                    }
                                    kept++;
                                }
                            }
                            // Removing from the end avoids shifting later elements; an
                            // unmodifiable list would throw here and at the set above.
                            for (int i = services.size() - 1; i >= kept; i--) {
                                services.remove(i);
                            }
                        }
                    }
                }
                // The same response is returned, now holding only active services.
                return response;
            }
            default:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    ListData data = (ListData) response.getData();
                    if (data != null) {
                        Iterable challenges = data.getList();
                        if (challenges != null) {
                            // For example, an end date earlier today is before now but is today,
                            // so that challenge is not completed; an end date from yesterday is
                            // completed.
                            for (Challenge challenge : (Iterable<Challenge>) challenges) {
                                // Completed once the end date has passed, not counting the end day itself.
                                challenge.setCompleted(challenge.getEndDate().before(new Date())
                                        && !DateUtils.isToday(challenge.getEndDate().getTime()));
                            }
                            result = challenges;
                        }
                    }
                    String status = response.getStatus();
                    String description = response.getDescription();
                    // The list is unwrapped from ListData into the new response; null data or a
                    // null list gives null data with the original status.
                    return new ApiResponse<>(status, description, result);
                }
        }
    }
}
