/*
 * Shows personal trainers in a sectioned RecyclerView list made of header rows (view type 0) and
 * trainer rows that are bound through a data-binding view model. onCreateViewHolder builds the
 * holder for each view type, and bindSelectionState fills it. Headers get their title and top
 * margin. Trainer rows get a name, a picture, the services offered and a click listener; when
 * showSelection is set they also get a next-session line coloured by how soon that session is. The
 * callback installed in init copies selections into selectedTrainers and notifies listener, and
 * bindSelectionState reads that set back to mark rows when they are bound again.
 */
package app.booking.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActionClickListener
import app.databinding.ProfileBinding2
import app.recycler.HeaderViewHolder
import app.recycler.SectionedAdapter
import app.recycler.SectionedAdapter.HeaderRow
import app.recycler.SectionedAdapter.ItemRow
import app.recycler.SelectableAdapter
import app.recycler.SelectableAdapter.SelectionListenerAdapter
import app.recycler.SelectableViewHolder
import app.util.dpToPx
import app.util.AppUtilsKt
import app.util.layoutInflater
import app.util2.DateUtil
import com.nordaza.domain.api.model.booking.PersonalTrainer
import com.nordaza.fitnessworld.R
import org.joda.time.Days
import org.joda.time.LocalDate

class PersonalTrainerAdapter : SectionedAdapter<PersonalTrainer>() {

    /**
     * Installs the callback that keeps selectedTrainers in step with row selection, and keeps
     * section headers shown.
     */
    init {
        selectionListener = TrainerSelectionCallback()
        alwaysShowHeaders = true
    }

    /**
     * When false, trainer rows show only the name, picture, services and click handling, and the
     * subtitle and its colour are left unset.
     */
    var showSelection = false
    @JvmField
    var listener: TrainerSelectionListener? = null

    /**
     * Holds the selected trainers by value rather than by position, so rebinding can find them
     * again. Because it is a set, selecting the same trainer twice keeps a single entry.
     */
    val selectedTrainers = ArraySet<PersonalTrainer>(0)

    /**
     * Holds the top margin the header layout declares. It is read from the first header bound and
     * then reused, because later binds overwrite lp.topMargin on recycled views and reading it
     * again would return 26dp.
     */
    private var headerLayoutTopMargin: Int? = null

