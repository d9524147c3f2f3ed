/*
 * Holds one center as Gson reads it from JSON, and accepts two key spellings for the name,
 * address, zip and coordinate fields. It can also be passed through an Android Parcel. Identity,
 * equality, hashing and ordering all rest on the computed id and the trimmed name. streetAddress
 * joins the address lines, zip and city into one display line.
 */
package com.nordaza.domain.api.model.center

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import com.nordaza.domain.api.model.OpeningHours
import com.nordaza.domain.apirx.models.booking.SparseSearchOption

import kotlinx.parcelize.Parcelize

import java.util.Date

import app.util2.NamedItem

@Parcelize
class Center(
    @SerializedName("id") var regularId: Int = 0,
    @SerializedName("cid") var cid: Int = 0,
    @SerializedName("custom_gym_id") var customGymId: Int? = null,
    @SerializedName("active") val active: Int?,
    @SerializedName("opening_date") val openingDate: Date? = null,
    @SerializedName("shortname") val shortName: String? = null,
    @SerializedName(value = "centerName", alternate = ["name"]) val _name: String?,
    @SerializedName(value = "adress1", alternate = ["address_line1"]) val address1: String? = null,
    @SerializedName(value = "adress2", alternate = ["address_line2"]) val address2: String? = null,
    @SerializedName(value = "zip", alternate = ["postcode"]) val zip: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("facebookurl") val facebookUrl: String? = null,
    @SerializedName("images") val image: String? = null,
    @get:JvmName("getLatitudeText") @SerializedName(value = "geo_lat", alternate = ["lat"]) val latitude: String? = null,
    @get:JvmName("getLongitudeText") @SerializedName(value = "geo_lng", alternate = ["lng"]) val longitude: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null,
    @SerializedName("opening_hours") var openingHours: List<OpeningHours>? = null,
    @SerializedName("capacity") val capacity: CenterCapacity? = null,
) : Parcelable,
    Comparable<Center>,
    SparseSearchOption,
    NamedItem {

    // Sorts by the trimmed name, so a center with no name sorts as the empty string, ahead of any
    // named one.
    override fun compareTo(other: Center): Int {
        return compareValues(name, other.name)
    }

    // Besides id and name, cid and the opening hours list must also match, so two centers with the
    // same id can still differ.
    override fun equals(other: Any?): Boolean {
        return if (other is Center) {
            id == other.id &&
                    cid == other.cid &&
                    name == other.name &&
                    openingHours == other.openingHours
        } else {
            false
        }
    }

    // Uses customGymId when it is set and cid otherwise; regularId never takes part in id, equals
    // or hashCode.
    override val id: Int
        get() = customGymId ?: cid

    override val name: String
        get() = _name?.trim() ?: ""

    // Parsed coordinate; 0.0 when missing or not a number
    fun getLatitude(): Double {
        return latitude?.toDoubleOrNull() ?: 0.0
    }

    fun getLongitude(): Double {
        return longitude?.toDoubleOrNull() ?: 0.0
    }

    // Equal centers share id and name, so this stays consistent with equals; an id of 0 falls back
    // to the name's hash.
    override fun hashCode(): Int {
        return when (id) {
            0 -> name.hashCode()
            else -> id
        }
    }

    // Only an active value of exactly 1 counts; null, 0 or any other number is inactive.
    fun isActive() = !(active == null || active != 1)

    // Example: address1 null, address2 "Main St 1 12345", zip "12345", city "Town" gives "Main St
    // 1" once the zip is removed, then "Main St 1, 12345 Town".
    fun streetAddress(): String {
        var streetAddressInput = ""
        if (!address1.isNullOrBlank()) {
            streetAddressInput = "${address1.trim()}, "
        }

        streetAddressInput += address2?.trim() ?: ""

        // The zip is removed from the address lines and appended once before the city
        val streetAddress = buildString {
            append(streetAddressInput.replace(zip ?: "", "").trim())
            append(", ")
            append(zip ?: "")
            append(" ")
            append(city ?: "")
        }


        return streetAddress
    }
}
