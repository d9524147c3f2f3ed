/*
 * Lets the user pick instructors from a selectable list and returns the picked names as the
 * activity result. onCreate builds the view model from the injected factory and seeds the
 * adapter's selectedItems from the preselected_instructors extra. It also installs a listener that
 * adds or removes names as rows are selected or deselected. Every selection change reruns
 * updateLayoutVisibility, which compares the current picks with the preselection to decide whether
 * the save bar shows. The save button returns the picks under selected_instructors, and the menu's
 * add action opens AddInstructorDialog with the view model as its listener.
 */
package com.nordaza.fitnessworld.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.booking.ui.CenterSelectionAdapter
import app.booking.ui.ChallengeResultObserver
import app.booking.ui.RecentInstructorsViewModel
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.activities.ToolbarActivity
import app.databinding.EmptyRecyclerBinding
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import app.recycler.SelectableAdapter
import app.ui.sheet.AddInstructorDialog
import util.applyAlpha
import util.dpToPx
import util.setSafeClickAction
import app.view.CustomTypefaceSpan

// The views of activity_select_instructor under the names this screen reads them by.
private val EmptyRecyclerBinding.listView get() = list
private val EmptyRecyclerBinding.emptyTextView get() = messageTextView
private val EmptyRecyclerBinding.containerLayout get() = emptyViewGroup
private val EmptyRecyclerBinding.saveButton get() = buttonEnablePermission

/** The dialog's positive-button label (the dialog holds it as callOffLabel). */
private val AddInstructorDialog.addLabel get() = callOffLabel

/** The chosen instructors, in the order of their rows. */
private fun CenterSelectionAdapter.selectedInstructorList(): List<String> = getSelectedItems()

class SelectInstructorActivity : ToolbarActivity() {

    override fun getBackIndicatorType(): ToolbarActivity.BackIndicatorType {
        return ToolbarActivity.BackIndicatorType.CLOSE
    }

    // Must be injected before onCreate reaches the ViewModelProviders call; reading it earlier
    // throws UninitializedPropertyAccessException.
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: RecentInstructorsViewModel
    // The preselection as passed in, or null when the extra is absent; updateLayoutVisibility
    // compares the current picks against it.
    var selectedInstructors: List<String>? = null
    private lateinit var binding: EmptyRecyclerBinding
    // @JvmField exposes this to Java as a plain public field with no getter or setter.
    @JvmField
    var adapter: CenterSelectionAdapter = CenterSelectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = ""

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_instructor)
        binding.setLifecycleOwner(this)
        binding.listView.setEmptyView(binding.emptyTextView)

        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes and also serves as the dialog listener set in
        // onOptionsItemSelected.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RecentInstructorsViewModel::class.java]
        viewModel.recentInstructors.observe(this, ChallengeResultObserver(this))
        // The layout shows its recents header from the view model's emptyState.
        binding.setVariable(com.nordaza.fitnessworld.BR.viewModel, viewModel)

        // getStringArrayListExtra yields null when the caller passed no list, which the null-safe
        // checks below rely on.
        selectedInstructors = intent.getStringArrayListExtra("preselected_instructors")

        val divider = ItemSpacingDecoration(0, 0, 0)
        // french_grey at 33% alpha, drawn 1dp high by the decoration added to the list below.
        val dividerColor = applyAlpha(ContextCompat.getColor(this, R.color.french_grey), 0.33f)
        divider.paint.color = dividerColor
        divider.setDividerHeight(1.dpToPx())

        selectedInstructors?.let {
            if (it.isNotEmpty()) {
                // Clearing first drops any earlier selections before the preselection is copied
                // in; an empty preselection skips this block and leaves the adapter untouched.
                adapter.selectedItems.clear()
                adapter.selectedItems.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        // Sets the save bar for the seeded state; with preselected ["Ann"] read back as ["Ann"],
        // the lists are equal and the bar is hidden.
        updateLayoutVisibility()

        adapter.selectionListener = InstructorSelectionListener()

        // The save bar starts hidden unless an empty preselection was passed
        if (selectedInstructors?.isEmpty() != true) binding.containerLayout.visibility = View.GONE
        binding.listView.adapter = adapter
        binding.listView.addItemDecoration(divider)
        binding.saveButton.setSafeClickAction {
            val intent = Intent()
            // putStringArrayListExtra needs an ArrayList, so the picked names are copied into one.
            intent.putStringArrayListExtra("selected_instructors", ArrayList(adapter.selectedInstructorList()))
            setResult(Activity.RESULT_OK, intent)
            finishActivity()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.booking_instructor_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add action is consumed after the dialog is shown; any other item goes to
        // ToolbarActivity.
        if (item.itemId == R.id.action_add_instructor) {
            val addInstructorDialog = AddInstructorDialog(this)
            addInstructorDialog.cancelLabel.set(addInstructorDialog.context.getString(R.string.general_cancel))
            addInstructorDialog.addLabel.set(addInstructorDialog.context.getString(R.string.add_buddy_add_button_title))
            // The view model, not this activity, receives the dialog's callbacks.
            addInstructorDialog.listener = viewModel
            addInstructorDialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The item comes from booking_instructor_selection inflated in onCreateOptionsMenu; the !!
        // makes a null menu throw here.
        val addButton = menu!!.findItem(R.id.action_add_instructor)
        // With no title, the spans below cover the empty range 0 to 0.
        val title = addButton.title ?: ""
        val s = SpannableString(title)
        val customTypefaceSpan = CustomTypefaceSpan(this@SelectInstructorActivity, 2131296265)
        // Both spans run over the whole title and are exclusive at both ends, so text added at
        // either edge would not take the font or the white colour.
        s.setSpan(customTypefaceSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val whiteColor = ContextCompat.getColor(this@SelectInstructorActivity, R.color.white_pure_white)
        val colorSpan = ForegroundColorSpan(whiteColor)
        s.setSpan(colorSpan, 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        addButton.title = s

        return super.onPrepareOptionsMenu(menu)
    }



    private inner class InstructorSelectionListener : SelectableAdapter.SelectionListenerAdapter() {
        override fun onAfterSelect(adapter: SelectableAdapter<*, *>, position: Int) {
            // Reads the tapped row's name from the adapter that fired the event; a null items list
            // makes the cast to String throw.
            val item = adapter.items?.get(position) as String
            // Writes into the activity's own adapter and then re-evaluates the save bar.
            this@SelectInstructorActivity.adapter.selectedItems.add(item)
            updateLayoutVisibility()
        }

        override fun onAfterDeselect(adapter: SelectableAdapter<*, *>, position: Int) {
            val item = adapter.items?.get(position) as String
            this@SelectInstructorActivity.adapter.selectedItems.remove(item)
            updateLayoutVisibility()
        }
    }

    // Hides the save bar when nothing is selected from a blank preselection, or the selection is unchanged
    private fun updateLayoutVisibility() {
        // The bar hides in two cases. In the first, the preselection is non-null with every entry
        // null or empty (an empty list counts) and nothing is picked now. In the second, the picks
        // equal the preselection element by element and in order. With preselected ["Ann"],
        // picking "Bo" gives ["Ann","Bo"], which is unequal, so the bar shows; deselecting "Bo"
        // returns to ["Ann"] and hides it. A null preselection never matches, so the bar stays
        // visible.
        binding.containerLayout.visibility =
            if ((selectedInstructors?.all { it.isNullOrEmpty() } == true) && adapter.selectedInstructorList().isEmpty() || selectedInstructors == adapter.selectedInstructorList()) View.GONE
            else View.VISIBLE
    }
}