    /**
     * View type 0 is a section header, and every other type is a trainer row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder = when (viewType) {
        0 -> HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_new_section_header,
                parent,
                false
            )
        )
        else -> {
            val context = parent.context
            val binding = DataBindingUtil.inflate<ProfileBinding2>(
                context.layoutInflater, R.layout.item_select_trainer, parent, false
            )
            ChipItemViewModel(binding, context, null)
        }
    }

    override fun bindSelectionState(holder: SelectableViewHolder, position: Int) {
        if (items[position].viewType == 0) {
            val headerRow = items[position] as HeaderRow
            val headerTitle = headerRow.title

            (holder as HeaderViewHolder).header.text = headerTitle

            val lp = holder.header.layoutParams as ViewGroup.MarginLayoutParams
            val layoutTopMargin = headerLayoutTopMargin ?: lp.topMargin.also { headerLayoutTopMargin = it }
            // The header at position 0 keeps the layout's own margin, and a header further down
            // gets 26dp to set it apart from the trainers above it.
            lp.topMargin = if (position > 0) dpToPx(26) else layoutTopMargin
        } else {
            val personalTrainer = (items[position] as ItemRow).value as PersonalTrainer

            // Restores the mark for a trainer selected earlier by adding its position before
            // super.bindSelectionState runs, so this step has to come first.
            if (selectedTrainers.indexOf(personalTrainer) >= 0) {
                selectedPositions.add(position)
            }

            super.bindSelectionState(holder, position)
            val viewModel = holder as ChipItemViewModel

            viewModel.apply {
                val visible = showSelection

                title.set(personalTrainer.name)
                contentDescription.set(personalTrainer.profilePicture)
                this.visible.set(visible)

                if (visible) {
                    val nextAvailableSessionDate = personalTrainer.nextAvailableSession

                    subtitle.set(
                        when {
                            nextAvailableSessionDate == null ->
                                context.getString(R.string.personal_trainer_selection_no_upcoming_sessions)
                            DateUtil.isSameDayAsToday(nextAvailableSessionDate) ->
                                context.getString(R.string.personal_trainer_selection_next_available_session) +
                                        " ${context.getString(
                                            R.string.date_today
                                        )}"
                            DateUtil.isTomorrow(nextAvailableSessionDate) ->
                                context.getString(R.string.personal_trainer_selection_next_available_session) +
                                        " ${context.getString(
                                            R.string.date_tomorrow
                                        )}"
                            else -> {
                                // Counts whole calendar days from today, so a session five days
                                // out gives 5. Today and tomorrow are handled by the branches
                                // above.
                                val days = Days.daysBetween(
                                    LocalDate.now(),
                                    LocalDate.fromDateFields(nextAvailableSessionDate)
                                ).days
                                context.getString(
                                    R.string.personal_trainer_selection_next_available_session_in_x_days,
                                    days
                                )
                            }
                        }
                    )

                    // The colour follows how soon the session is: today or tomorrow gives
                    // low_color, up to 7 days (for example 5) gives moderate_color, more days (for
                    // example 10) give high_color, and no upcoming session also gives high_color.
                    val colorId = if (nextAvailableSessionDate != null) {
                        when {
                            // Today or tomorrow
                            DateUtil.isSameDayAsToday(nextAvailableSessionDate) ||
                                    DateUtil.isTomorrow(nextAvailableSessionDate) -> R.color.low_color
                            else -> {
                                val days = Days.daysBetween(
                                    LocalDate.now(),
                                    LocalDate.fromDateFields(nextAvailableSessionDate)
                                ).days
                                if (days <= 7) { // Within a week from now
                                    R.color.moderate_color
                                } else {
                                    R.color.high_color
                                }
                            }
                        }
                    } else {
                        R.color.high_color
                    }
                    textColor.set(ContextCompat.getColor(context, colorId))
                }

                chipLabels.set(personalTrainer.getOfferedServices(context))

                // The click listener carries both this adapter and the trainer of this row.
                clickListener.set(ActionClickListener(this@PersonalTrainerAdapter, personalTrainer))
            }
        }
    }

    /**
     * Mirrors the superclass's select and deselect events into selectedTrainers and calls
     * onSelectionChanged after each change. Both methods cast the row at position to ItemRow, so
     * they expect an item row and not a header.
     */
    inner class TrainerSelectionCallback : SelectionListenerAdapter() {
        override fun onAfterSelect(adapter: SelectableAdapter<*, *>, position: Int) {
            val row = adapter.items[position] as ItemRow

            val personalTrainer = row.value as PersonalTrainer

            selectedTrainers.add(personalTrainer)
            listener?.onSelectionChanged()
        }

        override fun onAfterDeselect(adapter: SelectableAdapter<*, *>, position: Int) {
            val row = adapter.items[position] as ItemRow

            val personalTrainer = row.value as PersonalTrainer

            selectedTrainers.remove(personalTrainer)
            listener?.onSelectionChanged()
        }
    }

    /**
     * Implemented by the owner of the adapter. In this code, onSelectionChanged is called after
     * every select or deselect.
     */
    interface TrainerSelectionListener {
        fun onTrainerClicked(trainer: PersonalTrainer)
        fun onSelectionChanged()
    }
}

/** The services a trainer offers, as chip labels (AppUtilsKt.getOfferedServices). */
private fun PersonalTrainer.getOfferedServices(context: android.content.Context): List<String> =
    AppUtilsKt.getOfferedServices(this, context)

/** The header's title view, looked up once by the holder. */
private val HeaderViewHolder.header: android.widget.TextView
    get() = headerTextView.value
