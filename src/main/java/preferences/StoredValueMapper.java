/*
 * RxJava Function that turns a stored preference string into a Maybe of the decoded value. Empty
 * strings yield an empty Maybe, and others are decoded by ValueDecoder into the given type.
 */
package preferences;

import java.lang.reflect.Type;

import decoding.ValueDecoder;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StoredValueMapper<T, R> implements Function {
    public final PreferencesStore store;
    public final Type type;

    public Object apply(Object obj) {
        Maybe maybe;
        String str = (String) obj;
        boolean notEmpty = true;
        Intrinsics.checkNotNullParameter(str, "storedValue");
        // An empty string, as PreferenceStringSource emits for a missing key, means nothing is
        // stored.
        if (str.length() <= 0) {
            notEmpty = false;
        }
        if (notEmpty) {
            Type type = this.type;
            Intrinsics.checkNotNullParameter(type, "type");
            // fromCallable defers decoding until subscription; whatever the decoder throws reaches
            // the subscriber as an error.
            maybe = Maybe.fromCallable(new ValueDecoder(str, type, null));
        } else {
            maybe = Maybe.empty();
        }
        return maybe;
    }

    /**
     * The first argument is not kept.
     */
    public StoredValueMapper(T t, PreferencesStore preferencesStore, Type type) {
        this.store = preferencesStore;
        this.type = type;
    }
}
