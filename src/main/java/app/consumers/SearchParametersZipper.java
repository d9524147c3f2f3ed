/*
 * BiFunction for Single.zip that builds a SearchParametersWrapModel from two ApiResponses, taking
 * the first argument's data as booking types and the second's as centers.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.SearchParametersWrapModel;

import java.util.List;

public final class SearchParametersZipper<T1, T2, R> implements io.reactivex.functions.BiFunction {

    @Override
    public final Object apply(final Object t, final Object u) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(u, "u");
        final ApiResponse bookingTypesResponse = (ApiResponse) t;
        final ApiResponse centersResponse = (ApiResponse) u;
        // Each getData must be a List or null; any other type throws ClassCastException.
        return new SearchParametersWrapModel((List) bookingTypesResponse.getData(), (List) centersResponse.getData());
    }
}
