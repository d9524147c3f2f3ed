package com.nordaza.domain.api.model.booking;

import android.os.Parcel;

import java.util.Collection;
import java.util.Iterator;

/**
 * Write side of a list in a Parcel: the size first, then the caller writes each item from the
 * returned iterator. ParcelListHelper.addFromParcel reads the items back.
 */
public final class ParcelListWriter {

    public static Iterator writeSizeAndIterate(Collection<?> list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }
}
