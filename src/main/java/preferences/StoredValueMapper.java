package preferences;

import java.lang.reflect.Type;

import decoding.ValueDecoder;

import qh.g_2;

/**
 * Only a non-empty stored string is passed to ValueDecoder together with the target type.
 */
public final class StoredValueMapper<T, R> implements g_2 {
    public final PreferencesStore store;
    public final Type type;

    public Object apply(Object obj) {
        mh.g_2 maybe;
        String str = (String) obj;
        boolean notEmpty = true;
        a2.b_2.g(str, "storedValue");
        // An empty string, including a missing key from PreferenceStringSource, skips decoding
        // entirely.
        if (str.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            Type type = this.type;
            a2.b_2.g(type, "type");
            maybe = new xh.b_2<>(new ValueDecoder(str, type, null));
        } else {
            maybe = xh.c_2.p;
        }
        return maybe;
    }

    public StoredValueMapper(T t, PreferencesStore preferencesStore, Type type) {
        this.store = preferencesStore;
        this.type = type;
    }
}
