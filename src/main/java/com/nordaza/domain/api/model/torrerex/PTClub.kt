package com.nordaza.domain.api.model.torrerex

import com.nordaza.domain.api.model.center.Center
import hb.b_2

data class PTClub(
    @b_2("ClubCRMId") val crmId : String,
    @b_2("ClubId") val id : String,
    @b_2("Name") val name : String,
    @b_2("AddressStreet1") val addressStreet1 : String,
    @b_2("AddressStreet2") val addressStreet2 : String?,
    @b_2("PostalCode") val postalCode : String,
    @b_2("City") val city : String,
    @b_2("Email") val email : String,
    @b_2("Phone") val phone : String,
    @b_2("Shortname") val shortName : String,
    @b_2("Facebookurl") val facebookUrl : String,
    @b_2("Latitude") val latitude : Double,
    @b_2("Longitude") val longitude : Double,
    @b_2("Instructors") val instructors : List<PTInstructor>?,
    @b_2("OpeningHours") val openingHours : List<PTOpeningHours>?,
) {
    /**
     * Center takes shortName as its name, not name. crmId, email and instructors are not carried
     * over, and distance starts as null.
     */
    fun unwrap() : Center {
        // Both id arguments parse ClubId. "123" gives 123, while an empty or non-numeric value
        // such as "A12" gives 0. type is always 1.
        return Center(
            id.toIntOrNull() ?: 0,
            id.toIntOrNull() ?: 0,
            type = 1,
            name = shortName,
            address = addressStreet1,
            address2 = addressStreet2,
            city = city,
            postalCode = postalCode,
            phone = phone,
            facebookUrl = facebookUrl,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            openingHours = openingHours?.map { it.unwrap() },
            distance = null,
        )
    }
}
