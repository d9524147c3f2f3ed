/*
 * Abstract binding that keeps a root frame, a title view and a subtitle view. It also has public
 * fields for a TrainingProgramItemViewModel2 and a WorkoutProgramListener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.workout.ui.TrainingProgramItemViewModel2;
import app.workout.ui.WorkoutListViewModel.WorkoutProgramListener;

public abstract class FrameTextBinding extends ViewDataBinding {
  public final FrameLayout rootFrame;

  public final TextView titleView;

  public final TextView subtitleView;

  public TrainingProgramItemViewModel2 viewModel;

  public WorkoutProgramListener listener;

  /**
   * The titleLayout argument is accepted but not kept.
   */
  public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, ConstraintLayout titleLayout, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
