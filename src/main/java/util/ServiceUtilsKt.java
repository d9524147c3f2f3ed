package util;

import android.net.Uri;

import com.nordaza.domain.api.model.user.CurrentServices;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceUtilsKt {

    /** A personal-training service counts until its expiration date has passed; one without a date never expires. */
    public static boolean isActive(CurrentServices.TorreRexService service) {
        Date expirationDate = service.getExpirationDate();
        return expirationDate == null || expirationDate.after(new Date());
    }

    /** The query of a redirect address as a map, e.g. the ePay answer's txnid, orderid and amount. */
    public static Map<String, String> parseQueryParams(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
