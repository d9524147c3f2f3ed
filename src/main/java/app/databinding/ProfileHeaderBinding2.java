/*
 * Holds the avatar image and the program-name text of a header layout, together with the
 * TrainingProgramItemViewModel and WorkoutListViewModel.WorkoutProgramListener bound to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.workout.ui.TrainingProgramItemViewModel;
import app.workout.ui.WorkoutListViewModel;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
   public final ImageView mAvatar;
   public TrainingProgramItemViewModel mViewModel;
   public WorkoutListViewModel.WorkoutProgramListener mListener;
   public final TextView mName;

   /**
    * The second ImageView and the ConstraintLayout are accepted but not kept, and
    * workoutProgramName becomes mName.
    */
   public ProfileHeaderBinding2(Object bindingComponent, View root, int localFieldCount, ImageView avatar, ImageView imageView, ConstraintLayout layout, TextView workoutProgramName) {
      super(bindingComponent, root, localFieldCount);
      this.mAvatar = avatar;
      this.mName = workoutProgramName;
   }
}
