/*
 * Represents one center row in the picker and keeps its view state in sync for data binding.
 * Setting distance formats distanceText and shows or hides the distance through distanceVisible.
 * Toggling checked reports the new value and the item itself through onCheckedChange. Equality and
 * hash use only center and enabled, so two rows for the same center match even when their checked
 * state or distance differ.
 */
package booking.centerpicker

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.dialog.Diffable
import app.util.AppUtilsKt
import com.nordaza.domain.api.model.center.Center

/**
 * UI state class for the center picker item list.
 */
class CenterItemViewModel(
    @JvmField
    val center: Center,
    @JvmField
    val onCheckedChange: (Boolean, CenterItemViewModel) -> Unit,
    @JvmField
    val onInfoClicked: (Center) -> Unit,
    checked: Boolean = false,
    distance: Float? = null,
    @JvmField
    val enabled: Boolean = false
) : Diffable {
    override fun areItemsTheSame(other: Diffable?): Boolean = Diffable.DefaultImpls.areItemsTheSame(this, other)
    override fun areContentsTheSame(other: Diffable?): Boolean = Diffable.DefaultImpls.areContentsTheSame(this, other)
    @JvmField
    val checked = ObservableBoolean(checked)
    @JvmField
    val name = center.name
    val city = center.city
    @JvmField
    val distanceVisible = ObservableBoolean(false)
    /**
     * Starts null and gets the constructor value in init, where the setter runs and
     * distanceVisible, declared above, already exists; null hides the distance.
     */
    var distance: Float? = null
        set(distanceMeters) {
            field = distanceMeters
            if (distanceMeters != null) {
                distanceText = AppUtilsKt.formatDistance(this, distanceMeters)
                distanceVisible.set(true)
            } else {
                distanceVisible.set(false)
            }
        }
    /**
     * Keeps its last formatted value when distance goes back to null, since only visibility
     * changes then.
     */
    @JvmField
    var distanceText: String = ""

    /**
     * The default-arguments form Java callers use: bit 32 of mask leaves enabled at its default
     * (false).
     */
    constructor(
        center: Center,
        onCheckedChange: (Boolean, CenterItemViewModel) -> Unit,
        onInfoClicked: (Center) -> Unit,
        checked: Boolean,
        distance: Float?,
        enabled: Boolean,
        mask: Int
    ) : this(center, onCheckedChange, onInfoClicked, checked, distance, if (mask and 32 != 0) false else enabled)

    /**
     * The callback is added after checked holds its starting value, so building an item never
     * fires onCheckedChange.
     */
    init {
        this.distance = distance
        this.checked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // ObservableBoolean notifies only when set changes the value, so setting the same
                // value twice reports once.
                onCheckedChange(this@CenterItemViewModel.checked.get(), this@CenterItemViewModel)
            }
        })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as CenterItemViewModel
        if (center != other.center) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
