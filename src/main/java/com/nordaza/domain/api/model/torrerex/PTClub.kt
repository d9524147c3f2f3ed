package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.center.Center
import com.google.gson.annotations.SerializedName

data class PTClub(
    @SerializedName("ClubCRMId") val crmId : String,
    @SerializedName("ClubId") val id : String,
    @SerializedName("Name") val name : String,
    @SerializedName("AddressStreet1") val addressStreet1 : String,
    @SerializedName("AddressStreet2") val addressStreet2 : String?,
    @SerializedName("PostalCode") val postalCode : String,
    @SerializedName("City") val city : String,
    @SerializedName("Email") val email : String,
    @SerializedName("Phone") val phone : String,
    @SerializedName("Shortname") val shortName : String,
    @SerializedName("Facebookurl") val facebookUrl : String,
    @SerializedName("Latitude") val latitude : Double,
    @SerializedName("Longitude") val longitude : Double,
    @SerializedName("Instructors") val instructors : List<PTInstructor>?,
    @SerializedName("OpeningHours") val openingHours : List<PTOpeningHours>?,
) {
    /**
     * Center takes shortName as its name, not name. crmId, email and instructors are not carried
     * over.
     */
    fun unwrap() : Center {
        // Both id arguments parse ClubId. "123" gives 123, while an empty or non-numeric value
        // such as "A12" gives 0. active is always 1.
        return Center(
            id.toIntOrNull() ?: 0,
            id.toIntOrNull() ?: 0,
            active = 1,
            _name = shortName,
            address1 = addressStreet1,
            address2 = addressStreet2,
            city = city,
            zip = postalCode,
            phone = phone,
            facebookUrl = facebookUrl,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            openingHours = openingHours?.map { it.unwrap() },
        )
    }
}
