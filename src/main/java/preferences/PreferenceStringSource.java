package preferences;

import mh.q_2;
import mh.s_2;

public final class PreferenceStringSource<T> implements s_2 {
    public final PreferencesStore store;
    public final String key;

    @Override
    public final void a(q_2 emitter) {
        String string = this.store.preferences.getString(this.key, null);
        // A missing key is emitted as an empty string, never as null. StoredValueMapper treats it
        // as no value.
        if (string == null) {
            string = "";
        }
        ((zh.a_2.a_3) emitter).a(string);
    }

    public PreferenceStringSource(PreferencesStore store, String key) {
        this.store = store;
        this.key = key;
    }
}
