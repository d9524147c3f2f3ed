/*
 * Joins a proxy-auth response and a testimonials response into a Pair of the auth URL and the
 * testimonial list.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class AuthAndTestimonialsZipper<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Intrinsics.checkParameterIsNotNull(obj, "t");
        Intrinsics.checkParameterIsNotNull(obj2, "u");
        // The second value must be the testimonials ApiResponse and the first the
        // ProxyAuthResponse; swapping their order in zip would cause a ClassCastException.
        ApiResponse apiResponse = (ApiResponse) obj2;
        String auth_url = ((ProxyAuthResponse) obj).getAuth_url();
        List data = (List) apiResponse.getData();
        // A response with no data becomes an empty list, so callers never receive a null list.
        List list = data == null ? kotlin.collections.CollectionsKt.emptyList() : data;
        return new kotlin.Pair<>(auth_url, list);
    }
}
