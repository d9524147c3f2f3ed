package util;

import android.net.Uri;
import android.text.SpannableString;

import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.apirx.models.booking.Activity;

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

    /** A service has started when it has no start date or its start date is not after now. */
    public static boolean isStarted(CurrentServices.TorreRexService service) {
        Date startDate = service.getStartDate();
        return startDate == null || !startDate.after(new Date());
    }

    /** A service has ended when its expiration date is set and lies before now. */
    public static boolean isEnded(CurrentServices.TorreRexService service) {
        Date expirationDate = service.getExpirationDate();
        return expirationDate != null && expirationDate.before(new Date());
    }

    /** The activity's name as the detail header's title. */
    public static SpannableString formatTitle(Activity activity) {
        String name = activity.getName();
        return new SpannableString(name != null ? name : "");
    }
}
