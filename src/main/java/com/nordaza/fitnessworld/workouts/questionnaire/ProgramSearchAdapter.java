/*
 * Shows workout program search results as cards in a RecyclerView and sends the chosen one on to
 * scheduling. The card at selectedPosition is drawn taller, with its details, an untinted image
 * and a selected button. Other cards stay short and get a dark overlay on the image. One tooltip
 * is shown on the first card and another on the first premium result bound, each expanded until
 * its flag is set. Tapping a card's select button casts listener2 down to the search activity,
 * stores the result in that activity's ProgramSearchViewModel and asks the view to open the
 * schedule.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.workouts.listeners.WorkoutFlowClickListener;
import app.util2.DialogUtils;
import listeners.DateSelectionCallback;
import items.WorkoutProgramViewHolder;
import app.workout.ui.WorkoutItemClickListener;
import app.recycler.SingleSelectAdapter;
import runnables.DelayedItemTask;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResult;
import com.nordaza.fitnessworld.R;

import java.util.List;

/**
 * selectedPosition and items come from SingleSelectAdapter. This class itself implements
 * View.OnClickListener and is handed to every select button as its listener.
 */
public class ProgramSearchAdapter extends SingleSelectAdapter implements View.OnClickListener {

    /**
     * While false, the tooltip on position 0 is bound in its expanded state.
     */
    public boolean firstExpanded = false;
    /**
     * While false, the tooltip at premiumPosition is bound in its expanded state.
     */
    public boolean premiumExpanded = false;
    /**
     * -1 means no premium result has been bound yet. It is set once, to whichever premium result
     * is bound first, and never reset afterwards.
     */
    public int premiumPosition = -1;
    /**
     * Set only while the adapter is attached and null after detach. Binding the premium position
     * posts through it, so it must be attached during binding.
     */
    public RecyclerView recyclerView;
    public ProgramSearchListener listener2;
    /** Runs the delayed selection of the first result after a schedule was dismissed. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder keeps a back reference to this adapter until onViewRecycled clears it.
        WorkoutProgramViewHolder h = (WorkoutProgramViewHolder) holder;
        h.adapter = this;

        boolean selected = position == selectedPosition;
        h.itemView.setSelected(selected);

        Context c = h.itemView.getContext();
        WorkoutProgramSearchResult searchResult = (WorkoutProgramSearchResult) items.get(position);
        boolean expanded = position == selectedPosition;

        // Only the first premium result to reach this line claims the slot. Later premium results
        // show the tooltip view but bind it collapsed.
        if (searchResult.isPremium() && premiumPosition == -1) {
            premiumPosition = position;
        }

        int heightRes = expanded ? R.dimen.workouts_search_result_height_selected : R.dimen.workouts_search_result_height_deselected;
        int height = h.itemView.getContext().getResources().getDimensionPixelSize(heightRes);
        // New LayoutParams are set on every bind, so a reused holder never keeps the height from
        // its previous position.
        h.itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        DialogUtils.setVisibleOrGone(h.premiumTooltip, searchResult.isPremium());
        h.premiumTooltip.setExpanded(searchResult.isPremium() && position == premiumPosition && !premiumExpanded);
        ViewExtensionsKt.setSafeClickListener(h.premiumTooltip, new WorkoutItemClickListener(this, position));

        // Each time the premium position is bound, another DelayedItemTask is posted with a 1500
        // ms delay, so rebinding it posts again.
        if (position == premiumPosition && premiumPosition != -1) {
            recyclerView.postDelayed(new DelayedItemTask(this, position), 1500);
        }

        // Selected cards get colour 0 as the filter; unselected cards get the overlay colour.
        int color = selected ? 0 : androidx.core.content.ContextCompat.getColor(h.itemView.getContext(), R.color.workout_background_image_overlay_a65);

        DialogUtils.setVisibleOrGone(h.firstTooltip, position == 0);
        h.firstTooltip.setExpanded(position == 0 && !firstExpanded);
        ViewExtensionsKt.setSafeClickListener(h.firstTooltip, new WorkoutFlowClickListener(this));

        h.image.setColorFilter(color);
        h.title.setText(searchResult.getTitle());
        h.subtitle.setText(c.getString(R.string.workout_programs_list_subtitle_format, searchResult.getTimesPerWeek(), searchResult.getDurationInWeeks()));
        h.details.setVisibility(selected ? View.VISIBLE : View.GONE);
        h.description.setText(searchResult.getDescription());
        // Holders are reused, so the pager is returned to its first page on each bind.
        h.pager.setCurrentItem(0);

        List<String> exercises = searchResult.getExerciseNames();
        // Cleared first so that exercise chips from a recycled holder's earlier item do not pile
        // up.
        h.exercisesContainer.removeAllViews();

        if (exercises != null) {
            // A maximum of 9 exercises are displayed
            List<String> displayExercises = exercises.size() > 9 ? exercises.subList(0, 9) : exercises;

            for (String exerciseName : displayExercises) {
                ViewGroup parent = h.exercisesContainer;
                Context context = parent.getContext();
                // Sizes are given in dp and converted to pixels for each chip: 8 dp padding, 3 dp
                // side margins, 5 dp bottom margin and a fixed 39 dp height.
                int padding = DisplayUtilsKt.dpToPx(8);
                int marginSides = DisplayUtilsKt.dpToPx(3);
                int marginBottom = DisplayUtilsKt.dpToPx(5);
                int height2 = DisplayUtilsKt.dpToPx(39);

                TextView textView = new TextView(context);
                ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        height2);
                // Copies the wrap-content width and 39 dp height into margin-capable params so the
                // side and bottom margins can be applied.
                ViewGroup.MarginLayoutParams params2 = new ViewGroup.MarginLayoutParams(params1);
                params2.setMargins(marginSides, 0, marginSides, marginBottom);
                textView.setLayoutParams(params2);
                textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white_pure_white));
                textView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.black_pure_black_a25));
                textView.setPadding(padding, padding, padding, padding);
                textView.setText(exerciseName);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                ViewExtensionsKt.setFontResource(textView, 2131296272);

                parent.addView(textView);
            }
        }

        // Glide keeps the image in both its memory and disk caches.
        Glide.with(h.title.getContext())
                .load(searchResult.getImageUrl())
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(h.image);

        // The position is stored as the tag because the single shared click listener reads it back
        // in onClick to find the item.
        h.selectButton.setTag(position);
        h.selectButton.setSelected(selected);
        ViewExtensionsKt.setSafeClickListener(h.selectButton, this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_program, parent, false);
        return new WorkoutProgramViewHolder(v);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Drops the adapter reference, click listener and tag so a recycled holder cannot report a
        // stale position.
        WorkoutProgramViewHolder wh = (WorkoutProgramViewHolder) holder;
        wh.adapter = null;
        wh.selectButton.setOnClickListener(null);
        wh.selectButton.setTag(null);
    }

    @Override
    public void onClick(View view) {
        // The tag is null after recycling, and then the click is ignored.
        Integer position = (Integer) view.getTag();
        if (listener2 != null && position != null) {
            WorkoutProgramSearchResult result = (WorkoutProgramSearchResult) items.get(position);
            // The casts require listener2 to be a DateSelectionCallback owned by
            // WorkoutProgramSearchActivity whose presenter is a ProgramSearchViewModel. Anything
            // else throws ClassCastException.
            WorkoutProgramSearchActivity activity = (WorkoutProgramSearchActivity) ((DateSelectionCallback) listener2).owner;
            // Copies the reason label chosen earlier in the activity onto the result before it is
            // stored.
            result.setWorkoutProgramType(activity.getString(activity.reasonStringResId));
            ProgramSearchViewModel presenter = (ProgramSearchViewModel) activity.presenter;
            // selectedResult is set before openSchedule is called, so it is already in place when
            // the view is asked to open the schedule.
            presenter.selectedResult = result;
            ((ProgramSearchViewModel.ProgramSearchView) presenter.view).openSchedule();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    public interface ProgramSearchListener {
    }
}
