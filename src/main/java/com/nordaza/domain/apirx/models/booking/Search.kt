/*
 * Carries a saved booking search, with its time window, title, optional instructor, weekday ids,
 * activities and centers. Gson fills it by the SerializedName keys, and it is passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay mirror
 * images: first the scalars in declaration order, then each list as a count followed by its
 * elements. Adding or reordering a field therefore means changing both methods together.
 * toSearchOptions flattens a Search into SearchOptions and keeps only the ids of its activities
 * and centers.
 */
package com.nordaza.domain.apirx.models.booking

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.nordaza.domain.api.model.center.Center
import com.google.gson.annotations.SerializedName

data class Search(
    @field:SerializedName("id") var id: Int = 0,
    @field:SerializedName("user_id") var userId: String? = null,
    @field:SerializedName("startTime") var startTime: String = "",
    @field:SerializedName("endTime") var endTime: String,
    @field:SerializedName("title") var title: String,
    @field:SerializedName("instructor") var instructor: String? = null,
    @field:SerializedName("weekdays") var weekdayIds: MutableList<Int> = arrayListOf(),
    @field:SerializedName("activities") var activities: MutableList<Activity>,
    @field:SerializedName("centers") var centers: MutableList<Center> = arrayListOf()
) : Parcelable {

    companion object {
        // Exposed as a static field so the Android framework can find it
        @JvmField
        val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                val id = parcel.readInt()
                val userId = parcel.readString()
                // The !! holds because writeToParcel writes these three from non-null properties,
                // and a null read here would throw.
                val startTime = parcel.readString()!!
                val endTime = parcel.readString()!!
                val title = parcel.readString()!!
                val instructor = parcel.readString()

                // Each list is stored as its size followed by its elements
                val weekdayCount = parcel.readInt()
                // The count read just before sizes the list; a count of zero gives an empty list
                // and skips the loop.
                val weekdayIds = ArrayList<Int>(weekdayCount)
                for (index in 0 until weekdayCount) {
                    weekdayIds.add(parcel.readInt())
                }

                val activityCount = parcel.readInt()
                val activities = ArrayList<Activity>(activityCount)
                for (index in 0 until activityCount) {
                    // Each nested creator consumes exactly what activity.writeToParcel wrote, so
                    // the reads stay aligned with the center count that follows.
                    activities.add(Activity.CREATOR.createFromParcel(parcel))
                }

                val centerCount = parcel.readInt()
                val centers = ArrayList<Center>(centerCount)
                for (index in 0 until centerCount) {
                    // Center's creator is obtained through parcelize's parcelableCreator and must
                    // mirror center.writeToParcel.
                    centers.add(parcelableCreator<Center>().createFromParcel(parcel))
                }

                return Search(id, userId, startTime, endTime, title, instructor, weekdayIds, activities, centers)
            }

            override fun newArray(size: Int): Array<Search?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Maps each option to its id, keeping order and duplicates, into a new mutable list.
         */
        private fun collectIds(list: List<SparseSearchOption>): MutableList<Int> {
            return list.mapTo(arrayListOf()) {
                it.id
            }
        }

        /**
         * Argument order must match the SearchOptions constructor: id, title, both times, activity
         * ids, center ids, weekday ids, then instructor.
         */
        fun toSearchOptions(search: Search): SearchOptions {
            return SearchOptions(
                search.id,
                search.title,
                search.startTime,
                search.endTime,
                collectIds(search.activities),
                collectIds(search.centers),
                search.weekdayIds,
                search.instructor
            )
        }
    }

    fun getInstructors(): List<String> {
        // Splits the combined instructor string on " @ " and trims each part, so "X @ Y " gives
        // ["X", "Y"]; a null instructor gives an empty list.
        return instructor?.split(" @ ")?.map { it.trim() } ?: emptyList()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(userId)
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(title)
        dest.writeString(instructor)

        // Each size goes before its elements so createFromParcel knows how many to read back.
        dest.writeInt(weekdayIds.size)
        weekdayIds.forEach { day ->
            dest.writeInt(day)
        }

        dest.writeInt(activities.size)
        activities.forEach { activity ->
            activity.writeToParcel(dest, flags)
        }

        dest.writeInt(centers.size)
        centers.forEach { center ->
            center.writeToParcel(dest, flags)
        }
    }
}
