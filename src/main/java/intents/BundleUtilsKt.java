/*
 * Routes each (key, value) pair to the Intent.putExtra overload for the value's runtime type.
 * putExtras and withExtras apply it to each pair in order, so a repeated key keeps its last value.
 * Every method returns the same intent, so calls can be chained.
 */
package intents;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Puts (key, value) pairs into an intent's extras, by the value's type.
 */
public final class BundleUtilsKt {
    private BundleUtilsKt() {
    }

    public static Intent putExtra(Intent intent, Pair<String, ?> extra) {
        Object value = extra.getSecond();
        String key = extra.getFirst();
        // A null value removes the key instead of storing null.
        if (value == null) {
            intent.removeExtra(key);
        } else if (value instanceof Parcelable) {
            // The first matching check wins, so a value that is both Parcelable and Serializable
            // is stored as Parcelable.
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            // The value is unboxed so the int overload is chosen rather than the Serializable one.
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            // Any other type throws, and in putExtras the pairs before it stay written.
            throw new IllegalArgumentException("Unsupported extra " + key + ": " + value.getClass());
        }
        return intent;
    }

    @SafeVarargs
    public static Intent putExtras(Intent intent, Pair<String, ?>... extras) {
        for (Pair<String, ?> extra : extras) {
            putExtra(intent, extra);
        }
        return intent;
    }

    @SafeVarargs
    public static Intent withExtras(Intent intent, Pair<String, ?>... extras) {
        return putExtras(intent, extras);
    }
}
