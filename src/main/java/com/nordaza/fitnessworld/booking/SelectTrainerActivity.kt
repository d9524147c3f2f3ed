/*
 * Lets the user pick personal trainers, listed either alphabetically in letter sections or in
 * sections per center, and returns the picks as the activity result. onCreate reads the search
 * parameters and preselected trainers from the intent and seeds the adapter's selectedTrainers. It
 * then attaches two observer types that rebuild the adapter's sections from four view-model
 * streams, and starts either a center search or a plain load. onStart wires the main toolbar and a
 * second search toolbar whose SearchView sends submitted queries to filterCenters or
 * filterTrainers. The search toolbar appears through the circular reveal in animateToolbar, and
 * the footer shows only while the selection differs from the preselection.
 */
package com.nordaza.fitnessworld.booking

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.base.ViewModelActivity
import app.booking.ui.PersonalTrainerAdapter
import app.booking.ui.PersonalTrainersViewModel
import app.booking.ui.SearchCollapseListener
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.activities.ToolbarActivity
import app.util2.NamedItem
import app.databinding.DividedListBinding
import app.extensions.putExtras
import app.adapter.NamedList
import org.parceler.Parcels
import app.recycler.SectionedAdapter
import sorting.Comparators
import app.activity.callbacks.ActionClickListener
import app.activity.callbacks.ViewModelUtil
import util.applyAlpha
import util.dpToPx
import util.setFontResource
import util.setSafeClickAction
import java.lang.ref.WeakReference
import java.util.Locale

