package questions;

import androidx.viewpager.widget.ViewPager;

import com.nordaza.fitnessworld.onboarding.OnboardingQuestionsActivity;

import views.LabelFormatter;

/**
 * Follows the onboarding pager: the page that comes up is the selected one in the activity's page
 * states, the view model updates its buttons for it, and the app bar (the tab strip of answered
 * questions) is hidden on the last page, the outro.
 */
public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final OnboardingQuestionsActivity activity;
    private final int lastPageIndex;

    public PageChangeListener(OnboardingQuestionsActivity activity, int lastPageIndex) {
        this.activity = activity;
        this.lastPageIndex = lastPageIndex;
    }

    @Override
    public void onPageSelected(int position) {
        for (OnboardingQuestionsActivity.PageState state : activity.getPageStates().values()) {
            state.setSelected(false);
        }
        OnboardingQuestionsActivity.PageState current = activity.getPageStates().get(position);
        if (current == null) {
            current = new OnboardingQuestionsActivity.PageState();
            activity.getPageStates().put(position, current);
        }
        current.setSelected(true);
        activity.getViewModel().updatePageState(position);
        if (position == lastPageIndex) {
            LabelFormatter.setLayoutVisible(activity.getBinding().appBar, false);
        }
    }
}
