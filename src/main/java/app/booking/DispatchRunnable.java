/*
 * Packs one of many small actions into a single Runnable type. Each constructor stores its target
 * and a fixed action code. run() switches on that code, casts the target back to the matching type
 * and calls one method on it: reloading data, refreshing views, finishing a flow or adjusting
 * layout. The code and the target's runtime type must agree, because every case does an unchecked
 * cast. Codes that have no case, 21 among them, reach the default branch.
 */
package app.booking;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import com.nordaza.domain.api.model.workouts.StopWorkoutProgramRequestBody;
import com.nordaza.domain.api.model.workouts.WorkoutProgram;
import com.nordaza.fitnessworld.statistics.CalendarController;
import com.nordaza.fitnessworld.statistics.TrainingCalendarActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;
import com.nordaza.fitnessworld.ui.ParallaxScrollBehavior;
import com.nordaza.fitnessworld.user.EditProfileActivity;
import com.nordaza.fitnessworld.user.ProfileActivity;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.workouts.ExerciseSetCompletionReminderModalActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramOptionsActivity;
import com.nordaza.fitnessworld.workouts.WorkoutProgramViewController;
import com.nordaza.fitnessworld.workouts.WorkoutProgramsPresenter;
import com.nordaza.fitnessworld.workouts.archive.WorkoutProgramArchivePresenter;
import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetPresenter;
import com.nordaza.fitnessworld.workouts.exercises.ProgramCompleteInterstitialActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.ProgramSearchAdapter;
import com.nordaza.fitnessworld.workouts.questionnaire.QuestionnaireFlowActivity;
import com.nordaza.fitnessworld.workouts.questionnaire.WorkoutProgramSearchActivity;
import com.nordaza.fitnessworld.workouts.schedule.EditSessionActivity;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;
import com.nordaza.fitnessworld.workouts.schedule.WorkoutProgramSubmitter;
import com.nordaza.fitnessworld.workouts.views.RecommendationBadgeView;

import api2.ApiCallback;
import api2.ApiServices;
import app.databinding.FrameAnimationBinding;
import app.profile.ProfileUpdater;
import app.profile.SettingsView;
import items.WorkoutProgramViewHolder;
import app.repository.ApiResponseCallback;
import app.repository.WorkoutProgramCallback;
import app.repository.WorkoutProgramHelper;
import app.ui.base.BindingActivity;
import app.util2.DialogUtils;
import app.util2.IntentUtils;
import app.workout.ui.WorkoutListViewModel;
import app.syvaza.LayoutTransitionClearer;
import callbacks.FetchCallback;
import app.activity.callbacks.GdprDeclinedView;
import com.nordaza.fitnessworld.centers.CentersActivity;

/**
 * Runnable that performs one of several actions on a target, chosen by the constructor used.
 */
public final class DispatchRunnable implements Runnable {
   // Selects the action performed by run()
   public final int action;
   /**
    * Only ever set by a constructor. run() casts it to the type that the action code expects, so a
    * mismatch throws ClassCastException when run() executes.
    */
   public final Object target;

