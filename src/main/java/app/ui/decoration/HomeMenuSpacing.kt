/*
 * This item decoration spaces menu items, reading each item's column count from its HomeMenuItem
 * and splitting the horizontal gap between neighbouring columns.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.menu.HomeMenuItem
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter

class HomeMenuSpacing(private val spacing: Int, includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)

        // A view that is being removed or is not yet bound reports a negative position and gets no
        // offsets.
        if (adapterPosition < 0) {
            return
        }

        val homeMenuItemType =
            (parent.adapter as BindingRecyclerViewAdapter<*>).getAdapterItem(adapterPosition) as HomeMenuItem
        val spanCount = homeMenuItemType.alternateViewType
        val column = adapterPosition % spanCount

        outRect.left = column * spacing / spanCount
        // For example, spacing 30 with spanCount 3 gives left/right of 0/20, 10/10 and 20/0 for
        // columns 0 to 2, so each gap between columns sums to 30.
        outRect.right = spacing - ((column + 1) * spacing / spanCount)
        if (adapterPosition >= spanCount) outRect.top = spacing

    }
}
