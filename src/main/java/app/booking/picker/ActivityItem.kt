/*
 * Wraps one activity as a checkable list row tied to its owning ActivityGroupItem. Every change of
 * checked adds the activity to, or removes it from, the owner's selectedActivities and refreshes
 * the owner's labels. It then reports the new state and this item to onCheckedChange. The initial
 * isChecked value is set before the callback is registered, so it neither updates the owner nor
 * fires onCheckedChange.
 */
package app.booking.picker

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.dialog.Diffable
import com.nordaza.domain.apirx.models.booking.Activity

class ActivityItem(
    appContext: Context,
    val activity: Activity,
    val onCheckedChange: ((Boolean, ActivityItem) -> Unit),
    val groupOwner: ActivityGroupItem,
    val onInfoClicked: (Activity) -> Unit,
    isChecked: Boolean = false,
    val isPreselected: Boolean = false
) : Diffable {
    override fun areItemsTheSame(other: Diffable?): Boolean = Diffable.DefaultImpls.areItemsTheSame(this, other)
    override fun areContentsTheSame(other: Diffable?): Boolean = Diffable.DefaultImpls.areContentsTheSame(this, other)

    val checked = ObservableBoolean(isChecked)
    val activityName = activity.name

    init {
        val id = activity.id

        // Keeps the owning group's selection in sync with the check state.
        checked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                val isChecked = checked.get()

                // Membership in the owner's set follows Activity equality, and the owner's labels
                // are refreshed before the outside callback sees the change.
                if (isChecked) {
                    groupOwner.selectedActivities.add(activity)
                    groupOwner.refreshLabels()
                } else {
                    groupOwner.selectedActivities.remove(activity)
                    groupOwner.refreshLabels()
                }

                onCheckedChange(isChecked, this@ActivityItem)
            }
        })
    }

    /**
     * Equality covers only activity and isPreselected, not the current checked state or the owning
     * group.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActivityItem

        if (activity != other.activity) return false
        if (isPreselected != other.isPreselected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activity.hashCode()
        result = 31 * result + isPreselected.hashCode()
        return result
    }
}
