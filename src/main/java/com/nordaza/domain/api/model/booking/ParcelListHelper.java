/*
 * Reads one object from the Parcel with the given creator, appends it to the list, and returns
 * offset plus step.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelListHelper {

	public static int addFromParcel(Parcelable.Creator creator, Parcel in, ArrayList list, int offset, int step) {
		list.add(creator.createFromParcel(in));
		return offset + step;
	}
}
