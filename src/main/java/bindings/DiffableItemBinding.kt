package bindings

import app.booking.picker.EmptyListItem
import app.booking.picker.HeaderItemViewModel
import app.booking.picker.SectionItem
import app.dialog.Diffable
import booking.centerpicker.CenterItemViewModel
import com.nordaza.fitnessworld.R
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * Row layouts of the center picker list: the clear-all header, the letter/section headings, the
 * centers and the no-results row, each bound under variable id 17 (viewModel).
 */
val diffableItemBinding: OnItemBind<Diffable> = OnItemBind { itemBinding, _, item ->
    when (item) {
        is HeaderItemViewModel -> itemBinding.set(17, R.layout.item_selector_header)
        is SectionItem -> itemBinding.set(17, R.layout.item_selector_section)
        is CenterItemViewModel -> itemBinding.set(17, R.layout.item_center_picker_center)
        else -> itemBinding.set(0, R.layout.item_selector_no_results)
    }
}
