/*
 * Keeps the progress bar, the welcome text and the NoSwipeViewPager of a pager screen as final
 * fields. A concrete subclass sets them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.NoSwipeViewPager;

public abstract class PagerBinding extends ViewDataBinding {
   public final ProgressBar mProgress;
   public final NoSwipeViewPager mViewPager;
   public final TextView mWelcome;

   /**
    * Arguments arrive as progress, welcome, then pager.
    */
   public PagerBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progress, TextView welcome, NoSwipeViewPager viewPager) {
      super(bindingComponent, root, localFieldCount);
      this.mProgress = progress;
      this.mWelcome = welcome;
      this.mViewPager = viewPager;
   }
}
