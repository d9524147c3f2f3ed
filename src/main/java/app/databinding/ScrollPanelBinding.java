/*
 * Holds the NestedScrollView and text of an onboarding panel, plus the OnboardingQuestionItem and
 * OnboardingViewModel.OnboardingListener bound to it. The constructor sets only the views, so
 * those two stay null until they are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.onboarding.OnboardingQuestionItem;
import app.onboarding.OnboardingViewModel;

public abstract class ScrollPanelBinding extends ViewDataBinding {
   public OnboardingViewModel.OnboardingListener mListener;
   public final NestedScrollView mScroll;
   public final TextView mText;
   public OnboardingQuestionItem mViewModel;

   public ScrollPanelBinding(Object bindingComponent, View root, int localFieldCount, NestedScrollView scroll, TextView text) {
      super(bindingComponent, root, localFieldCount);
      this.mScroll = scroll;
      this.mText = text;
   }
}
