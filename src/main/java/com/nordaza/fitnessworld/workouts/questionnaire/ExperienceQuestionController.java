/*
 * Questionnaire page where the user picks one of three experience levels by button, with the
 * chosen level's title and icon shown through a text switcher and an image switcher. The
 * constructor builds the level group, onViewCreated collects the three layout buttons, and
 * onViewShown wires the switchers, level colors and click listeners and selects level 0. Button i,
 * experienceLevels item i and levelColors[i] describe the same level, so the three must stay in
 * the same order and length.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import app.workouts.listeners.WorkoutFlowClickListener;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import app.databinding.PlanCardBinding;
import selection.ExperienceItem;
import selection.ItemGroup;
import selection.SwitcherFactory;
import app.util.ViewExtensionsKt;

import java.util.ArrayList;

public class ExperienceQuestionController extends ViewController<PlanCardBinding> {

    /**
     * Item order is significant: a button's tag index selects the item shown in the switchers.
     */
    public final ItemGroup experienceLevels;
    public Button[] buttons;
    public Button selectedButton;
    /**
     * Color resource ids, filled in onViewShown rather than here.
     */
    public final int[] levelColors = new int[3];

    public ExperienceListener listener;
    public ExperienceQuestionController(Context context) {
        super(context);
        ArrayList<ExperienceItem> items = new ArrayList<>();
        // Each level carries a title, an icon resource, a code and an extras entry holding its
        // difficulty header string.
        ExperienceItem noExperience = new ExperienceItem(R.string.current_workout_program_experience_selection_label_no_experience, 2131231749, "ERF1");
        noExperience.extras.put("erf_level_header", R.string.activity_difficulty_label_intro);
        items.add(noExperience);

        ExperienceItem someExperience = new ExperienceItem(R.string.current_workout_program_experience_selection_label_some_experience, 2131231750, "ERF2");
        someExperience.extras.put("erf_level_header", R.string.activity_difficulty_label_moderate);
        items.add(someExperience);

        ExperienceItem lotsOfExperience = new ExperienceItem(R.string.current_workout_program_experience_selection_label_a_lot_of_experience, 2131231751, "ERF3");
        lotsOfExperience.extras.put("erf_level_header", R.string.activity_difficulty_label_high);
        items.add(lotsOfExperience);

        experienceLevels = new ItemGroup(R.string.current_workout_program_experience_selection_heading_fitness_equipment_experience, items);
    }

    public interface ExperienceListener {}

    @Override
    public int getLayoutId() {
        return R.layout.view_workouts_questionnaire_experience;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Order here maps primary, secondary and tertiary to levels 0, 1 and 2; onViewShown relies
        // on this array existing.
        this.buttons = new Button[] {
                binding.primaryButton,
                binding.secondaryButton,
                binding.tertiaryButton
        };
    }

    @Override
    public void onViewShown() {
        ImageSwitcher imageSwitcher = binding.imageSwitcher;
        TextSwitcher textSwitcher = binding.textSwitcher;
        // setFactory creates the switcher's child views, so the child-count check keeps a re-shown
        // page from running it again.
        if (imageSwitcher.getChildCount() == 0) {
            imageSwitcher.setFactory(new SwitcherFactory(this, 0));
        }
        // The first image is set before the animations so it appears without sliding in.
        imageSwitcher.setImageResource(experienceLevels.items.get(0).iconResId);
        imageSwitcher.setInAnimation(context, android.R.anim.slide_in_left);
        imageSwitcher.setOutAnimation(context, android.R.anim.slide_out_right);

        if (textSwitcher.getChildCount() == 0) {
            textSwitcher.setFactory(new SwitcherFactory(this, 1));
        }
        textSwitcher.setCurrentText(context.getString(experienceLevels.items.get(0).titleResId));
        textSwitcher.setInAnimation(context, android.R.anim.slide_in_left);
        textSwitcher.setOutAnimation(context, android.R.anim.slide_out_right);

        levelColors[0] = R.color.low_color;
        levelColors[1] = R.color.moderate_color;
        levelColors[2] = R.color.high_color;

        // One listener instance serves all three buttons; it tells them apart by tag.
        ExperienceButtonClickListener listener = new ExperienceButtonClickListener();
        for (int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];
            // The tag holds the button's index into the experience levels
            button.setTag(R.id.workouts_questionnaire_experience_buttons_tag, i);
            ViewExtensionsKt.setSafeClickListener(button, listener);
        }

        // Selecting the first button here also guarantees selectedButton is non-null before any
        // click, since onClick reads its id.
        selectButton(buttons[0], levelColors[0]);
        ViewExtensionsKt.setSafeClickListener(binding.actionButton, new WorkoutFlowClickListener(this));
    }

    /**
     * Restores the previous selection to black text on white, then paints the new button with
     * white text on the given color resource.
     */
    public final void selectButton(Button button, int colorRes) {
        if (selectedButton != null) {
            selectedButton.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.black_pure_black));
            selectedButton.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white_pure_white));
        }
        button.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.white_pure_white));
        button.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        selectedButton = button;
    }

    public final class ExperienceButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The index is the one stored in the tag during onViewShown.
            int index = (int) v.getTag(R.id.workouts_questionnaire_experience_buttons_tag);
            // Tapping the already selected button changes nothing; e.g. tapping the tertiary
            // button while the primary is selected gives index 2, shows level 2's text and icon,
            // and applies the high color.
            if (v.getId() != selectedButton.getId()) {
                binding.textSwitcher.setText(context.getString(experienceLevels.items.get(index).titleResId));
                binding.imageSwitcher.setImageResource(experienceLevels.items.get(index).iconResId);
                selectButton((Button) v, levelColors[index]);
            }
        }
    }
}
