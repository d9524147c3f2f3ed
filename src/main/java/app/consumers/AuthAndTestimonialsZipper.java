package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.web.ProxyAuthResponse;

import java.util.List;

import a2.Intrinsics;
import qh.BiFunction;

public final class AuthAndTestimonialsZipper<T1, T2, R> implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Intrinsics.h(obj, "t");
        Intrinsics.h(obj2, "u");
        ApiResponse apiResponse = (ApiResponse) obj2;
        String auth_url = ((ProxyAuthResponse) obj).getAuth_url();
        List data = (List) apiResponse.getData();
        List list = data == null ? oi.k_2.p : data;
        return new ni.f_2<>(auth_url, list);
    }
}
