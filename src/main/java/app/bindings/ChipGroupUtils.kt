package app.bindings

import android.view.LayoutInflater
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nordaza.fitnessworld.R

object ChipGroupUtils {

    /**
     * Adds chips from the provided [governorates] list to the [ChipGroup] using the specified layout resource ID.
     * If [layoutResId] is null, a default chip layout is used.
     */
    @JvmStatic
    fun addChips(chipGroup: ChipGroup, governorates: List<String>?, layoutResId: Int?) {
        val layoutChipResId = layoutResId ?: R.layout.item_chip_default
        // A null list adds nothing. Existing chips stay, so calling again appends rather than
        // replaces.
        governorates?.forEach { governorate ->
            val chip = LayoutInflater.from(chipGroup.context).inflate(layoutChipResId, chipGroup, false) as Chip
            chip.text = governorate
            chipGroup.addView(chip)
        }
    }

}
