/*
 * An RxJava mapping step that turns a challenge list response into a plain list. It copies the
 * list and sets each challenge's completed flag against the current time. The status and
 * description pass through unchanged.
 */
package app.api.repository;

import android.text.format.DateUtils;

import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Unwraps a challenge list answer into the list itself, each challenge marked completed when its
 * end date has passed (a challenge ending today still runs).
 */
public final class ActiveChallengesMapper implements Function<ApiResponse<ListData<Challenge>>, ApiResponse<List<Challenge>>> {
    /**
     * The class holds no state, so one shared instance serves every mapping.
     */
    public static final ActiveChallengesMapper INSTANCE = new ActiveChallengesMapper();

    private ActiveChallengesMapper() {}

    @Override
    public ApiResponse<List<Challenge>> apply(ApiResponse<ListData<Challenge>> response) {
        ListData<Challenge> listData = response.getData();
        // Missing data or a missing list leaves the result's data null rather than empty.
        List<Challenge> challenges = null;
        if (listData != null && listData.getList() != null) {
            challenges = new ArrayList<>(listData.getList());
            Date now = new Date();
            for (Challenge challenge : challenges) {
                // An end time earlier today is before now but still counts as running.
                challenge.setCompleted(challenge.getEndDate().before(now) && !DateUtils.isToday(challenge.getEndDate().getTime()));
            }
        }
        return new ApiResponse<>(response.getStatus(), response.getDescription(), challenges);
    }
}
