/*
 * This shared, stateless listener opens a BottomSheetDialog fully expanded as soon as it is shown.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordaza.fitnessworld.R

object ShowBottomSheetListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val sheetContainer =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // The dialog must be a BottomSheetDialog, and if it has no design_bottom_sheet container
        // the sheet keeps its default state.
        if (sheetContainer != null) {
            BottomSheetBehavior.from(sheetContainer).setState(
                BottomSheetBehavior.STATE_EXPANDED
            )
        }
    }
}
