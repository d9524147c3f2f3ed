/*
 * Shows one activity group, named by the "activities_group_title" extra, and lets the user change
 * which of its activities are selected. The selected ids are returned when the user goes back. On
 * creation it fetches all groups and the named group together, maps them with the preselected ids
 * into list items, and hands those to the view model. The toolbar's clear and select-all items run
 * the selection mapper on the current selection and the alphabetically sorted rows, and their
 * results return the same way. Rows can also open an activity's description screen.
 */
package com.nordaza.fitnessworld.booking.activitypicker.activitiesgroup

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.activity.callbacks.ViewModelUtil
import app.base.ViewModelActivity
import app.databinding.ItemBinding
import activitypicker.ActivitiesGroupViewModel
import com.nordaza.domain.apirx.models.booking.Activity
import com.nordaza.fitnessworld.R
import com.nordaza.fitnessworld.booking.activitydescription.ActivityDescriptionActivity
import event.OrderEvent as DataEvent
import app.extensions.putExtras as withExtras
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.view.CustomTypefaceSpan
import ui.common.Event

// The group screen's data and selection calls under the names it uses: the provider loads the
// groups (fetchActivities) and one group by its title; the picker checks or unchecks every row
// of the group (ActivitySelectionMapper mode 0 / 1).
private fun app.consumers.ActivityGroupProvider.fetchActivities() = fetchAllActivityGroups()

private fun app.consumers.ActivityGroupProvider.fetchActivitiesGroup(title: String) = getActivityGroupByTitle(title)

/**
 * Single.defer builds the mapper now but calls it only at subscription, on the subscribing thread,
 * once for each subscription, against the lists passed here.
 */
@Suppress("UNCHECKED_CAST")
private fun activitypicker.ActivityPicker.selectAll(selected: List<Activity>, sorted: List<app.dialog.Diffable>) =
    io.reactivex.Single.defer(
        activitypicker.ActivitySelectionMapper(selected, sorted, this, 0)
            as java.util.concurrent.Callable<io.reactivex.SingleSource<activitypicker.ActivitiesGroupMapperResult>>
    )

@Suppress("UNCHECKED_CAST")
private fun activitypicker.ActivityPicker.clearAll(selected: List<Activity>, sorted: List<app.dialog.Diffable>) =
    io.reactivex.Single.defer(
        activitypicker.ActivitySelectionMapper(selected, sorted, this, 1)
            as java.util.concurrent.Callable<io.reactivex.SingleSource<activitypicker.ActivitiesGroupMapperResult>>
    )

class ActivitiesGroupActivity : ViewModelActivity() {
    private val groupViewModel: ActivitiesGroupViewModel by lazy {
        ViewModelUtil.createViewModel(this, this, ActivitiesGroupViewModel::class.java)
    }

    override fun getViewModel(): ActivitiesGroupViewModel = groupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar title is left empty, and the title extra serves only to look the group up.
        setTitle("")

        val binding: ItemBinding = DataBindingUtil.setContentView(this, R.layout.activity_activities_group)
        binding.setItem(viewModel)
        val activitiesGroupTitle = intent.getStringExtra("activities_group_title")
        // The let block returns the subscription's Disposable, which is never null. So finish runs
        // only when the title extra is missing, and then nothing is loaded.
        activitiesGroupTitle?.let {
            val selectedActivities = intent.getStringArrayListExtra("preselected_activities") ?: emptyList()
            // Both fetches must succeed before mapping, and either failing goes to
            // onInitializeError. Subscription and mapping happen on the computation scheduler,
            // while showLoading runs on the subscribing thread, here the main thread, before the
            // loads start.
            Singles.zip(viewModel.repository.fetchActivities(), viewModel.repository.fetchActivitiesGroup(it))
                .map { result -> viewModel.mapToSelection(result, selectedActivities) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewModel.showLoading() }
                .subscribeBy(
                    onError = { error -> viewModel.onInitializeError(error) },
                    onSuccess = { items -> viewModel.onMapperResults(items) }
                )
                .addTo(viewModel.subscriptions)
        } ?: finish()
    }

    override fun onBackPressed() {
        // Every back press returns RESULT_OK with the current ids, so the list screen rebuilds its
        // lists on each return. The result is set before super so that it is in place when the
        // screen closes.
        setResult(
            RESULT_OK,
            Intent().withExtras(
                "updated_selected_activities" to viewModel.selectedActivities.map { it.activityId }
            )
        )

        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the toolbar menu specific to this screen
        menuInflater.inflate(R.menu.clear_select_all_menu_option, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Both items are restyled each time the menu is prepared. Their text stays the same,
        // because each pass rebuilds it from the item's current title.
        menu.findItem(R.id.clear).applySpannableForClearAndSelect()
        menu.findItem(R.id.select_all).applySpannableForClearAndSelect()

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.clear -> {
                // There is no subscribeOn here, so the deferred mapper runs on the main thread at
                // subscription. Only delivery is explicitly put on the main thread, and true marks
                // the item as handled.
                viewModel.mapper.clearAll(viewModel.selectedActivities, viewModel.alphabeticallySortedActivities)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { viewModel.onInitializeError(it) },
                        onSuccess = { viewModel.onMapperResults(it) }
                    )
                    .addTo(viewModel.subscriptions)
                true
            }

            R.id.select_all -> {
                viewModel.mapper.selectAll(viewModel.selectedActivities, viewModel.alphabeticallySortedActivities)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { viewModel.onInitializeError(it) },
                        onSuccess = { viewModel.onMapperResults(it) }
                    )
                    .addTo(viewModel.subscriptions)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    // Rebuilds the item's title as styled text: the clear item in alert_warning, any other item in
    // white_pure_white, and the whole title in inter_semi_bold. The builder starts empty, so
    // startIndex and endIndex are both 0 and every span covers the full title, for example 0 to 5
    // for a five-letter title.
    private fun MenuItem.applySpannableForClearAndSelect() {
        val menuItemTitle = this.title
        val builder = SpannableStringBuilder()
        val interSemiBoldFont = CustomTypefaceSpan(
            this@ActivitiesGroupActivity,
            R.font.inter_semi_bold
        )

        val startIndex = builder.length
        if (this.itemId == R.id.clear) {
            val transparentRedColorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ActivitiesGroupActivity,
                        R.color.alert_warning
                    )
                )
            val endIndex = builder.length
            builder.append(menuItemTitle)
            builder.setSpan(transparentRedColorSpan, endIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val pureWhiteForegroundColorSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@ActivitiesGroupActivity,
                        R.color.white_pure_white
                    )
                )
            val endIndex = builder.length
            builder.append(menuItemTitle)
            builder.setSpan(pureWhiteForegroundColorSpan, endIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        builder.setSpan(interSemiBoldFont, startIndex, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // An immutable copy of the builder becomes the title.
        this.title = SpannedString(builder)
    }

    override fun onChanged(e: Event) {
        super.onChanged(e)
        when (e) {
            is DataEvent<*> -> {
                // Every DataEvent here is treated as carrying an Activity. It opens the
                // description screen without the book button, as the list screen does, with
                // request code 2.
                val activity = e.body as Activity
                launchActivity(
                    Intent(this, ActivityDescriptionActivity::class.java)
                        .withExtras("activity" to activity)
                        .withExtras("show_book_button" to false),
                    2
                )
            }
        }
    }
}
