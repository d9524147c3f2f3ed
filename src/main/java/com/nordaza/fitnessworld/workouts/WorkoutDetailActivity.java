/*
 * Shows one workout program passed in the "trainingProgram" extra and lets the user start it in
 * one of three ways: play its video on the device, cast it, or open the schedule flow. onCreate
 * copies the program's fields into observable fields on a WorkoutDetailViewModel, and onChanged
 * reacts to the events that view model emits. The Cast session is read in onCreate and kept
 * current by the SessionManagerListener callbacks, which are registered in onResume and removed in
 * onPause. Scheduling is gated on the workout-programs GDPR status, so startScheduleFlow may first
 * open the consent screen under request 567 and is called again when consent comes back. When the
 * schedule flow finishes (request 898 with RESULT_OK), this screen closes with RESULT_OK.
 */
package com.nordaza.fitnessworld.workouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import analytics.Analytics;
import app.base.ViewModelActivity;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.MediaLoadRequestData;
import app.databinding.CardChipBinding;
import ui.common.Event;
import app.util.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import login.SessionManager;
import app.activity.callbacks.ViewModelUtil;
import app.workout.ui.CastExpandedCallback;
import app.workout.ui.WorkoutDetailRunnable;
import app.workout.ui.WorkoutDetailViewModel;
import app.util2.DialogUtils;
import app.dialog.BaseViewModel;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.api.model.workouts.WorkoutProgramCategory;
import com.nordaza.domain.api.model.workouts.WorkoutTrainingProgram;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.GdprActivity;
import com.nordaza.fitnessworld.views.videoplayer.CastExpandedControlActivity;
import com.nordaza.fitnessworld.workouts.schedule.ScheduleFlowActivity;

import java.util.List;
import java.util.Objects;

