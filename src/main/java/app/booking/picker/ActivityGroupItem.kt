/*
 * Holds the bindable state for one activity group row in a picker list: image, name, a plural
 * count of the group's activities and a selected-count label. The selection set changes in two
 * ways. updateSelectedActivities replaces it, and ActivityItem check callbacks add to or remove
 * from it in place. After either change refreshLabels must run so that selectedLabel and
 * hasSelection match the set. Equality and hash use only activityGroup, so two items for the same
 * group are equal whatever their selection.
 */
package app.booking.picker

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.dialog.Diffable
import app.util.DisplayUtilsKt.formatNumber
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.domain.apirx.models.booking.ActivityGroup
import com.nordaza.fitnessworld.R

class ActivityGroupItem(
    val appContext: Context,
    val activityGroup: ActivityGroup,
    val onGroupClick: ((ActivityGroup) -> Unit)?
) : Diffable {
    override fun areItemsTheSame(other: Diffable?): Boolean = Diffable.DefaultImpls.areItemsTheSame(this, other)
    override fun areContentsTheSame(other: Diffable?): Boolean = Diffable.DefaultImpls.areContentsTheSame(this, other)

    val imageUrl = ObservableField<String>(activityGroup.imageUrl)
    val groupName = ObservableField<String>(activityGroup.name)

    /**
     * Computed once at construction, so it does not follow later changes to the group's activity
     * list. The size is passed twice: once to choose the plural form and once as the format
     * argument.
     */
    val countLabel: String = appContext.resources.getQuantityString(
        R.plurals.booking_activities_count,
        activityGroup.activities.size,
        activityGroup.activities.size
    )

    /**
     * Starts with the literal "0" to match the empty initial selectedActivities, until
     * refreshLabels first runs.
     */
    val selectedLabel =
        ObservableField<String>(appContext.getString(R.string.search_select_activities_selected, "0"))

    val hasSelection = ObservableBoolean(false)

    /**
     * updateSelectedActivities stores the caller's set itself rather than a copy, so later changes
     * made through that reference show up here.
     */
    var selectedActivities: MutableSet<Activity> = mutableSetOf()

    fun updateSelectedActivities(activities: MutableSet<Activity>) {
        this.selectedActivities = activities
        refreshLabels()
    }

    fun refreshLabels() {
        selectedLabel.set(appContext.getString(R.string.search_select_activities_selected, formatNumber(selectedActivities.size)))
        hasSelection.set(selectedActivities.isNotEmpty())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActivityGroupItem

        if (activityGroup != other.activityGroup) return false

        return true
    }

    override fun hashCode(): Int {
        return activityGroup.hashCode()
    }

    /**
     * The view argument is ignored, and nothing happens when onGroupClick is null.
     */
    fun onClick(view: View) {
        onGroupClick?.invoke(activityGroup)
    }
}
