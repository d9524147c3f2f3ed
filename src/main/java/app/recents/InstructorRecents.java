/*
 * Keeps instructor strings, most recent last, as one JSON list under a single key in an
 * application-level shared preferences file. addRecent reads the current list through getRecents,
 * moves or appends the entry, and writes the whole list back synchronously.
 */
package app.recents;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonSyntaxException;

import json.JsonMappers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class InstructorRecents {
    public SharedPreferences prefs;

    public InstructorRecents(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("instructor_recents.default", 0);
    }

    public final void addRecent(String instructor) {
        List<String> list = this.getRecents();
        // Move the instructor to the end of the list
        list.remove(instructor);
        // Example: [a, b, c] with b gives [a, c, b], and a new d gives [a, b, c, d]. The list is
        // never trimmed.
        list.add(instructor);
        String json = JsonMappers.getJsonMapper().toJson(list);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("instructors", json);
        // commit writes on the calling thread, and its success result is ignored.
        editor.commit();
    }

    /**
     * Returns an empty ArrayList when nothing is stored or when the mapper throws JsonSyntaxException.
     */
    public final List<String> getRecents() {
        // An anonymous TypeToken subclass keeps the List<String> element type for Gson to parse.
        Type type = new com.google.gson.reflect.TypeToken<List<String>>() {}.getType();
        Object object = new ArrayList<String>();
        String string = this.prefs.getString("instructors", (String)null);
        if (string != null) {
            try {
                object = JsonMappers.getJsonMapper().fromJson(string, type);
            }
            catch (JsonSyntaxException jsonException) {
            }
        }
        return (List)object;
    }
}
