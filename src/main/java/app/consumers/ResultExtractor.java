/*
 * Provides three shared Rx functions, chosen by kind, that pull a list out of a loaded value:
 * activity groups from ActivityGroupsAndCenters, a response's list data as is, or that data with
 * null replaced by an empty list.
 */
package app.consumers;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.apirx.models.ApiResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ResultExtractor implements Function {
    /**
     * dataOrEmpty is kind 2, dataOf is kind 1, and activityGroupsOf is kind 0; the kind picks the
     * case in apply.
     */
    public static final ResultExtractor dataOrEmpty = new ResultExtractor(2);
    public static final ResultExtractor dataOf = new ResultExtractor(1);
    public static final ResultExtractor activityGroupsOf = new ResultExtractor(0);

    public final int kind;

    public ResultExtractor(int i) {
        kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityGroupsAndCenters activityGroupsAndCenters = (ActivityGroupsAndCenters) obj;
                Intrinsics.checkNotNullParameter(activityGroupsAndCenters, "it");
                // Returns the activity groups from an already unwrapped ActivityGroupsAndCenters,
                // not from an ApiResponse.
                return activityGroupsAndCenters.getActivityGroups();
            case 1:
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                // May return null when the response has no data; use dataOrEmpty where a list is
                // needed.
                return (List) apiResponse.getData();
            default:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse2, "it");
                List list = (List) apiResponse2.getData();
                // Only null is replaced; an empty list passes through unchanged.
                if (list == null) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                return list;
        }
    }

}
