/*
 * Shows the list of workout programs through a WorkoutListViewModel that is created lazily, on the
 * first getViewModel call. onCreate binds the layout and hands the view model's error,
 * open-program, start-program and dismiss events to handler objects. It then either loads the
 * programs at once or first sends the user to the GDPR consent screen under request 566.
 * onActivityResult reloads the list after consent is given or after request 428 returns RESULT_OK,
 * and it closes the screen when consent is refused. The options menu opens the program archive.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import app.base.ViewModelActivity;
import app.databinding.DetailPageBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import provider.RepositoryProvider;
import events.EventBusUtils;
import login.SessionManager;
import app.activity.callbacks.ViewModelUtil;
import app.workout.ui.OpenActiveWorkoutFunction;
import app.workout.ui.OpenProgramDetailFunction;
import app.workout.ui.OpenQuestionnaireAction;
import app.workout.ui.ShowSnackbarFunction;
import app.workout.ui.WorkoutListViewModel;
import kotlin.LazyKt;
import app.dialog.BaseViewModel;

import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.workouts.archive.WorkoutProgramArchiveActivity;

public final class WorkoutActivity extends ViewModelActivity {
    public DetailPageBinding binding;
    /**
     * The Kotlin lazy delegate runs ViewModelInitializer once, on the first getValue call, so the
     * view model is not built until onCreate first asks for it.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(R.string.menu_workout_programs_title));
        DetailPageBinding detailPageBinding = (DetailPageBinding) DataBindingUtil.setContentView(this, R.layout.activity_workout);
        this.binding = detailPageBinding;
        detailPageBinding.setViewModel(getViewModel());
        RepositoryProvider.observe(getViewModel().errorEvent, this, new ShowSnackbarFunction(this));
        RepositoryProvider.observe(getViewModel().openProgramEvent, this, new OpenProgramDetailFunction(this));
        RepositoryProvider.observe(getViewModel().startProgramEvent, this, new OpenActiveWorkoutFunction(this));
        RepositoryProvider.observe(getViewModel().dismissEvent, this, new OpenQuestionnaireAction(this));
        // The status stays null when no user is logged in or the user has no GDPR data, and in
        // that case the consent gate is skipped and programs load at once.
        User currentUser = SessionManager.instance.currentUser;
        AllGdpr.GdprStatus workoutProgramsGdpr = null;
        if (currentUser != null) {
            AllGdpr allGdpr = currentUser.getAllGdpr();
            if (allGdpr != null) {
                workoutProgramsGdpr = allGdpr.getWorkoutProgramsGdpr();
            }
        }
        boolean z = false;
        // Both an unanswered status and a declined one go to GdprActivity, and programs are then
        // loaded only from onActivityResult, so nothing is fetched before consent.
        if (workoutProgramsGdpr != null && (workoutProgramsGdpr.shouldPromptUser() || workoutProgramsGdpr.isDeclined())) {
            Feature feature = Feature.WORKOUT_PROGRAM;
            Intent intent = new Intent(this, GdprActivity.class).putExtra("gdpr_type", feature);
            launchActivityForResult(intent, 566, 1);
            z = true;
        }
        if (!z) {
            getViewModel().loadPrograms();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        boolean z = false;
        // -1 is Activity.RESULT_OK; request 428 with any other result code falls through to the
        // superclass.
        if (i == 428 && i2 == -1) {
            // Scroll back to the top before the programs are reloaded
            try {
                DetailPageBinding detailPageBinding = this.binding;
                FrameLayout frameLayout = detailPageBinding.mScroll;
                if (frameLayout != null) {
                    ViewParent parent = frameLayout.getParent();
                    if (parent != null) {
                        DetailPageBinding detailPageBinding2 = this.binding;
                        NestedScrollView nestedScrollView = detailPageBinding2.mScroll;
                        parent.requestChildFocus(nestedScrollView, nestedScrollView);
                    }
                }
                DetailPageBinding detailPageBinding3 = this.binding;
                detailPageBinding3.mScroll.scrollTo(0, 0);
            } catch (Exception e) {
                // A failure in this focus-and-scroll step is only logged and does not block the
                // reload below.
                EventBusUtils.logError(this, e, null, 2);
            }
            getViewModel().loadPrograms();
        } else if (i == 566) {
            if (intent != null) {
                // For request 566 the result code is not checked and only the gdpr_status extra
                // decides; a missing intent counts as no consent, so leaving the consent screen
                // closes this one too.
                z = intent.getBooleanExtra("gdpr_status", false);
            }
            if (z) {
                getViewModel().loadPrograms();
            } else {
                finishActivity();
            }
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public WorkoutListViewModel getViewModel() {
        return (WorkoutListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.workout, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than archive is passed to the superclass, which decides the return value.
        if (menuItem.getItemId() != R.id.archive) {
            return super.onOptionsItemSelected(menuItem);
        }
        launchActivity(new Intent(this, WorkoutProgramArchiveActivity.class), 1);
        return true;
    }

    /**
     * Builds the view model for the lazy delegate by creating a WorkoutListViewModel through
     * ViewModelUtil, passing the given activity as both arguments.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelActivity activity;

        public ViewModelInitializer(ViewModelActivity viewModelActivity) {
            super(0);
            this.activity = viewModelActivity;
        }

        @Override
        public Object invoke() {
            ViewModelActivity viewModelActivity = this.activity;
            return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, WorkoutListViewModel.class);
        }
    }
}
