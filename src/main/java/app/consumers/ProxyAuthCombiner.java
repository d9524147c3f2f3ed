/*
 * RxJava BiFunction that merges a ProxyAuthResponse (first argument) and an ApiResponse wrapping a
 * UtilityModel (second argument). The result is a Pair of the auth URL and the model's list. A
 * missing UtilityModel or a missing inner list both become an empty list. Arguments of other types
 * fail with a ClassCastException.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UtilityModel;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

import java.util.List;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyAuthCombiner<T1, T2, R> implements BiFunction {
    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        List list;
        Intrinsics.checkParameterIsNotNull(obj, "t");
        Intrinsics.checkParameterIsNotNull(obj2, "u");
        ApiResponse apiResponse = (ApiResponse) obj2;
        String auth_url = ((ProxyAuthResponse) obj).getAuth_url();
        UtilityModel utilityModel = (UtilityModel) apiResponse.getData();
        if (utilityModel == null) {
            list = null;
        } else {
            list = (List) utilityModel.getData();
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        return new Pair(auth_url, list);
    }
}
