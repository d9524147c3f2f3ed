/*
 * Persists a User as JSON in the "user_cache" preferences under the key "user", the same key
 * SessionManager reads at startup. SaveUserTask writes or removes that entry on a background
 * thread with a synchronous commit. It then reports whether the commit succeeded to an optional
 * callback on the UI thread.
 */
package login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.nordaza.domain.api.model.user.User;

import com.google.gson.Gson;
import json.JsonMappers;


public class UserCache {
    public SharedPreferences prefs;
    public Gson userSerializer = JsonMappers.getJsonMapper();

    public UserCache(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public static final class SaveUserTask extends AsyncTask<Void, Void, Boolean> {
        public final ResultCallback<Boolean> callback;
        public final SharedPreferences prefs;
        public Gson serializer;
        public User user;

        public SaveUserTask(ResultCallback<Boolean> callback, SharedPreferences prefs, Gson serializer, User user) {
            this.callback = callback;
            this.prefs = prefs;
            this.serializer = serializer;
            this.user = user;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            SharedPreferences.Editor editor = prefs.edit();
            // A null user removes the stored entry, so the next SessionManager construction finds
            // no cached user.
            if (user != null) {
                editor.putString("user", serializer.toJson(user));
            } else {
                editor.remove("user");
            }
            // commit rather than apply, so the returned Boolean tells whether the write reached
            // storage.
            return editor.commit();
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }
}
