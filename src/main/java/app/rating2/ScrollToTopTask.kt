/*
 * When run, this loads new items and a selection into the adapter, jumps the list to its first
 * row, and has the activity slide the RecyclerView in with a RatingActionRunnable.
 */
package app.rating2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordaza.fitnessworld.booking.rating.RatingActivity

class ScrollToTopTask(
    private val adapter: FeedbackAdapter?,
    private val items: List<String>?,
    private val selectedItems: Set<Int>?,
    private val recyclerView: RecyclerView,
    private val activity: RatingActivity,
    private val type: Int
) : Runnable {

    override fun run() {
        // The two branches differ only in the RatingActionRunnable kind: type 0 passes 2, and any
        // other type passes 3.
        when (type) {
            0 -> {
                adapter?.items = items
                // A null selection set clears the adapter's selection rather than keeping the old
                // one, and the cast below throws unless the layout manager is a
                // LinearLayoutManager.
                selectedItems?.let { positions -> adapter?.selectedPositions = positions } ?: adapter?.clearSelection()
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                activity.slideInView(
                    recyclerView,
                    null,
                    RatingActionRunnable(activity, 2)
                )
            }
            else -> {
                adapter?.items = items
                selectedItems?.let { positions -> adapter?.selectedPositions = positions } ?: adapter?.clearSelection()
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                activity.slideInView(
                    recyclerView,
                    null,
                    RatingActionRunnable(activity, 3)
                )
            }
        }
    }
}