   /**
    * Performs the action on whatever thread invokes run(). No case switches threads itself.
    */
   @Override
   public final void run() {
      switch (this.action) {
         case 0: {
            BookingSearchViewModel viewModel = (BookingSearchViewModel) this.target;
            viewModel.loadSearchParameters();
            break;
         }
         case 1: {
            TrainingCalendarActivity activity = (TrainingCalendarActivity) this.target;
            CalendarController controller = activity.controller;
            // Starts reloading the calendar state, with a FetchCallback bound to the controller,
            // and then shows the loading overlay on the activity.
            controller.state.load(new FetchCallback(controller));
            DialogUtils.showLoadingOverlay(activity, true);
            break;
         }
         case 2: {
            TrophiesActivity activity = (TrophiesActivity) this.target;
            activity.loadTrophies();
            break;
         }
         case 3: {
            ParallaxScrollBehavior behavior = (ParallaxScrollBehavior) this.target;
            // Keep the content below the header
            if (behavior.recyclerView.getPaddingTop() < behavior.parallaxView.getHeight()) {
               ViewGroup content = behavior.recyclerView;
               // Only the top padding changes. Left, right and bottom are read back so they are
               // kept as they were.
               content.setPadding(content.getPaddingLeft(), behavior.parallaxView.getHeight(), behavior.recyclerView.getPaddingRight(),
                       behavior.recyclerView.getPaddingBottom());
            }
            break;
         }
         case 4: {
            EditProfileActivity activity = (EditProfileActivity) this.target;
            activity.updateViews();
            break;
         }
         case 5: {
            ProfileActivity activity = (ProfileActivity) this.target;
            activity.getViewModel().refresh();
            break;
         }
         case 6:
            ((ProfileUpdater) this.target).update();
            break;
         case 7:
            ((SettingsActivity) this.target).updateViews();
            break;
         case 8: {
            // The binding is cast to FrameAnimationBinding so that the demo image view can be
            // reached and told to play.
            BindingActivity activity = (ExerciseSetCompletionReminderModalActivity) this.target;
            ((FrameAnimationBinding) activity.binding).demoImageView.play();
            break;
         }
         case 9: {
            WorkoutProgramsPresenter presenter = (WorkoutProgramsPresenter) this.target;
            ((WorkoutProgramsPresenter.WorkoutProgramsView) presenter.view).setLoading(true);
            WorkoutProgram program = presenter.workoutProgram;
            WorkoutProgramHelper helper = presenter.helper;
            WorkoutProgramCallback callback = new WorkoutProgramCallback(presenter, program);
            ApiServices services = helper.getApiServices();
            StopWorkoutProgramRequestBody body = StopWorkoutProgramRequestBody.from(program);
            ApiResponseCallback responseCallback = new ApiResponseCallback(callback, 8);
            services.authService.stopWorkoutProgram(body).enqueue(new ApiCallback<>(responseCallback));
            break;
         }
         case 10: {
            WorkoutProgramOptionsActivity activity = (WorkoutProgramOptionsActivity) this.target;
            // Builds the intent from the app's own package name and launches it for a result under
            // request code 999.
            activity.launchActivityForResult(IntentUtils.forPackage(activity.getPackageName()), 999, 2);
            break;
         }
         case 11: {
            WorkoutProgramViewController controller = (WorkoutProgramViewController) this.target;
            // Switches loading on before completing the controller's current program. The
            // controller receives the outcome through the FetchCallback.
            controller.listener.setLoading(true);
            controller.repository.completeProgram(controller.program, new FetchCallback(controller));
            break;
         }
         case 12: {
            WorkoutListViewModel viewModel = (WorkoutListViewModel) this.target;
            viewModel.loadPrograms();
            break;
         }
         case 13:
            ((WorkoutProgramArchivePresenter) this.target).loadPrograms();
            break;
         case 14: {
            ExerciseSetPresenter presenter = (ExerciseSetPresenter) this.target;
            // Reloads the exercise set that the presenter already holds, not a new one.
            presenter.loadExerciseSet(presenter.exerciseSet);
            break;
         }
         case 15: {
            ProgramCompleteInterstitialActivity activity = (ProgramCompleteInterstitialActivity) this.target;
            DialogUtils.showLoadingOverlay(activity, true);
            // Shows the overlay first, then loads the active program by the id of the activity's
            // current program. The result goes back to the activity through FetchCallback.
            activity.loader.loadActiveProgram(activity, activity.program.getId(), new FetchCallback(activity));
            break;
         }
         case 16:
            ((QuestionnaireFlowActivity) this.target).finishActivity();
            break;
         case 17: {
            ProgramSearchAdapter adapter = (ProgramSearchAdapter) this.target;
            // Only the item at adapter position 0 is considered. findViewHolderForAdapterPosition
            // returns null when that item has no bound view holder, and then nothing happens and
            // firstExpanded is left untouched.
            WorkoutProgramViewHolder item = (WorkoutProgramViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(0);
            if (item != null) {
               adapter.firstExpanded = true;
               RecommendationBadgeView view = item.firstTooltip;
               // A fresh LayoutTransition is set before collapsing so that the change animates. A
               // LayoutTransitionClearer is posted on the view to run 2000 ms later.
               view.container.setLayoutTransition(new LayoutTransition());
               view.setExpanded(false);
               view.postDelayed(new LayoutTransitionClearer(view), 2000L);
            }
            break;
         }
         case 18: {
            WorkoutProgramSearchActivity activity = (WorkoutProgramSearchActivity) this.target;
            activity.loadPrograms();
            break;
         }
         case 19: {
            EditSessionActivity activity = (EditSessionActivity) this.target;
            activity.updateViews();
            break;
         }
         case 20:
            ((ScheduleFlowActivity) this.target).finishActivity();
            break;
         // Retries of CallbackDispatcher's fetch error dialogs: load the centers again, fetch the
         // GDPR texts again.
         case 22:
            ((CentersActivity) this.target).loadCenters();
            break;
         case 23:
            ((GdprDeclinedView) this.target).onViewShown();
            break;
         // Catches code 21, which the WorkoutProgramSubmitter constructor sets, and any other code
         // without a case, always casting to WorkoutProgramSubmitter.
         default:
            ((WorkoutProgramSubmitter) this.target).submitProgram();
      }

   }

   /**
    * Each constructor pairs its parameter type with one fixed code. They are not in numeric order,
    * so match by the value assigned: for example WorkoutProgramsPresenter is 9 and
    * ExerciseSetPresenter is 14.
    */
   public DispatchRunnable(TrainingCalendarActivity target) {
      this.action = 1;
      this.target = target;
   }

   public DispatchRunnable(TrophiesActivity target) {
      this.action = 2;
      this.target = target;
   }

   public DispatchRunnable(ParallaxScrollBehavior target) {
      this.action = 3;
      this.target = target;
   }

   public DispatchRunnable(EditProfileActivity target) {
      this.action = 4;
      this.target = target;
   }

   public DispatchRunnable(ProfileActivity target) {
      this.action = 5;
      this.target = target;
   }

   public DispatchRunnable(ExerciseSetCompletionReminderModalActivity target) {
      this.action = 8;
      this.target = target;
   }

   public DispatchRunnable(WorkoutProgramOptionsActivity target) {
      this.action = 10;
      this.target = target;
   }

   public DispatchRunnable(WorkoutProgramArchivePresenter target) {
      this.action = 13;
      this.target = target;
   }

   public DispatchRunnable(WorkoutProgramsPresenter target) {
      this.action = 9;
      this.target = target;
   }

   public DispatchRunnable(WorkoutProgramViewController target) {
      this.action = 11;
      this.target = target;
   }

   public DispatchRunnable(ProgramCompleteInterstitialActivity target) {
      this.action = 15;
      this.target = target;
   }

   public DispatchRunnable(ExerciseSetPresenter target) {
      this.action = 14;
      this.target = target;
   }

   public DispatchRunnable(QuestionnaireFlowActivity target) {
      this.action = 16;
      this.target = target;
   }

   public DispatchRunnable(WorkoutProgramSearchActivity target) {
      this.action = 18;
      this.target = target;
   }

   public DispatchRunnable(ProgramSearchAdapter target) {
      this.action = 17;
      this.target = target;
   }

   public DispatchRunnable(EditSessionActivity target) {
      this.action = 19;
      this.target = target;
   }

   public DispatchRunnable(ScheduleFlowActivity target) {
      this.action = 20;
      this.target = target;
   }

   /**
    * No case handles 21, so run() reaches this target through the default branch.
    */
   public DispatchRunnable(WorkoutProgramSubmitter target) {
      this.action = 21;
      this.target = target;
   }

   public DispatchRunnable(BookingSearchViewModel target) {
      this.action = 0;
      this.target = target;
   }

   public DispatchRunnable(ProfileUpdater target) {
      this.action = 6;
      this.target = target;
   }

   /**
    * For code 7, run() casts the target to SettingsActivity, so the view passed here must be a
    * SettingsActivity at runtime.
    */
   public DispatchRunnable(SettingsView target) {
      this.action = 7;
      this.target = target;
   }

   public DispatchRunnable(WorkoutListViewModel target) {
      this.action = 12;
      this.target = target;
   }

   public DispatchRunnable(CentersActivity target) {
      this.action = 22;
      this.target = target;
   }

   public DispatchRunnable(GdprDeclinedView target) {
      this.action = 23;
      this.target = target;
   }
}
