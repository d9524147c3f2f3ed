/*
 * Lets the user pick activities grouped into activity groups and returns the chosen ids to the
 * caller. It starts from the ids in the "preselected_activities" extra, and the view model filters
 * by them. View model events open either a description screen for one activity or a group screen
 * for one group. The group screen answers under request code 105, and onActivityResult passes its
 * ids through mapActivityGroups to rebuild the lists on an io thread, then hands the result to the
 * view model on the main thread. Save returns the current selection with RESULT_OK, and back
 * returns RESULT_CANCELED.
 */
package com.nordaza.fitnessworld.booking.activitypicker

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import app.activity.callbacks.ViewModelUtil
import app.databinding.ActivitiesGroupsListBinding
import app.ui.base.SearchSortActivity
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.domain.apirx.models.booking.ActivityGroup
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.activities.ToolbarActivity
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity
import com.nordaza.fitnessworld.booking.activitypicker.activitiesgroup.ActivitiesGroupActivity
import event.OrderEvent as DataEvent
import app.extensions.putExtras as withExtras
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ui.common.Event

/**
 * The picker's lists rebuilt with the selection a group screen returned (activity ids), against the
 * selection the picker opened with (original), which stays the baseline of the changed flag.
 */
private fun app.booking.picker.ActivityPicker.mapActivityGroups(
    original: List<Activity>,
    groups: List<ActivityGroup>,
    selectedIds: List<String>,
    onCheckedChange: (Boolean, app.booking.picker.ActivityItem) -> Unit,
    onInfoClicked: (Activity) -> Unit,
    onActivityGroupClick: (ActivityGroup) -> Unit,
    onClearClick: () -> Unit
): io.reactivex.Single<app.booking.picker.ActivitiesGroupsListMapperResult> {
    // Looks the returned ids up in every group's activities, with a null activity list counted as
    // empty. Ids found in no group are dropped, and equal copies of an activity listed in several
    // groups are kept once, so ids ["a"] with "a" in two groups gives one selected activity.
    val selected = groups.flatMap { it.activities ?: emptyList() }.filter { it.activityId in selectedIds }.distinct()
    // Only the changed flag is computed here, by comparing the new selection with original.
    // Original is carried into the result so the next rebuild still compares against the opening
    // selection.
    return buildItems(groups, selected, onCheckedChange, onInfoClicked, onActivityGroupClick, onClearClick).map { result ->
        app.booking.picker.ActivitiesGroupsListMapperResult(
            result.topSelectedActivities, result.alphabeticallySortedActivities,
            hasChanged(result.currentSelectedActivities, original), result.currentSelectedActivities,
            result.centers, result.suggestedActivities, original, result.activityGroups
        )
    }
}

class ActivitiesGroupsListActivity : SearchSortActivity() {

    private val pickerViewModel: ActivityPickerViewModel by lazy {
        ViewModelUtil.createViewModel(this, this, ActivityPickerViewModel::class.java)
    }

    override fun getViewModel(): ActivityPickerViewModel = pickerViewModel

    override fun getBackIndicatorType(): ToolbarActivity.BackIndicatorType = ToolbarActivity.BackIndicatorType.CLOSE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.bookings_search_activity_selection_title)

        val binding: ActivitiesGroupsListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_activities_groups_list)

        binding.setModel(viewModel)
        binding.setActivity(this)

        // A missing extra counts as no preselection, so the view model filters by an empty id
        // list.
        val selectedActivities = intent.getStringArrayListExtra("preselected_activities") ?: emptyList()
        viewModel.filterByIds(selectedActivities)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSaveClick(view: View) {
        // Only ids leave this screen, copied into an ArrayList for the intent extra.
        val result = Intent().putStringArrayListExtra(
            "result_extra_activities",
            ArrayList<String?>(viewModel.currentSelectedActivities.map { it.activityId })
        )
        setResult(RESULT_OK, result)
        finishActivity()
    }

    // Override onBackPressed to indicate cancellation
    override fun onBackPressed() {
        // Set before handing on to super, so the cancellation is in place when the screen closes.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun getDefaultSortOptionId(): Int {
        return viewModel.sortOptionId
    }

    override fun getQueryListener(): SearchView.OnQueryTextListener {
        return viewModel.queryInput
    }

    override fun onSearchCollapsed() {
        viewModel.updateItems()
    }

    override fun getPopupLayoutResId(): Int {
        return R.layout.popup_window_activities_picker_sort_options
    }

    override fun getQueryHintResId(): Int {
        return R.string.select_activity_text_field_placeholder_search_for_activities
    }

    override fun onSortOptionChecked(group: RadioGroup?, checkedId: Int) {
        // Only these two options change the mode, and any other id leaves both mode and list
        // untouched. The mode is set before updateItems so that the rebuild uses it.
        when (checkedId) {
            R.id.sort_option_activity_group -> {
                viewModel.sortMode = ActivityPickerViewModel.SortMode.ACTIVITY_GROUPS
                viewModel.updateItems()
            }

            R.id.sort_option_alphabetical -> {
                viewModel.sortMode = ActivityPickerViewModel.SortMode.ALPHABETICALLY
                viewModel.updateItems()
            }
        }
    }

    override fun onChanged(e: Event) {
        super.onChanged(e)
        when (e) {
            is DataEvent<*> -> {
                when (val body = e.body) {
                    is Activity -> {
                        // Opens the activity's description without its book button, passing
                        // request code 2 to launchActivity.
                        launchActivity(
                            Intent(this, ActivityDescriptionActivity::class.java)
                                .withExtras("activity" to body)
                                .withExtras("show_book_button" to false),
                            2
                        )
                    }

                    is Pair<*, *> -> {
                        // The Pair is taken to hold a group and its selected activities. The cast
                        // is unchecked, so a Pair of other types fails only when its members are
                        // used.
                        @Suppress("UNCHECKED_CAST")
                        val groupWithActivities = body as Pair<ActivityGroup, List<Activity>>
                        val activityGroupTitle = groupWithActivities.first.name
                        val selectedActivities = groupWithActivities.second.map { it.activityId }

                        val intent = Intent(this, ActivitiesGroupActivity::class.java)
                        intent.putExtra("activities_group_title", activityGroupTitle)
                        intent.putStringArrayListExtra("preselected_activities", ArrayList(selectedActivities))

                        // Request code 105 is the one onActivityResult checks. The group screen
                        // answers with RESULT_OK on back, carrying its ids under
                        // "updated_selected_activities".
                        launchActivityForResult(intent, 105, 2)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request, or a cancelled result, leaves the current lists as they are.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            // A missing extra becomes an empty list, which rebuilds the lists with nothing
            // selected.
            val selectedActivities = data?.getStringArrayListExtra("updated_selected_activities") ?: emptyList()
            // Mapping runs on an io thread, while results and errors arrive on the main thread.
            // The subscription is kept in the view model's subscriptions.
            val model = viewModel
            // Rebuild the list items with the selection returned from the group screen
            model.mapper.mapActivityGroups(
                model.originalSelectedActivities,
                model.activitiesGroups,
                selectedActivities,
                model.onCheckedChange,
                model.onInfoClicked,
                model.onActivityGroupClick,
                model.onClearClick
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { model.onInitializeError(it) },
                    onSuccess = { model.onMapperResults(it) }
                )
                .addTo(model.subscriptions)
        }
    }
}
