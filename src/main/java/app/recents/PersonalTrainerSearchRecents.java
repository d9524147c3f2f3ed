/*
 * Reads personal-trainer search recents from a private shared preferences file. load parses a
 * stored JSON value into a type the caller passes, and toJson serializes any object with the same
 * mapper. No method here writes to the preferences.
 */
package app.recents;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import json.JsonMappers;

import java.lang.reflect.Type;

public final class PersonalTrainerSearchRecents {
    public SharedPreferences prefs;

    public PersonalTrainerSearchRecents(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("personal_trainer.search_recents.default", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    /**
     * Parses the stored JSON as the given type. A missing key or an JsonSyntaxException from the mapper gives
     * defaultValue, and any other exception propagates.
     */
    public final <T> T load(String key, Type type, T defaultValue) {
        SharedPreferences sharedPreferences = this.prefs;
        // prefs is public and not final, so this throws if it has been set to null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
        String string = sharedPreferences.getString(key, null);
        if (string == null) {
            return defaultValue;
        }
        try {
            // defaultValue is replaced only when parsing succeeds; after a JsonSyntaxException the
            // default is returned.
            defaultValue = JsonMappers.getJsonMapper().fromJson(string, type);
        }
        catch (JsonSyntaxException jsonException) {
        }
        return defaultValue;
    }

    public final String toJson(Object object) {
        String json = JsonMappers.getJsonMapper().toJson(object);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "sharedConfiguredInstance().toJson(`object`)");
        return json;
    }
}
