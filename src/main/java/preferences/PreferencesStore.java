/*
 * Base for stores backed by one private SharedPreferences file. It also offers a string write and
 * JSON serialization through the shared mapper.
 */
package preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import json.JsonMappers;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreferencesStore {
    public SharedPreferences preferences;

    public PreferencesStore(Context context, String name, int mask) {
        // The file name is always "booking_types.default" with mode 0 (MODE_PRIVATE). The name and
        // mask parameters do not change it.
        SharedPreferences sharedPreferences = context.getSharedPreferences(Intrinsics.stringPlus("booking_types", ".default"), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    @SuppressLint("CommitPrefEdits")
    public final void putString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public final String toJson2(Object obj) {
        String json = JsonMappers.getJsonMapper().toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "sharedConfiguredInstance().toJson(`object`)");
        return json;
    }

}
