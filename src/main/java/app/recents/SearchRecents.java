package app.recents;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import json.JsonMappers;

import java.lang.reflect.Type;

/**
 * Keeps search recents as JSON strings in the app-wide search_recents.default preferences.
 */
public final class SearchRecents {
    public SharedPreferences prefs;

    public SearchRecents(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("search_recents.default", 0);
    }

    /**
     * A missing key or an JsonSyntaxException from the mapper yields defaultValue. Other exceptions propagate to
     * the caller.
     */
    public final <T> T load(String key, Type type, T defaultValue) {
        T result;
        String json = this.prefs.getString(key, null);
        if (json == null) {
            result = defaultValue;
        } else {
            try {
                result = JsonMappers.getJsonMapper().fromJson(json, type);
            }
            catch (JsonSyntaxException jsonException) {
                result = defaultValue;
            }
        }
        return result;
    }

    /** The class-search screen's view model reads the store under this name. */
    public SharedPreferences getPreferences() {
        return prefs;
    }

    public static <T> String toJson(T object) {
        return JsonMappers.getJsonMapper().toJson(object);
    }
}
