/*
 * Pairs a class bookings response with optional rating prompt data in one holder.
 */
package com.nordaza.domain.apirx.models.booking

import com.nordaza.domain.apirx.models.ClassBookingsResponse
import com.nordaza.domain.apirx.models.rating.Rating

data class ClassBookingsModel (
  var classBookings: ClassBookingsResponse,
  val ratingPromptData: Rating?
)