class SelectTrainerActivity : ViewModelActivity(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    lateinit var binding: DividedListBinding
    private var searchParams: PersonalTrainerSearch? = null
    /**
     * Baseline from the intent; onSelectionChanged compares the adapter's selection with it.
     */
    private var preselectedTrainers: List<PersonalTrainer> = emptyList()
    private var trainerAdapter: PersonalTrainerAdapter = PersonalTrainerAdapter()
    private lateinit var toolbarInView: Toolbar
    private lateinit var searchToolbar: Toolbar
    private lateinit var searchToolbarMenu: Menu
    private lateinit var centerSelectionOptionsMenuItemSearch: MenuItem
    override fun getBackIndicatorType(): ToolbarActivity.BackIndicatorType {
        return ToolbarActivity.BackIndicatorType.CLOSE
    }
    /**
     * Built on first access through ViewModelInitializer rather than at construction.
     */
    private val trainersViewModel: PersonalTrainersViewModel by lazy(ViewModelInitializer(this))

    override fun getViewModel(): PersonalTrainersViewModel = trainersViewModel

    /** Shows or hides the search toolbar with the reveal animation (SearchCollapseListener hides it on collapse). */
    fun toggleSearchToolbar(view: View, menuItemCount: Int, hasOverflow: Boolean, show: Boolean) =
        animateToolbar(view, menuItemCount, hasOverflow, show)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflating base layout
        binding = DataBindingUtil.setContentView(this@SelectTrainerActivity, R.layout.activity_select_trainer)
        binding.setLifecycleOwner(this@SelectTrainerActivity)


        // The cast is non-null, so a missing search_params extra throws here; callers must pass
        // it.
        searchParams= intent.getSerializableExtra("search_params") as PersonalTrainerSearch
        // When unwrap yields null, the preselection falls back to an empty list.
        preselectedTrainers = Parcels.unwrap<List<PersonalTrainer>>(intent.getParcelableExtra<Parcelable>("preselected_trainers")) ?: emptyList()

        trainerAdapter.selectedTrainers.clear()
        trainerAdapter.selectedTrainers.addAll(preselectedTrainers)
        trainerAdapter.notifyDataSetChanged()


        // Selection marks show only when the search names at least one center id; null params or a
        // null or empty id list hide them.
        trainerAdapter.showSelection = !searchParams?.centersIds.isNullOrEmpty()

        // the divider color is light grey with 0.33 alpha
        val colorLightGrey = ContextCompat.getColor(this, R.color.french_grey)
        val dividerColor = applyAlpha(colorLightGrey, 0.33f)

        val sectionDecoration = SectionedAdapter.SectionSpanLookup(0, 0)
        sectionDecoration.paint.color = dividerColor
        sectionDecoration.setDividerHeight(1.dpToPx())
        // The decoration holds the adapter only weakly, so it does not keep the adapter alive on
        // its own.
        sectionDecoration.adapterRef = WeakReference(trainerAdapter)

        binding.listView.addItemDecoration(sectionDecoration)
        binding.listView.adapter = trainerAdapter


        trainerAdapter.listener = object : PersonalTrainerAdapter.TrainerSelectionListener {
            override fun onTrainerClicked(personalTrainer: PersonalTrainer) {
                // A row tap opens the trainer's details, passing the trainer wrapped by Parcels
                // under extra_personal_trainer.
                launchActivity(Intent(this@SelectTrainerActivity, PersonalTrainerDetailActivity::class.java)
                    .putExtras(
                        Pair(
                            "extra_personal_trainer"
                            , Parcels.wrap(personalTrainer)
                        )
                    ))
            }

            override fun onSelectionChanged() {
                // Compares a copy of the adapter's selection, in its iteration order, with the
                // preselection by list equality. Preselected [A] against picked [A, B] differ, so
                // the footer shows; removing B restores [A] and hides it.
                val noChanges = preselectedTrainers == ArrayList(trainerAdapter.selectedTrainers)
                binding.footerContainer.visibility = if (noChanges) View.GONE else View.VISIBLE
            }
        }

        // Each pair of streams feeds one observer type that replaces the adapter's sections, so
        // whichever stream emits last decides what the list shows.
        with(viewModel) {
            trainers.observe(this@SelectTrainerActivity, AlphabeticalTrainerObserver())
            filteredTrainers.observe(this@SelectTrainerActivity, AlphabeticalTrainerObserver())
            centers.observe(this@SelectTrainerActivity, CenterTrainersObserver())
            filteredCenters.observe(this@SelectTrainerActivity, CenterTrainersObserver())
        }
        binding.saveButton.setSafeClickAction {
            val intent = Intent()
            // The picks travel as a Parcels-wrapped ArrayList under selected_trainers.
            intent.putExtra("selected_trainers", Parcels.wrap(ArrayList(trainerAdapter.selectedTrainers)))
            setResult(Activity.RESULT_OK, intent)
            finishActivity()
        }

        with(viewModel) {
            // search is set before the hasCenterFilter check and the load that follow it.
            search = searchParams
            if (hasCenterFilter()) searchTrainers() else loadPersonalTrainers()
        }

    }

    /**
     * Sorts the items with Comparators.BY_NAME and walks them once, opening a section the first
     * time an upper-cased initial appears, so sections keep the sorted order. Names "anna", "Bo"
     * and "3x" land under A, B and #. Items with an empty name are left out, and a null emission
     * yields no sections.
     */
    private inner class AlphabeticalTrainerObserver : Observer<Any?> {
        override fun onChanged(personalTrainers: Any?) {
            val trainers = ArrayList(personalTrainers as List<NamedItem>? ?: emptyList())
            trainers.sortWith(Comparators.BY_NAME)
            val sectionsMap: MutableMap<Char, NamedList<NamedItem>> = HashMap()
            val sections: MutableList<NamedList<NamedItem>> = ArrayList()
            for (trainer in trainers) {
                // alphabetized list view can be grouped into categories by the first letter of their names
                if (trainer.name.isEmpty()) continue
                // Upper-casing uses the default locale, so the initial for the same name can
                // differ between locales.
                var nameFirstChar = trainer.name.uppercase(Locale.getDefault())[0]
                // Every name starting with a digit shares the single # section.
                if (Character.isDigit(nameFirstChar)) nameFirstChar = '#'
                if (!sectionsMap.containsKey(nameFirstChar)) {
                    val section: NamedList<NamedItem> = NamedList(nameFirstChar.toString(), null)
                    section.items.add(trainer)
                    sectionsMap[nameFirstChar] = section
                    sections.add(section)
                } else {
                    sectionsMap[nameFirstChar]!!.items.add(trainer)
                }
            }
            // Under erasure this cast checks no elements; the sections still hold the NamedItem
            // objects received.
            @Suppress("UNCHECKED_CAST")
            trainerAdapter.setSections(sections as List<NamedList<PersonalTrainer>>)
        }
    }

    private inner class CenterTrainersObserver : Observer<Any?> {
        override fun onChanged(personalTrainerCenters: Any?) {
            // Each center becomes one section titled by its name and holding its own trainers, in
            // the order the centers arrive; null gives no sections.
            val sections = (personalTrainerCenters as List<PersonalTrainerCenter>? ?: emptyList()).map {
                NamedList(it.name, it.trainers)
            }

            trainerAdapter.setSections(sections)
        }
    }

    /**
     * Runs on every start, so everything below is reapplied each time the activity becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        // The bottomDivider binding holds the main toolbar as its first child, and the casts
        // depend on that layout.
        val flToolbar = binding.bottomDivider as ViewGroup
        toolbarInView = flToolbar.getChildAt(0) as Toolbar
        setToolbar(toolbarInView)
        toolbarInView.setTitleTextColor(ContextCompat.getColor(this, R.color.white_pure_white))
        title = ""
        val search = binding.centerSelectionSearchToolbarInclude as ViewGroup
        searchToolbar = search.getChildAt(0) as Toolbar
        // Inflating only into an empty menu keeps repeated starts from adding the search item
        // again.
        if (searchToolbar.menu.size() == 0) searchToolbar.inflateMenu(R.menu.center_selection_options_menu_search)
        searchToolbarMenu = searchToolbar.menu
        searchToolbar.setNavigationOnClickListener(ActionClickListener(this))
        centerSelectionOptionsMenuItemSearch = searchToolbarMenu.findItem(R.id.centerSelectionActionSearch)
        centerSelectionOptionsMenuItemSearch.setOnActionExpandListener(SearchCollapseListener(this))
        val item = searchToolbarMenu.findItem(R.id.centerSelectionActionSearch)
        val searchView = item.actionView as SearchView
        // The close button comes from the appcompat SearchView layout; the null check skips
        // tinting when it is not found.
        val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
        if (closeButton != null) {
            closeButton.setColorFilter(ContextCompat.getColor(
                this@SelectTrainerActivity,
                R.color.booking_navigation_bar_text), PorterDuff.Mode.SRC_ATOP
            )
        }
        // An unbounded max width lets the search field span the whole toolbar.
        searchView.setMaxWidth(Int.MAX_VALUE)
        searchView.setIconifiedByDefault(true)
        searchView.setSubmitButtonEnabled(false)
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)
        // Starting de-iconified shows the text field at once rather than only the icon.
        searchView.setIconified(false)
        searchView.setSubmitButtonEnabled(false)
        val searchPlate = searchView.findViewById<View>(R.id.search_src_text) as EditText
        searchPlate.setFontResource(2131296265)
        searchPlate.hint =
            getString(R.string.select_personal_trainer_text_field_placeholder_search_for_personal_trainers)
        val grey = ContextCompat.getColor(this@SelectTrainerActivity, R.color.french_grey)
        searchPlate.setHintTextColor(grey)
        searchPlate.setTextColor(grey)
        searchPlate.setBackgroundColor(ContextCompat.getColor(this@SelectTrainerActivity, R.color.charcoal_grey))

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.booking_personal_trainer_selection, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Filtering happens only on submit, against centers when the search has a center filter and
     * against trainers otherwise; returning true marks the submit as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (viewModel.hasCenterFilter()) {
            viewModel.filterCenters(query)
        } else {
            viewModel.filterTrainers(query)
        }
        return true
    }

    /**
     * Returning false leaves text changes to the SearchView's default handling, so typing alone
     * does not filter.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return false
    }

    /**
     * Returning true overrides the SearchView's default close behaviour of clearing the text and
     * dismissing itself.
     */
    override fun onClose(): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Hides the main toolbar's holder, reveals the search toolbar as if it had one action plus
        // overflow, and expands the search action view.
        if (item.itemId == R.id.search_item) {
            binding.bottomDivider.setVisibility(View.GONE)
            animateToolbar(binding.centerSelectionSearchToolbarInclude, 1, true, true)
            centerSelectionOptionsMenuItemSearch.expandActionView()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Circular reveal centred on the search action; the adjusted x is also the reveal radius
    fun animateToolbar(view: View, menuItemCount: Int, hasOverflow: Boolean, show: Boolean) {
        val cx = view.width
        val itemBaseWidth = resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_material)
        var x = cx
        // The reveal centre x starts at the view's width and moves left past all action buttons
        // but half of one, then past the overflow button. With width 1000, button 100, one item
        // and overflow 80, x = 1000 - (100 - 50) - 80 = 870. The radius is also 870, just enough
        // to reach the left edge from x.
        if (menuItemCount > 0) x -= itemBaseWidth * menuItemCount - itemBaseWidth / 2
        if (hasOverflow) x -= resources.getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material)
        val cy = view.height / 2
        val radius = x.toFloat()
        val animator: Animator = if (show) {
            ViewAnimationUtils.createCircularReveal(view, x, cy, 0f, radius)
        } else {
            ViewAnimationUtils.createCircularReveal(view, x, cy, radius, 0f)
        }
        // 220 ms in both directions.
        animator.duration = 220L
        animator.addListener(RevealAnimatorListener(show, view))
        // When showing, the main toolbar is detached and the view made visible before the
        // animation starts, so the reveal is seen. When hiding, the view stays visible until
        // RevealAnimatorListener sets it GONE at the end.
        if (show) {
            setToolbar(null)
        }
        if (show) view.visibility = View.VISIBLE
        animator.start()
    }
    /**
     * Factory for the lazy delegate; it builds the view model through ViewModelUtil, passing the
     * activity as both arguments.
     */
    private class ViewModelInitializer(private val activity: ViewModelActivity) : Function0<PersonalTrainersViewModel> {
        override fun invoke(): PersonalTrainersViewModel {
            return ViewModelUtil.createViewModel(activity, activity, PersonalTrainersViewModel::class.java)
        }
    }
    /**
     * Acts only when a hide animation ends, setting the view GONE; after a show it does nothing,
     * because the view was made visible beforehand.
     */
    private class RevealAnimatorListener(private val show: Boolean, private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!show) {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }
        }
    }
}
