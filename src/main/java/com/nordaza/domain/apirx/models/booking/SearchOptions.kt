package com.nordaza.domain.apirx.models.booking

import hb.b_2

data class SearchOptions(
  @field:b_2("id")
  var id: Int = 0,
  @field:b_2("title")
  var title: String = "",
  @field:b_2("startTime")
  var startTime: String = "",
  @field:b_2("endTime")
  var endTime: String = "",
  @field:b_2("activities")
  var activityIds: MutableList<Int> = arrayListOf(),
  @field:b_2("centers")
  var centerIds: MutableList<Int> = arrayListOf(),
  @field:b_2("weekdays")
  var weekdayIds: MutableList<Int> = arrayListOf(),
  @field:b_2("instructor")
  var instructor: String? = null
) {
  // The id is deliberately left out of equality
  override fun equals(other: Any?): Boolean {
    // Title is not compared either, so searches that differ only in name are equal.
    return if (other !is SearchOptions) false else startTime == other.startTime
      && endTime == other.endTime
      && activityIds == other.activityIds
      && centerIds == other.centerIds
      && weekdayIds == other.weekdayIds
      && instructor.equals(other.instructor, ignoreCase = false)
  }

  override fun hashCode(): Int {
    // A nonzero id serves as the hash; the default id 0 falls back to identity.
    return if (id == 0) {
      super.hashCode()
    } else id
  }
}
