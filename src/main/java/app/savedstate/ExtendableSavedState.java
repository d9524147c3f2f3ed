/*
 * Carries a map from names to Bundles through a Parcel, alongside a parent saved state. After the
 * parent's part, the parcel holds the entry count, then the name array, then the Bundle array, and
 * the reading constructor must consume exactly that order. CREATOR rebuilds instances and passes a
 * null class loader when none is given. The Parcelable constructor starts with an empty map.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

/**
 * Saved state that, besides the super state, keeps a map of named {@link Bundle}s.
 */
public class ExtendableSavedState extends t0.a_2 {

    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count comes first so that both arrays can be sized before they are read.
        int count = source.readInt();
        String[] names = new String[count];
        source.readStringArray(names);
        Bundle[] states = new Bundle[count];
        source.readTypedArray(states, Bundle.CREATOR);
        // The map is sized to count up front. names[i] pairs with states[i], and if a name
        // repeats, the later Bundle wins.
        this.states = new SimpleArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            this.states.put(names[i], states[i]);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(p, flags);
        int count = states.r;
        dest.writeInt(count);
        String[] keys = new String[count];
        Bundle[] values = new Bundle[count];
        // Entries are copied out by index into two parallel arrays, names and Bundles, in the
        // order the reading constructor expects.
        for (int i = 0; i < count; i++) {
            keys[i] = states.h(i);
            values[i] = states.l(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR
            = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // With no loader supplied, null is passed on to the parent constructor.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    /**
     * Constructor used to make empty state.
     */
    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        // The identity hash in hex tells instances apart in logs.
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + states + "}";
    }

}
