/*
 * A Kotlin function reference bound to a ProfileActivity. When it is called with a
 * PlusCenterRegion, it opens a PlusCenterRegionFragment dialog that carries the region in its
 * arguments. The arguments Bundle is built by a loop over key-value pairs that chooses a put
 * method from each value's runtime type. Values without a matching method fall back to
 * Serializable, and an IllegalArgumentException is thrown when no case fits.
 */
package app.profile;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import androidx.fragment.app.FragmentActivity;

import com.nordaza.domain.api.model.center.PlusCenterRegion;
import com.nordaza.fitnessworld.user.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.io.Serializable;
import java.util.Objects;

public final class CenterRegionClickHandler extends FunctionReferenceImpl implements Function1 {
    public CenterRegionClickHandler(Object obj) {
        // obj is the bound receiver and must be a ProfileActivity, because invoke casts it. The
        // name and signature strings describe the referenced onCenterRegionClick method to
        // Kotlin's reflection, equality and toString.
        super(1, obj, ProfileActivity.class, "onCenterRegionClick", "onCenterRegionClick(Lcom/nordaza/domain/api/model/center/PlusCenterRegion;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the untyped Function1 call: it casts the argument and returns Unit.
        invoke((PlusCenterRegion) obj);
        return Unit.INSTANCE;
    }

    public void invoke(PlusCenterRegion plusCenterRegion) {
        Intrinsics.checkNotNullParameter(plusCenterRegion, "p0");
        // Throws ClassCastException if the bound receiver is not a ProfileActivity.
        FragmentActivity receiver = (ProfileActivity) this.receiver;
        Objects.requireNonNull(receiver);
        Intrinsics.checkNotNullParameter(plusCenterRegion, "plusCenterRegion");
        PlusCenterRegionFragment dialog = new PlusCenterRegionFragment();
        Pair[] pairs = new Pair[1];
        // The dialog finds the region under this key in its arguments.
        Pair pair = new Pair<>("extra_plus_center_region", plusCenterRegion);
        int i = 0;
        pairs[0] = pair;
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Puts every pair into the bundle under the type that fits its value
        Bundle bundle = new Bundle(1);
        // The loop runs exactly once, for the single pair.
        while (i < 1) {
            Pair entry = pairs[i];
            i++;
            String key = (String) entry.getFirst();
            Object value = entry.getSecond();
            // A null value is stored as a null String, so the key still exists in the bundle.
            if (value == null) {
                bundle.putString(key, null);
                continue;
            }
            // Boxed primitives, Bundle, CharSequence and Parcelable are checked before the
            // Serializable fallback. Many of these types are also Serializable and would otherwise
            // lose their typed entry.
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
                continue;
            }
            if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
                continue;
            }
            if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
                continue;
            }
            if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
                continue;
            }
            if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
                continue;
            }
            if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
                continue;
            }
            // String is a CharSequence, so strings are stored here rather than as Serializable.
            if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
                continue;
            }
            if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
                continue;
            }
            if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
                continue;
            }
            if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
                continue;
            }
            if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
                continue;
            }
            if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
                continue;
            }
            if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
                continue;
            }
            if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
                continue;
            }
            if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
                continue;
            }
            if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
                continue;
            }
            // For object arrays the component type decides the method, and String[] is matched
            // before CharSequence[]. Example: an Integer[] matches none of the three, and since
            // Integer is Serializable it falls through to putSerializable.
            if (value instanceof Object[]) {
                Class componentType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                    continue;
                }
                if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                    continue;
                }
                if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                    continue;
                }
                // Only arrays whose component type is neither Parcelable, String, CharSequence nor
                // Serializable throw here.
                if (!Serializable.class.isAssignableFrom(componentType)) {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key
                            + "\"");
                }
            } else if (!(value instanceof Serializable)) {
                // Values that are not Serializable are accepted only as IBinder, Size or SizeF.
                // Example: a plain Object throws "Illegal value type java.lang.Object for key
                // ...".
                if (value instanceof IBinder) {
                    bundle.putBinder(key, (IBinder) value);
                    continue;
                }
                if (value instanceof Size) {
                    bundle.putSize(key, (Size) value);
                    continue;
                }
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                bundle.putSizeF(key, (SizeF) value);
                continue;
            }
            // Reached by Serializable values that matched no earlier case, including arrays of
            // Serializable components.
            bundle.putSerializable(key, (Serializable) value);
        }
        dialog.setArguments(bundle);
        // Shown with a null tag on the activity's support FragmentManager.
        dialog.show(receiver.getSupportFragmentManager(), null);
    }
}
