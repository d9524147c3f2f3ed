/*
 * Groups a list of TorreRexBooking objects with a nullable torreRexBannerAuthUrl string and
 * optional rating prompt data.
 */
package com.nordaza.domain.apirx.models.booking

import com.nordaza.domain.apirx.models.rating.Rating

data class PersonalTrainerBookingModel (
  var torreRexBookings: List<TorreRexBooking>,
  val torreRexBannerAuthUrl: String?,
  val ratingPromptData: Rating?
)
