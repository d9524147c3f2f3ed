/*
 * Questionnaire page offering three workout-frequency options as CardCheckButtons inside a
 * radio-style layout. The constructor builds the options in group order, and onViewShown adds one
 * button per option in reverse order, then hands selection changes to a CallbackDispatcher and the
 * continue button to a WorkoutFlowClickListener.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import app.workouts.listeners.WorkoutFlowClickListener;

import android.content.Context;
import android.view.ViewGroup;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;
import com.nordaza.fitnessworld.views.CardCheckButton;

import app.booking.actions.CallbackDispatcher;
import app.databinding.RadioButtonLayoutBinding;
import selection.ExperienceItem;
import selection.ItemGroup;
import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;

public class FrequencyQuestionController extends ViewController<RadioButtonLayoutBinding> {

    /**
     * Options in their defined order; the buttons on screen show them reversed.
     */
    public final ItemGroup frequencyOptions;

    public FrequencyQuestionController(Context context) {
        super(context);
        ArrayList<ExperienceItem> items = new ArrayList<>();
        items.add(new ExperienceItem(R.string.current_workout_program_frequency_selection_label_never, "FRQ1"));
        items.add(new ExperienceItem(R.string.current_workout_program_frequency_selection_label_some_times, "FRQ2"));
        items.add(new ExperienceItem(R.string.current_workout_program_frequency_selection_label_frequently, "FRQ3"));
        frequencyOptions = new ItemGroup(R.string.current_workout_program_frequency_selection_heading_how_often_do_you_work_out, items);
    }

    public interface FrequencyListener {}

    public FrequencyListener listener;


    @Override
    public void onViewShown() {
        // Reversing a copy leaves frequencyOptions.items in its original order.
        ArrayList<ExperienceItem> items = new ArrayList<>(frequencyOptions.items);
        Collections.reverse(items);

        for (int i = 0; i < items.size(); i++) {
            ExperienceItem item = items.get(i);
            String title = context.getString(item.titleResId);
            CardCheckButton button = new CardCheckButton(context);
            button.setCardBackgroundColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.selector_card_check_button_quaternary));
            button.setTextColor(androidx.core.content.ContextCompat.getColorStateList(context, R.color.selector_card_check_button_text));
            button.setUseCompatPadding(true);
            // Each card has a fixed size of 220 by 70 dp.
            button.setLayoutParams(new ViewGroup.MarginLayoutParams(DisplayUtilsKt.dpToPx(220), DisplayUtilsKt.dpToPx(70)));
            // The title string id doubles as the view id, so each option's button gets a distinct
            // id, and the tag carries the item for whoever reads the selection.
            button.setId(item.titleResId);
            button.setTag(item);
            button.setText(title);
            binding.radioLayout.addView(button);
        }

        // Selection changes in the radio layout are routed through a CallbackDispatcher bound to
        // this controller.
        binding.radioLayout.setSelectedChildChangedListener(new CallbackDispatcher(this));
        ViewExtensionsKt.setSafeClickListener(binding.radioButton, new WorkoutFlowClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_workouts_questionnaire_frequency;
    }
}
