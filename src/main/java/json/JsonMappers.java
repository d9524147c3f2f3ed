package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordaza.domain.apirx.models.NotificationBaseItemAction;
import com.nordaza.domain.apirx.models.booking.ActivitiesListItem;
import com.nordaza.domain.apirx.models.booking.SavedSearchesTypeAdapter;

import java.util.Date;

import app.serialization.DateTypeAdapter;
import app.serialization.NotificationActionAdapter;

/**
 * The app's one Gson: Retrofit's converter, error bodies and the stored recents all read and write
 * through it, with the app's own type adapters registered.
 */
public final class JsonMappers {

    private static Gson jsonMapper;

    public static synchronized Gson getJsonMapper() {
        if (jsonMapper == null) {
            jsonMapper = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateTypeAdapter())
                    .registerTypeAdapter(NotificationBaseItemAction.class, new NotificationActionAdapter())
                    .registerTypeAdapter(ActivitiesListItem.class, new ActivitiesListItem.Deserializer())
                    .registerTypeAdapterFactory(new SavedSearchesTypeAdapter())
                    .create();
        }
        return jsonMapper;
    }
}
