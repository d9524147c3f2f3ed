/*
 * Rebuilds a RemoteMessage from a SafeParcel-encoded parcel: the header gives the object's end
 * position, fields are read until then, field 2 becomes the bundle and the rest are skipped.
 */
package messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

public class BundleParcelableCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 2 holds the bundle; every other field is skipped.
            if ((65535 & readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                bundle = SafeParcelReader.createBundle(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If no field 2 was seen, the bundle passed here is null.
        return new RemoteMessage(bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new RemoteMessage[size];
    }
}
