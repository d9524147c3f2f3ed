package app.api.repository;

import android.text.format.DateUtils;

import checks.Intrinsics;

import collectionutil.ListUtilsKt;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UserData;
import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.Date;
import java.util.List;

import mapping.Mapper;

/**
 * Use the shared constants rather than new instances. Any kind other than 0 or 1 behaves as the
 * challenge-status mapping.
 */
public final class ResponseMapper implements Mapper {
    public final static ResponseMapper USER_SERVICES = new ResponseMapper(0x0);
    public final static ResponseMapper SORTED_LIST = new ResponseMapper(0x1);
    public final static ResponseMapper CHALLENGE_STATUS = new ResponseMapper(0x2);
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
    public final Object apply(Object o) {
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
                            // The result stays null when the user data or the user is missing.
                            // Status and description are still carried over.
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
                        // The same response object is returned, with its data list passed to
                        // sortList.
                        ListUtilsKt.sortList(list);
                    }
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
                            // Every challenge must have an end date, or this loop throws a
                            // NullPointerException.
                            for (Challenge challenge : (Iterable<Challenge>) challenges) {
                                // Completed once the end date has passed, not counting the end day itself.
                                challenge.setCompleted(challenge.getEndDate().before(new Date())
                                        && !DateUtils.isToday(challenge.getEndDate().getTime()));
                            }
                            // Missing ListData or a missing list gives a null data field, not an
                            // empty list.
                            result = challenges;
                        }
                    }
                    String status = response.getStatus();
                    String description = response.getDescription();
                    return new ApiResponse<>(status, description, result);
                }
        }
    }
}
