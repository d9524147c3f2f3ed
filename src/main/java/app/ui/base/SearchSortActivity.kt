/*
 * A base activity that adds a search action view and a sort popup to the options menu. Subclasses
 * supply the hint, the query listener, the popup layout, the default sort option and the
 * callbacks. onStart builds the popup, onPrepareOptionsMenu styles the search view and captures
 * the sort item, and selecting sort dims the background and then drops the popup under the sort
 * button. Expanding the search hides the sort item, and collapsing it shows the item again and
 * calls onSearchCollapsed.
 */
package app.ui.base

import android.animation.Animator
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.base.ViewModelActivity
import app.util.applyAlpha
import app.util.dpToPx
import app.util.dpToSp
import app.view.CustomTypefaceSpan
import com.nordaza.fitnessworld.R

abstract class SearchSortActivity : ViewModelActivity(), MenuItem.OnActionExpandListener {
    /**
     * Rebuilt on every onStart. showSortPopup reads it, so onStart must have run before the popup
     * can be shown.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Must exist in the subclass layout with id background_dimmer; it fades in before the popup
     * appears.
     */
    lateinit var backgroundDimmer: View
    /**
     * Stays null until onPrepareOptionsMenu runs, which is why the expand and collapse handlers
     * reach it through ?.
     */
    var sortItem: MenuItem? = null

    abstract fun getQueryHintResId(): Int

    abstract fun getQueryListener(): SearchView.OnQueryTextListener

    abstract fun getPopupLayoutResId(): Int

    abstract fun getDefaultSortOptionId(): Int

    abstract fun onSortOptionChecked(radioGroup: RadioGroup?, @IdRes checkedId: Int)

    abstract fun onSearchCollapsed()

    override fun onStart() {
        super.onStart()
        backgroundDimmer = findViewById(R.id.background_dimmer)
        // The previous popup is dismissed before it is replaced, so a window from an earlier start
        // is not left showing.
        if (this::popupWindow.isInitialized) {
            popupWindow.dismiss()
        }
        // The view is inflated with the decor view as parent for its layout params but is not
        // attached to it; the PopupWindow hosts it.
        val popupView = layoutInflater.inflate(getPopupLayoutResId(), window.decorView as ViewGroup, false)

        // The popup is focusable and outside-touchable and has a background drawable, so a tap
        // outside closes it and PopupDismissListener is told of the dismissal.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setOnDismissListener(PopupDismissListener(this))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // charcoal_grey at 70% alpha.
        val backgroundColor = ContextCompat.getColor(this, R.color.charcoal_grey).applyAlpha(0.7f)
        popupWindow.setBackgroundDrawable(ColorDrawable(backgroundColor))

        // The default option is checked before the listener is attached, so this first check does
        // not reach RadioSelectionListener.
        popupView.findViewById<RadioButton>(getDefaultSortOptionId()).isChecked = true

        popupView.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(RadioSelectionListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_or_sort_options_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val searchItem = menu.findItem(R.id.search)
        sortItem = menu.findItem(R.id.sort)
        // The cast assumes the menu resource gives the search item a SearchView as its action
        // view.
        val searchView = searchItem.actionView as SearchView

        val queryHint = getString(getQueryHintResId())
        // Three spans cover the whole hint from index 0 to its length, exclusive at both ends: a
        // custom typeface, the french_grey colour, and an absolute size of 13.dpToSp().
        val spannableString = SpannableString(queryHint)
        spannableString.setSpan(CustomTypefaceSpan(this, 2131296265), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val greyColor = ContextCompat.getColor(this, R.color.french_grey)
        spannableString.setSpan(ForegroundColorSpan(greyColor), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val hintTextSize = 13.dpToSp()
        spannableString.setSpan(AbsoluteSizeSpan(hintTextSize), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        searchView.queryHint = spannableString
        // Int.MAX_VALUE lifts the SearchView width cap, so the expanded view can take all the
        // space it is offered.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(getQueryListener())
        // The activity listens for expand and collapse itself so it can toggle the sort item.
        searchItem.setOnActionExpandListener(this)

        // Looked up by the appcompat id with a nullable cast, so if the close button is missing
        // the tint is skipped.
        val closeBtn = searchView.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView?
        if (closeBtn != null) {
            val color = ContextCompat.getColor(this, R.color.booking_navigation_bar_text)
            closeBtn.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.sort -> {
                showSortPopup()
                return true
            }
            // Returning false leaves the search item to default processing instead of consuming
            // the event.
            R.id.search -> return false
            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun showSortPopup() {
        // The toolbar view with the sort item's id serves as the popup anchor.
        val sortButton = findViewById<View>(R.id.sort)
        val popupView = popupWindow.contentView
        // The listener is already attached at this point, so if another option was checked, this
        // reset to the default reaches RadioSelectionListener.
        popupView.findViewById<RadioButton>(getDefaultSortOptionId()).isChecked = true
        // The dimmer fades to 0.7 alpha over 60 ms. The popup is shown only in onAnimationEnd,
        // with a y offset of -12 dp that pulls it up over the anchor.
        backgroundDimmer.animate()
            .alpha(0.7f)
            .setDuration(60)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    popupWindow.showAsDropDown(sortButton, 0, (-12).dpToPx())
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
            }).start()
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        sortItem?.isVisible = false
        return true
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        sortItem?.isVisible = true
        // Restores the sort item and then lets the subclass react to the closed search.
        onSearchCollapsed()
        return true
    }
}
