/*
 * Writes a tag int, then the unboxed Integer value, to a Parcel.
 */
package com.nordaza.domain.api.model.booking;

import android.os.Parcel;

public final class IntegerParcelWriter {

	public static void writeTaggedInteger(Parcel out, int tag, Integer value) {
		out.writeInt(tag);
		out.writeInt(value);
	}
}
