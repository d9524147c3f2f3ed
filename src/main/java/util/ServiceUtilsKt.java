package util;

import com.nordaza.domain.api.model.user.CurrentServices;

import java.util.Date;

public final class ServiceUtilsKt {

    /** A personal-training service counts until its expiration date has passed; one without a date never expires. */
    public static boolean isActive(CurrentServices.TorreRexService service) {
        Date expirationDate = service.getExpirationDate();
        return expirationDate == null || expirationDate.after(new Date());
    }
}
