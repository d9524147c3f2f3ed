/*
 * Builds activity picker lists and compares selections. buildItems wraps a SelectionBuilder as a
 * deferred source, and hasChanged checks whether the current selection differs from the initial
 * one.
 */
package app.booking.picker

import android.content.Context
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.domain.apirx.models.booking.ActivityGroup
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable
import io.reactivex.schedulers.Schedulers

class ActivityPicker(val appContext: Context) {

    fun buildItems(
        activitiesGroups: List<ActivityGroup>,
        preselectedActivities: List<Activity>,
        onCheckedChange: ((Boolean, ActivityItem) -> Unit),
        onInfoClicked: (Activity) -> Unit,
        onActivityGroupClick: (ActivityGroup) -> Unit,
        onClearClick: () -> Unit,
    ): Single<ActivitiesGroupsListMapperResult> {
        // Single.defer calls the builder only when something subscribes. subscribeOn moves that
        // call onto the computation scheduler, so no list work happens on the caller's thread when
        // buildItems returns.
        return Single.defer(SelectionBuilder(preselectedActivities, activitiesGroups, this, onClearClick, onActivityGroupClick, onCheckedChange, onInfoClicked) as Callable<SingleSource<ActivitiesGroupsListMapperResult>>)
            .subscribeOn(Schedulers.computation())
    }

    // Order-sensitive, element-wise comparison of the two selections.
    fun hasChanged(selectedActivities: List<Activity>, initialSelectedActivities: List<Activity>): Boolean {
        // For example, [A, B] against [B, A] counts as changed, while lists with equal elements in
        // the same order do not.
        return !selectedActivities.toTypedArray().contentEquals(initialSelectedActivities.toTypedArray())
    }

    class DiffInput<S>(
            val items: List<S>,
            val callback: androidx.recyclerview.widget.DiffUtil.DiffResult,
            val positions: List<Int>? = null
    )
}
