/*
 * Hosts the three questionnaire pages (reason, experience, frequency) in a view pager under a
 * header image that fades to a per-page picture. The activity is the listener for all three page
 * controllers. showPage moves the pager and the header image together, back navigation steps one
 * page back and drops that page's saved state, and a successful result for request 848 finishes
 * this flow with RESULT_OK.
 */
package com.nordaza.fitnessworld.workouts.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.nordaza.fitnessworld.R;

import app.ui.base.BindingActivity;
import app.databinding.OnboardingBinding;
import app.workouts.listeners.WorkoutFlowClickListener;
import app.ui.base2.ViewPagerAdapter;
import selection.ExperienceItem;
import selection.SwitcherFactory;
import app.util.ViewExtensionsKt;

import java.util.ArrayList;

public class QuestionnaireFlowActivity extends BindingActivity<OnboardingBinding> implements WorkoutReasonController.ReasonListener, ExperienceQuestionController.ExperienceListener, FrequencyQuestionController.FrequencyListener {

    public static final int FIRST_PAGE = 0;

    /**
     * Per-page state keyed by page index; an entry is dropped when the user goes back from that
     * page.
     */
    public final SparseArray<ExperienceItem> pageStates = new SparseArray<>();
    /**
     * Page index to header drawable; keys 0 to 2 must match the pager's page order.
     */
    public final SparseIntArray pageImages = new SparseIntArray();



    // ========== Activity LIFECYCLE START ========== //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageImages.put(0, 2131231755); // Workout reason image
        pageImages.put(1, 2131231748); // Experience image
        pageImages.put(2, 2131231752); // Frequency image
        ViewExtensionsKt.setSafeClickListener(binding.button, new WorkoutFlowClickListener(this));
        binding.imageSwitcher.setFactory(new SwitcherFactory(this));
        // The first image is set and first-view animation turned off before the fade animations,
        // so the initial image appears without fading.
        binding.imageSwitcher.setImageResource(pageImages.get(0));
        binding.imageSwitcher.setAnimateFirstView(false);
        binding.imageSwitcher.setInAnimation(this, android.R.anim.fade_in);
        binding.imageSwitcher.setOutAnimation(this, android.R.anim.fade_out);
        // The order controllers are added defines the page order, which matches the pageImages
        // keys.
        ArrayList controllers = new ArrayList<>();
        WorkoutReasonController reasonController = new WorkoutReasonController(this);
        reasonController.listener = this;
        controllers.add(reasonController);
        ExperienceQuestionController experienceController = new ExperienceQuestionController(this);
        experienceController.listener = this;
        controllers.add(experienceController);
        FrequencyQuestionController frequencyController = new FrequencyQuestionController(this);
        frequencyController.listener = this;
        controllers.add(frequencyController);
        binding.viewPager.setAdapter(new ViewPagerAdapter(this, controllers));
        // A limit of 3 keeps all pages alive, so their views and selections survive paging.
        binding.viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_workout_program_questionnaire_flow;
    }

    /**
     * Moves pager and header together; e.g. showPage(1) smooth-scrolls to the experience page and
     * swaps in its image.
     */
    public final void showPage(int page) {
        binding.viewPager.setCurrentItem(page, true);
        binding.imageSwitcher.setImageResource(pageImages.get(page));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        final int REQUEST_CODE_SCHEDULE = 848;
        // A successful return from request 848 passes RESULT_OK up and closes this flow.
        if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finishActivity();
        } else {
            super.onActivityResult(requestCode, resultCode, resultData);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page back leaves the activity; otherwise, e.g. on page 2, state 2 is
        // removed and page 1 is shown.
        if (binding.viewPager.getCurrentItem() == FIRST_PAGE) {
            super.onBackPressed();
        } else {
            int index = binding.viewPager.getCurrentItem();
            pageStates.remove(index);
            showPage(index - 1);
        }
    }

    // ========== Activity LIFECYCLE END ========== //
}
