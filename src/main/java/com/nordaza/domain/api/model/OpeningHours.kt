/*
 * Holds one opening-hours record, which Gson fills from the JSON keys named in the annotations,
 * and lets it pass through Android Parcels. Derived properties join paired times into display
 * ranges and read active as a 0/1 flag. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order and types, because a Parcel stores values by position only.
 */
package com.nordaza.domain.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OpeningHours(
	@field:SerializedName("id")
	val id: Int = 0,

	@field:SerializedName("center_id")
	val centerId: Int = 0,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("date")
	val day: String? = null,

	@field:SerializedName("opening")
	val opening: String? = null,

	@field:SerializedName("closing")
	val closing: String? = null,

	@field:SerializedName("staffed_from")
	val staffedFrom: String? = null,

	@field:SerializedName("staffed_until")
	val staffedUntil: String? = null,

	@field:SerializedName("active")
	val active: Int = 0,

	@field:SerializedName("phone_from")
	val phoneFrom: String? = null,

	@field:SerializedName("phone_until")
	val phoneUntil: String? = null,

	@field:SerializedName("active_from")
	val activityFrom: String? = null,

	@field:SerializedName("staff_unavailable_from")
	val staffUnavailableFrom: String? = null,

	@field:SerializedName("staff_unavailable_until")
	val staffUnavailableUntil: String? = null,

	@field:SerializedName("concrete_date")
	val concreteDate: String? = null,

	@field:SerializedName("concrete_weekday")
	val concreteWeekday: String? = null
) : Parcelable {
	/**
	 * For staffedFrom "08:00" and staffedUntil "16:00" this gives "08:00 - 16:00"; if either is
	 * null it returns an empty string rather than half a range.
	 */
	val mannedOpeningHours: String
		get() = if (staffedFrom != null && staffedUntil != null) "$staffedFrom - $staffedUntil" else ""

	val openingHours: String
		get() = if (opening != null && closing != null) "$opening - $closing" else ""

	/**
	 * Only the value 1 counts as active; the default 0 and any other number read as inactive.
	 */
	val isActive: Boolean
		get() = active == 1

	override fun describeContents() = 0

	/**
	 * Writes ints and strings in constructor order; a null string written here comes back as null
	 * from readString, so the nullable fields survive the round trip.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeInt(centerId)
		out.writeString(name)
		out.writeString(day)
		out.writeString(opening)
		out.writeString(closing)
		out.writeString(staffedFrom)
		out.writeString(staffedUntil)
		out.writeInt(active)
		out.writeString(phoneFrom)
		out.writeString(phoneUntil)
		out.writeString(activityFrom)
		out.writeString(staffUnavailableFrom)
		out.writeString(staffUnavailableUntil)
		out.writeString(concreteDate)
		out.writeString(concreteWeekday)
	}

	companion object CREATOR : Parcelable.Creator<OpeningHours> {
		/**
		 * Reads values back by position, in the same sequence writeToParcel wrote them; a new
		 * field must go at the same spot in both methods.
		 */
		override fun createFromParcel(parcel: Parcel) = OpeningHours(
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)

		override fun newArray(size: Int) = arrayOfNulls<OpeningHours?>(size)
	}
}
