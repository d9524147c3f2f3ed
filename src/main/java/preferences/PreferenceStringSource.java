/*
 * SingleOnSubscribe that emits one stored preference string each time it is subscribed. Absent
 * keys become an empty string.
 */
package preferences;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PreferenceStringSource<T> implements SingleOnSubscribe {
    public final PreferencesStore store;
    public final String key;

    @Override
    public final void subscribe(SingleEmitter emitter) {
        String string = this.store.preferences.getString(this.key, null);
        // An RxJava 2 Single cannot emit null, so an absent key becomes "", which
        // StoredValueMapper then treats as "nothing stored".
        if (string == null) {
            string = "";
        }
        emitter.onSuccess(string);
    }

    public PreferenceStringSource(PreferencesStore store, String key) {
        this.store = store;
        this.key = key;
    }
}