public final class WorkoutDetailActivity extends ViewModelActivity implements SessionManagerListener<Session> {
    public static final int defaultCode = 0;
    /**
     * This is null when no session existed at onCreate or after a start, resume or end failure;
     * onChanged treats null the same as a disconnected session.
     */
    public CastSession castSession;
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new ViewModelInitializer(this));
    /**
     * This is set once in onCreate from the intent extra. startScheduleFlow reads it again after
     * consent, and so does the cast-button visibility check.
     */
    public WorkoutTrainingProgram trainingProgram;

    public static final class ViewModelInitializer extends Lambda implements Function0 {
        public final ViewModelActivity activity;

        public ViewModelInitializer(ViewModelActivity viewModelActivity) {
            super(0);
            this.activity = viewModelActivity;
        }

        @Override
        public Object invoke() {
            ViewModelActivity viewModelActivity = this.activity;
            return (BaseViewModel) ViewModelUtil.createViewModel(viewModelActivity, viewModelActivity, WorkoutDetailViewModel.class);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Returning here keeps every later step, each of which dereferences the program, from
        // running when the extra is missing.
        if (getIntent().getParcelableExtra("trainingProgram") == null) {
            finishActivity();
            return;
        }
        // The current session may be null here, and later changes arrive through the listener
        // callbacks below.
        this.castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("trainingProgram");
        WorkoutTrainingProgram workoutTrainingProgram = (WorkoutTrainingProgram) parcelableExtra;
        this.trainingProgram = workoutTrainingProgram;
        // Only a WorkoutProgramCategory flagged as video gets the video title; every other program
        // type uses the general details title.
        setTitle(workoutTrainingProgram instanceof WorkoutProgramCategory && ((WorkoutProgramCategory) workoutTrainingProgram).isVideo()
                ? R.string.workout_programs_details_video_title : R.string.workout_programs_details_title);
        CardChipBinding cardChipBinding = (CardChipBinding) DataBindingUtil.setContentView(this, R.layout.activity_workout_detail);
        cardChipBinding.setViewModel(getViewModel());
        WorkoutDetailViewModel viewModel = getViewModel();
        WorkoutTrainingProgram workoutTrainingProgram2 = this.trainingProgram;
        // The program must be stored first, because getSubtitle reads viewModel.trainingProgram rather
        // than the local variable.
        viewModel.trainingProgram = workoutTrainingProgram2;
        // The action text is "Play" for video programs and "Start" for all others.
        viewModel.name.set(AppUtilsKt.getString(viewModel,
                AppUtilsKt.isVideoProgram(workoutTrainingProgram2) ? R.string.general_play : R.string.general_start));
        viewModel.level.set(workoutTrainingProgram2.getImageUrl());
        viewModel.goal.set(AppUtilsKt.formatProgramSubtitle(viewModel.trainingProgram));
        viewModel.duration.set(workoutTrainingProgram2.getTitle());
        viewModel.location.set(workoutTrainingProgram2.getDescription());
        String instructorName;
        // The instructor name exists only on WorkoutProgramCategory, so other types, and a
        // category without an instructor, get an empty string and status is never null.
        if (!(workoutTrainingProgram2 instanceof WorkoutProgramCategory)
                || (instructorName = ((WorkoutProgramCategory) workoutTrainingProgram2).getInstructorName()) == null) {
            instructorName = "";
        }
        viewModel.status.set(instructorName);
        viewModel.loading.set(AppUtilsKt.isVideoProgram(workoutTrainingProgram2));
        List exerciseNames = viewModel.trainingProgram.getExerciseNames();
        // A program without exercise names gets Kotlin's empty list, so tags always holds a list.
        if (exerciseNames == null) {
            exerciseNames = EmptyList.INSTANCE;
        }
        viewModel.tags.set(exerciseNames);
    }

    @Override
    public WorkoutDetailViewModel getViewModel() {
        return (WorkoutDetailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request 898 is the schedule flow from startScheduleFlow; its RESULT_OK is passed on to
        // this screen's caller before it closes.
        if (i == 898 && i2 == -1) {
            setResult(-1);
            finishActivity();
        } else if (i == 567 && i2 == -1) {
            if (intent != null ? intent.getBooleanExtra("gdpr_status", false) : false) {
                startScheduleFlow(this.trainingProgram);
            }
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onChanged(Event event) {
        // The superclass sees every event first; the branches below handle four
        // WorkoutDetailViewModel event types and ignore all others.
        super.onChanged(event);
        if (event instanceof WorkoutDetailViewModel.OpenProgramEvent) {
            WorkoutTrainingProgram program = ((WorkoutDetailViewModel.OpenProgramEvent) event).body;
            startScheduleFlow(program);
        } else if (event instanceof WorkoutDetailViewModel.StartProgramEvent) {
            WorkoutTrainingProgram program2 = ((WorkoutDetailViewModel.StartProgramEvent) event).body;
            CastSession castSession2 = this.castSession;
            String str = null;
            boolean z = false;
            // Only a connected session counts, so a session object that exists but is not
            // connected still plays the video on the device.
            if (castSession2 != null && castSession2.isConnected()) {
                z = true;
            }
            if (!z) {
                Analytics analytics = Analytics.sharedInstance;
                analytics.enabled = true;
                Analytics.sharedInstance.logEvent("workout_programs", "watched_video", null);
                // The URL comes from getVideoUrlOrEmpty, so a program without a video passes an
                // empty string rather than null.
                app.util2.AppUtilsKt.startVideoPlayer(this, AppUtilsKt.getVideoUrlOrEmpty(program2));
            } else {
                String videoUrl = AppUtilsKt.getVideoUrlOrEmpty(program2);
                CastSession castSession3 = this.castSession;
                if (castSession3 != null) {
                    RemoteMediaClient remoteMediaClient = castSession3.getRemoteMediaClient();
                    if (remoteMediaClient != null) {
                        // str stays null if any link in this chain is missing, so with no media on
                        // the receiver the comparison below fails and casting starts anew.
                        MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
                        if (mediaInfo != null) {
                            str = mediaInfo.getContentId();
                        }
                    }
                }
                // Objects.equals accepts null on either side. When the loaded content id equals
                // this program's URL, the expanded controls open instead of the same video being
                // loaded again.
                if (Objects.equals(videoUrl, str)) {
                    // The same video is already on the cast device
                    startActivity(CastExpandedControlActivity.Companion.createIntent(this));
                } else {
                    CastSession castSession4 = this.castSession;
                    if (castSession4 != null) {
                        RemoteMediaClient remoteMediaClient2 = castSession4.getRemoteMediaClient();
                        if (remoteMediaClient2 != null) {
                            // The callback is registered on the client before startCasting is
                            // asked to prepare the cast.
                            CastExpandedCallback callback = new CastExpandedCallback(this, remoteMediaClient2);
                            remoteMediaClient2.registerCallback(callback);
                        }
                    }
                    // The video is loaded on the receiver in the MediaInfoEvent branch, not here.
                    getViewModel().startCasting(program2);
                }
            }
        } else if (event instanceof WorkoutDetailViewModel.MediaInfoEvent) {
            MediaInfo mediaInfo = ((WorkoutDetailViewModel.MediaInfoEvent) event).mediaInfo;
            Analytics analytics2 = Analytics.sharedInstance;
            // Analytics is switched on before each of these log calls, the same way as in the
            // local-play branch.
            analytics2.enabled = true;
            Analytics.sharedInstance.logEvent("workout_programs", "watched_video_on_chromecast", null);
            CastSession castSession5 = this.castSession;
            if (castSession5 != null) {
                RemoteMediaClient remoteMediaClient3 = castSession5.getRemoteMediaClient();
                if (remoteMediaClient3 != null) {
                    // The request autoplays at a playback rate of 1.0. If the session or its
                    // remote media client is missing, nothing is loaded and only the analytics
                    // event is logged.
                    MediaLoadRequestData request = new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(Boolean.TRUE).setCurrentTime(-1L).setPlaybackRate(1.0).build();
                    remoteMediaClient3.load(request);
                }
            }
        } else if (event instanceof WorkoutDetailViewModel.ErrorEvent) {
            DialogUtils.showErrorDialog(this, R.string.general_generic_error_text, new WorkoutDetailRunnable(this, 0), new WorkoutDetailRunnable(this, 1));
        }
    }

    /**
     * Opens either the GDPR consent screen (request 567) or the schedule flow (request 898) for
     * the given program, each for a result that onActivityResult handles.
     */
    public final void startScheduleFlow(WorkoutTrainingProgram workoutTrainingProgram) {
        Intent intent;
        int i;
        User currentUser = SessionManager.instance.currentUser;
        AllGdpr.GdprStatus gdprStatus = null;
        if (currentUser != null) {
            AllGdpr allGdpr = currentUser.getAllGdpr();
            if (allGdpr != null) {
                gdprStatus = allGdpr.getWorkoutProgramsGdpr();
            }
        }
        // With no user, no GDPR data, or a null status, no screen opens and the request is
        // dropped.
        if (gdprStatus != null) {
            // This is checked before isAccepted, so a status that reports both prompt and accepted
            // still goes to consent first.
            if (gdprStatus.shouldPromptUser() || gdprStatus.isDeclined()) {
                i = 567;
                Feature feature = Feature.WORKOUT_PROGRAM;
                intent = new Intent(this, GdprActivity.class).putExtra("gdpr_type", feature);
            } else if (gdprStatus.isAccepted()) {
                ScheduleFlowActivity.Options options = new ScheduleFlowActivity.Options();
                Integer timesPerWeek = workoutTrainingProgram.getTimesPerWeek();
                // Example: a program with timesPerWeek 3 gets a day limit of 3, and one with null
                // timesPerWeek gets 2.
                options.workoutDayLimit = timesPerWeek != null ? timesPerWeek.intValue() : 2;
                intent = ScheduleFlowActivity.createIntent(this, workoutTrainingProgram, options);
                i = 898;
            } else {
                // A status that is neither pending, declined nor accepted opens nothing.
                return;
            }
            launchActivityForResult(intent, i, 1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.workout_details, menu);
        // The Cast button is always inflated but is visible only for video programs.
        MenuItem upMediaRouteButton = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.castItem);
        upMediaRouteButton.setVisible(AppUtilsKt.isVideoProgram(this.trainingProgram));
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, this keeps the listener registered only while the activity is in
        // the foreground, and castSession keeps its last value while paused.
        CastContext.getSharedInstance(this).getSessionManager().removeSessionManagerListener((SessionManagerListener) this, CastSession.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        CastContext.getSharedInstance(this).getSessionManager().addSessionManagerListener((SessionManagerListener) this, CastSession.class);
    }

    @Override
    public void onSessionStarting(Session session) {
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
        clearCastSession();
    }

    @Override
    public void onSessionStarted(Session session, String str) {
        // Started and resumed sessions replace castSession, so the next StartProgramEvent uses the
        // new session.
        this.castSession = (CastSession) session;
    }

    @Override
    public void onSessionEnding(Session session) {
    }

    @Override
    public void onSessionEnded(Session session, int i) {
        clearCastSession();
    }

    @Override
    public void onSessionResuming(Session session, String str) {
    }

    @Override
    public void onSessionResumed(Session session, boolean z) {
        this.castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
        clearCastSession();
    }

    @Override
    public void onSessionSuspended(Session session, int i) {
    }

    public final void clearCastSession() {
        // Invalidating the menu makes Android rebuild it through onCreateOptionsMenu after the
        // session is lost.
        this.castSession = null;
        invalidateOptionsMenu();
    }

    public static final Intent createIntent(Context context, WorkoutTrainingProgram workoutTrainingProgram) {
        Intent intent = new Intent(context, WorkoutDetailActivity.class);
        // The key must match the one onCreate reads, or the new screen finishes at once.
        intent.putExtra("trainingProgram", workoutTrainingProgram);
        return intent;
    }
}
