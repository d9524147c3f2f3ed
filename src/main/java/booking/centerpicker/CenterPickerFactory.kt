package booking.centerpicker

import android.content.Context
import android.location.Location
import androidx.recyclerview.widget.DiffUtil
import app.booking.picker.SelectionBuilder
import com.nordaza.domain.api.model.center.Center
import io.reactivex.Single

class CenterPickerFactory(
    val context: Context
) {

    fun buildCenterList(
        centers: List<Center>,
        preselectedCenters: List<Center>,
        onCheckedChange: (checked: Boolean, CenterItemViewModel) -> Unit,
        onInfoClicked: (Center) -> Unit,
        onClearClick: () -> Unit,
        location: Location?
    ): Single<CentersListState> {

        return Single.defer(
            SelectionBuilder(
                preselectedCenters,
                centers,
                this,
                onClearClick,
                location,
                onCheckedChange,
                onInfoClicked
            )
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
    }

    /**
     * Checks if the two lists of centers differ element by element.
     */
    fun centersChanged(previouslyPreselectedCenters: List<Center>, updatedCenters: List<Center>): Boolean {
        // contentEquals compares element by element with equals and is order-sensitive.
        val previousPreselectedCentersArray = previouslyPreselectedCenters.toTypedArray()
        val updatedPreselectedCentersArray = updatedCenters.toTypedArray()
        // For example, [A, B] against [B, A] returns true because the order differs, even though
        // the same centers are present.
        return !previousPreselectedCentersArray.contentEquals(updatedPreselectedCentersArray)
    }

    class DiffState<S>(
        val items: List<S>,
        val diffResult: DiffUtil.DiffResult,
        val changedIndices: List<Int>? = null
    )

}
