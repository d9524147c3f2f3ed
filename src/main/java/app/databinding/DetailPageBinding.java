/*
 * Gives direct access to a button, a constraint Group, a NestedScrollView and two RecyclerViews of
 * a detail page. It also holds the WorkoutListViewModel that a subclass binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workout.ui.WorkoutListViewModel;

public abstract class DetailPageBinding extends ViewDataBinding {
   public final Button mButton;
   public final Group mGroup;
   public final RecyclerView mFirstRecycler;
   public final RecyclerView mSecondRecycler;
   public final NestedScrollView mScroll;
   /**
    * The constructor leaves this field unset, so it stays null until it is assigned.
    */
   public WorkoutListViewModel mViewModel;

   /**
    * inputRecycler becomes mFirstRecycler and outputRecycler becomes mSecondRecycler. The four
    * plain views and three text views are taken but not kept.
    */
   public DetailPageBinding(Object bindingComponent, View root, int localFieldCount, Button button, View view1, View view2, View view3, Group group, View view4, NestedScrollView scroll, RecyclerView inputRecycler, RecyclerView outputRecycler, TextView textView1, TextView textView2, TextView textView3) {
      super(bindingComponent, root, localFieldCount);
      this.mButton = button;
      this.mGroup = group;
      this.mScroll = scroll;
      this.mFirstRecycler = inputRecycler;
      this.mSecondRecycler = outputRecycler;
   }

   public abstract void setViewModel(WorkoutListViewModel viewModel);
}
