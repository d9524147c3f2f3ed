/*
 * Holds a saved booking search filter mapped by Gson, with equality and hash that ignore id and
 * title, so two searches with the same times, id lists and instructor compare equal.
 */
package com.nordaza.domain.apirx.models.booking

import com.google.gson.annotations.SerializedName

data class SearchOptions(
  @field:SerializedName("id")
  var id: Int = 0,
  @field:SerializedName("title")
  var title: String = "",
  @field:SerializedName("startTime")
  var startTime: String = "",
  @field:SerializedName("endTime")
  var endTime: String = "",
  @field:SerializedName("activities")
  var activityIds: MutableList<Int> = arrayListOf(),
  @field:SerializedName("centers")
  var centerIds: MutableList<Int> = arrayListOf(),
  @field:SerializedName("weekdays")
  var weekdayIds: MutableList<Int> = arrayListOf(),
  @field:SerializedName("instructor")
  var instructor: String? = null
) {
  // The id is deliberately left out of equality
  override fun equals(other: Any?): Boolean {
    // Lists compare element by element in order, so [1, 2] and [2, 1] differ; instructor is
    // nullable, and Kotlin's String?.equals treats two nulls as equal.
    return if (other !is SearchOptions) false else startTime == other.startTime
      && endTime == other.endTime
      && activityIds == other.activityIds
      && centerIds == other.centerIds
      && weekdayIds == other.weekdayIds
      && instructor.equals(other.instructor, ignoreCase = false)
  }

  override fun hashCode(): Int {
    // The hash is built from the same fields that equals compares.
    return listOf(startTime, endTime, activityIds, centerIds, weekdayIds, instructor).hashCode()
  }
}
