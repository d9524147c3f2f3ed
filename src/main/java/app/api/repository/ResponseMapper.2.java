package app.api.repository;

import com.nordaza.domain.api.model.user.CurrentServices;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UtilityModel;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import nj.i0_2;

import util.ServiceUtilsKt;

/*
 * Maps API responses to their data payloads; the instance's type selects the mapping.
 */
public final class ResponseMapper implements qh.g_2 {
    public static final ResponseMapper BODY_EXTRACTOR = new ResponseMapper(0);
    public static final ResponseMapper UTILITY_DATA_EXTRACTOR = new ResponseMapper(1);
    public static final ResponseMapper PERSONAL_TRAINING_FILTER = new ResponseMapper(2);
    public final int type;

    public ResponseMapper(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        switch (type) {
            case 0: {
                i0_2 body = (i0_2) o;
                return body.j();
            }
            case 1: {
                ApiResponse response = (ApiResponse) o;
                UtilityModel data = (UtilityModel) response.getData();
                return data != null ? data.getData() : null;
            }
            default: {
                ApiResponse response = (ApiResponse) o;
                CurrentServices data = (CurrentServices) response.getData();
                if (data != null) {
                    List<CurrentServices.TorreRexService> services = data.getTorreRexCurrentServices();
                    if (services != null) {
                        // Removes inactive personal training services in place
                        if (!(services instanceof RandomAccess)) {
                            Iterator<CurrentServices.TorreRexService> iterator = services.iterator();
                            while (iterator.hasNext()) {
                                CurrentServices.TorreRexService service = iterator.next();
                                if (!ServiceUtilsKt.isActive(service)) {
                                    iterator.remove();
                                }
                            }
                        } else {
                            int lastIndex = services.size() - 1;
                            int kept = 0;
                            for (int i = 0; i <= lastIndex; i++) {
                                CurrentServices.TorreRexService service = services.get(i);
                                if (ServiceUtilsKt.isActive(service)) {
                                    if (kept != i) {
                                        services.set(kept, service);
                                    }
                                    kept++;
                                }
                            }
                            for (int i = services.size() - 1; i >= kept; i--) {
                                services.remove(i);
                            }
                        }
                    }
                }
                return response;
            }
        }
    }
}
