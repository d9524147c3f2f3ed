/*
 * Presents the single question of why the user wants to train as a horizontal carousel of five
 * fixed answers. The answers are built once in the constructor. onViewShown wires a
 * CarouselLayoutManager, a ReasonAdapter over those answers and one indicator tab per answer. Tabs
 * cannot be touched, so they only show position. Edge cards get extra padding so the first and
 * last answers can scroll to the centre.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.actions.CallbackDispatcher;
import app.adapter.ClickableAdapter;
import app.databinding.TabsBinding;
import app.workouts.listeners.WorkoutFlowClickListener;
import selection.ExperienceItem;
import selection.ItemGroup;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;
import com.nordaza.fitnessworld.views.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class WorkoutReasonController extends ViewController<TabsBinding> {

    /**
     * Built only in the constructor. Both the adapter's item count and the number of indicator
     * tabs come from question.items.
     */
    public final ItemGroup question;
    public ReasonListener listener;

    public WorkoutReasonController(Context context) {
        super(context);

        ArrayList<ExperienceItem> answers = new ArrayList<>();
        // The answers are listed in display order, and the carousel pages and indicator tabs
        // follow this order.
        answers.add(new ExperienceItem(R.string.current_workout_program_motivation_selection_label_weight_loss, 2131231548, "VGT"));
        answers.add(new ExperienceItem(R.string.current_workout_program_motivation_selection_label_conditioning, 2131231544, "KON"));
        answers.add(new ExperienceItem(R.string.current_workout_program_motivation_selection_label_strength_increase, 2131231546, "STY"));
        answers.add(new ExperienceItem(R.string.current_workout_program_motivation_selection_label_toning, 2131231547, "TON"));
        answers.add(new ExperienceItem(R.string.current_workout_program_motivation_selection_label_bigger_muscles, 2131231545, "MUS"));

        question = new ItemGroup(R.string.current_workout_program_motivation_selection_heading_why_do_you_want_to_train, answers);
    }

    @Override
    public void onViewShown() {
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(context);
        // The carousel layout manager reports back through a CallbackDispatcher that holds this
        // controller.
        layoutManager.setListener(new CallbackDispatcher(this));
        binding.recyclerView.setLayoutManager(layoutManager);
        // ReasonAdapter copies the list, so later changes to question.items do not reach the
        // adapter.
        binding.recyclerView.setAdapter(new ReasonAdapter(question.items));

        // One page indicator tab per answer
        for (int i = 0; i < question.items.size(); i++) {
            // getTabCount() == 0 is true only on the first pass, so only the first tab is added as
            // selected.
            binding.tabLayout.addTab(binding.tabLayout.newTab(), binding.tabLayout.getTabCount() == 0);
        }
        // This runs after the tabs are added, so it reaches their views. Disabling clicks and
        // focus leaves the tabs as indicators only.
        for (View view : binding.tabLayout.getTouchables()) {
            view.setClickable(false);
            view.setFocusable(false);
        }

        ViewExtensionsKt.setSafeClickListener(binding.actionButton, new WorkoutFlowClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_workouts_questionnaire_reason;
    }

    public interface ReasonListener {
    }

    /**
     * Records the padding that the layout inflated with, so binding can restore it after a holder
     * has served as the first or last item.
     */
    public static class ReasonViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ViewGroup container;
        public ImageView imageView;
        private final int baseStart;
        private final int baseEnd;

        public static final int viewType = 0;

        public ReasonViewHolder(View itemView) {
            super(itemView);

            container = (ViewGroup) itemView;
            // Read once at creation, before any bind changes the padding. Reading it later would
            // pick up the padding widened for an edge item.
            baseStart = container.getPaddingLeft();
            baseEnd = container.getPaddingRight();
            titleView = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    public class ReasonAdapter extends ClickableAdapter {

        public final List<ExperienceItem> answers = new ArrayList<>();

        /**
         * The answers are copied into this adapter's own list. A null argument gives an empty
         * adapter.
         */
        public ReasonAdapter(List<ExperienceItem> answers) {
            this.answers.clear();
            if (answers != null) {
                this.answers.addAll(answers);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_program_reason_answer, parent, false);
            return new ReasonViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return answers.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ReasonViewHolder h = (ReasonViewHolder) holder;
            // The adapter itself is the click listener for every item view.
            ViewExtensionsKt.setSafeClickListener(h.itemView, this);

            Context context = h.itemView.getContext();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            ExperienceItem answerItem = answers.get(position);
            h.titleView.setText(answerItem.titleResId);
            h.imageView.setImageResource(answerItem.iconResId);
            h.imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.primary_color)));

            // Pad the first and last items so they can be centred on screen
            int width = Math.round((metrics.widthPixels - DisplayUtilsKt.dpToPxFloat(240.0F)) / 2f);
            int start = h.baseStart;
            int end = h.baseEnd;
            // Top and bottom are read from the current padding, since binding only ever changes
            // start and end.
            int top = h.container.getPaddingTop();
            int bottom = h.container.getPaddingBottom();

            // With a single answer, position 0 is also the last one, but only this branch runs, so
            // only the start side is widened.
            if (position == 0) {
                h.container.setPadding(width, top, end, bottom);
            } else if (position == getItemCount() - 1) {
                h.container.setPadding(start, top, width, bottom);
            } else {
                // Middle items get the original padding back, which undoes any widening left from
                // an earlier edge binding of this holder.
                h.container.setPadding(start, top, end, bottom);
            }
        }
    }
}
