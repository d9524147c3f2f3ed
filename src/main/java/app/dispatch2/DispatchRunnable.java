package app.dispatch2;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;
import android.view.animation.DecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.nordaza.core.views.FullscreenLoadingView;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.bca.MeasurementStatus;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import com.nordaza.fitnessworld.buddies.AddBuddiesActivity;
import com.nordaza.fitnessworld.centers.CentersActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengesListActivity;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;
import com.nordaza.fitnessworld.login.LoginActivity;
import com.nordaza.fitnessworld.mydevelopment.MeasurementHistoryActivity;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

/* imports of the library-internal tasks below
import scan.ScanController;

import streams.StreamListener.StreamHandle;
import streams.StreamOperation;
import streams.StreamSession;
*/

import java.util.Objects;

import app.databinding.OnboardingBaseBinding;
import app.databinding.ViewPagerBinding2;

/* imports of the library-internal tasks below
import downloads.DownloadManager;
import downloads.MediaSink;
import downloads.ProgressListener;
*/

import app.booking.ui.SavedSearchesViewModel;

import kotlin.jvm.internal.Intrinsics;
/* imports of the library-internal tasks below
import render.SurfaceRenderer;
import modules.ModuleHolder;
*/
import app.challenges.ChallengeDetailViewModel;
import app.challenges.GoogleFitSignInHelper;
import membership.ArchivedNewsItemsViewModel;
import bluetooth.BodyScanController;
import bluetooth.BcaFlowListener;
import app.buddies.BuddyListController;
import app.activity.callbacks.GdprDeclinedView;
import booking.BookingGdprDeclinedView;
import app.booking.TestimonialsViewModel;
import app.booking.search.SavedSearchViewModel;
import app.util2.DialogUtils;
import app.util.DisplayUtilsKt;
import app.dispatch3.DispatchAdapter;

/**
 * Runs one of thirty fixed tasks, chosen by taskId, against a single stored target. Each
 * constructor overload pairs one target type with one id, and run() casts target back to that
 * type. A new task needs its own unused id, a constructor and a case. Otherwise the cast in run()
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Ids 0 to 28 each have a case label. Id 29 has none and is handled by the default branch.
     */
    public final int taskId;
    public final Object target;

    /**
     * Every branch returns right after its work, so no case falls through to the next.
     */
    @Override
    public final void run() {
        switch (taskId) {
/* Library-internal tasks (ExoPlayer, DataTransport and Firebase Installations code that R8 merged into this class):
 * their types stand nowhere in the tree, and nothing in the app creates these tasks. They stay here, out of the
 * build, like the other renamed copies of library internals (README).
            case 0:
                ((AppModule.ConnectionState) target).index = -1;
                return;
            case 1: {
                ModuleHolder moduleHolder = (ModuleHolder) target;
                moduleHolder.dispatcher.dispatch(new DispatchAdapter(moduleHolder));
                return;
            }
            case 2: {
                ScanController scanController = (ScanController) target;
                int ignored = ScanController.ScanCallbacks.DEFAULT_STATE;
                scanController.update();
                return;
            }
            case 3: {
                StreamSession streamSession = (StreamSession) target;
                StreamHandle streamHandle = streamSession.createHandle();
                StreamOperation operation = new StreamOperation(streamHandle, 2);
                // The handle and its operation are both keyed by 1036, so the two entries stay
                // paired. The handle is registered first, and the queue is flushed before it is
                // released, so the queued operation is still sent.
                streamSession.handles.put(1036, streamHandle);
                streamSession.operations.enqueue(1036, operation);
                streamSession.operations.flush();
                streamSession.operations.release();
                return;
            }
            case 4: {
                DownloadManager.DownloadTask downloadTask = (DownloadManager.DownloadTask) target;
                // The released flag makes this task idempotent. On a second run the listener is
                // not notified again and nothing is removed again.
                if (!downloadTask.released) {
                    ProgressListener progressListener = downloadTask.listener;
                    // A task may have no listener. It is still removed from the manager and marked
                    // released.
                    if (progressListener != null) {
                        progressListener.onFinished(downloadTask.key);
                    }
                    downloadTask.downloadManager.tasks.remove(downloadTask);
                    // This flag is set only after the callback and the removal. If onFinished
                    // throws, the task stays in the manager's list and unreleased, so a later run
                    // retries it.
                    downloadTask.released = true;
                }
                return;
            }
            case 5:
                ((MediaSink) target).bind(null);
                return;
*/
            case 6:
                ((MediaCodec) target).start();
                return;
/* library-internal tasks, out of the build (see the note above the first ones)
            case 7:
                ((com.google.android.exoplayer2.source.hls.c_2) (com.google.android.exoplayer2.source.hls.d_2.b_2) target)
                        .r();
                return;
            case 8: {
                com.google.android.exoplayer2.ui.b_2 playerView = (com.google.android.exoplayer2.ui.b_2) target;
                int ignored = com.google.android.exoplayer2.ui.b_2.f0;
                playerView.g(false);
                return;
            }
            case 9: {
                SurfaceRenderer renderer = (SurfaceRenderer) target;
                Surface surface = renderer.surface;
                // Listeners are told before the surface is released, so they can stop drawing into
                // it while it is still valid. They are notified only when a surface exists.
                if (surface != null) {
                    for (SurfaceRenderer.SurfaceListener surfaceListener : renderer.listeners) {
                        surfaceListener.onSurfaceReleased(surface);
                    }
                }
                // The texture is released before the surface built on it. Both fields are then
                // cleared, so a repeated run releases nothing twice.
                SurfaceTexture surfaceTexture = renderer.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                renderer.surfaceTexture = null;
                renderer.surface = null;
                return;
            }
            case 10: {
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) target;
                Object ignored = com.google.firebase.installations.a_2.m;
                installations.b(false);
                return;
            }
*/
            case 11: {
                FullscreenLoadingView fullscreenLoadingView = (FullscreenLoadingView) target;
                // Fades the view to full opacity over 250 ms. The loading indicator may be absent,
                // and then only the fade runs.
                fullscreenLoadingView.animate()
                        .alpha(1.0F)
                        .setDuration(250L)
                        .start();
                LottieAnimationView lottieAnimationView = fullscreenLoadingView.loadingIndicator;
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
                return;
            }
            case 12:
                ((GdprDeclinedView) target).onViewShown();
                return;
            case 13: {
                GoogleFitSignInHelper authorization = (GoogleFitSignInHelper) target;
                // Throws if the target is null, rather than failing later inside launchSignIn().
                Intrinsics.checkNotNullParameter(authorization, "$authorization");
                authorization.launchSignIn();
                return;
            }
            case 14: {
                BodyScanController bodyScanController = (BodyScanController) target;
                BcaFlowListener bcaFlowListener = bodyScanController.listener;
                MeasurementStatus measurementStatus = bodyScanController.state;
                // This cast assumes the controller's listener is always a BCAFlowActivity; any
                // other listener type throws ClassCastException. requireNonNull rejects a
                // controller that has no listener.
                BCAFlowActivity bCAFlowActivity = (BCAFlowActivity) bcaFlowListener;
                Objects.requireNonNull(bCAFlowActivity);
                // 3 is the page used when input is awaited from page 4, which means stepping back
                // one page.
                int page = 3;
                // A null state throws NullPointerException here, and statuses other than the two
                // below change nothing.
                switch (measurementStatus) {
                    case WAITING_FOR_INPUT:
                        // From page 1 the content is hidden and the flow moves to page 2. From
                        // page 4 it moves to page 3. Any other page is left as it is.
                        if (((OnboardingBaseBinding) bCAFlowActivity.binding).pager.getCurrentItem() == 1) {
                            bCAFlowActivity.setContentVisible(false);
                            page = 2;
                        } else if (((OnboardingBaseBinding) bCAFlowActivity.binding).pager.getCurrentItem() != 4) {
                            break;
                        }
                        bCAFlowActivity.setCurrentPage(page);
                        break;
                    case MEASURING:
                        // Measurement always shows page 4, whatever page is current.
                        bCAFlowActivity.setCurrentPage(4);
                        break;
                    default:
                        break;
                }
                return;
            }
            case 15: {
                SavedSearchesViewModel savedSearchesViewModel = (SavedSearchesViewModel) target;
                Intrinsics.checkNotNullParameter(savedSearchesViewModel, "this$0");
                savedSearchesViewModel.loadSavedSearches();
                return;
            }
            case 16: {
                SavedSearchViewModel savedSearchViewModel = (SavedSearchViewModel) target;
                Intrinsics.checkNotNullParameter(savedSearchViewModel, "this$0");
                savedSearchViewModel.loadSearchParameters();
                return;
            }
            case 17: {
                RatingBar ratingBar = (RatingBar) target;
                int ignored = RatingActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ratingBar, "$ratingBar");
                ratingBar.reset();
                return;
            }
            case 18: {
                AddBuddiesActivity addBuddiesActivity = (AddBuddiesActivity) target;
                int ignored = AddBuddiesActivity.NO_ID;
                addBuddiesActivity.loadBuddies();
                return;
            }
            case 19: {
                BuddyListController buddyListController = (BuddyListController) target;
                buddyListController.loadBuddies();
                return;
            }
            case 20: {
                CentersActivity centersActivity = (CentersActivity) target;
                int ignored = CentersActivity.DEFAULT_VALUE;
                centersActivity.loadCenters();
                return;
            }
            case 21: {
                ChallengeDetailActivity challengeDetailActivity = (ChallengeDetailActivity) target;
                ChallengeDetailActivity.IntentBuilder companion = ChallengeDetailActivity.companion;
                Intrinsics.checkNotNullParameter(challengeDetailActivity, "this$0");
                challengeDetailActivity.finishActivity();
                return;
            }
            case 22: {
                ChallengeDetailViewModel challengeDetailViewModel = (ChallengeDetailViewModel) target;
                Intrinsics.checkNotNullParameter(challengeDetailViewModel, "this$0");
                challengeDetailViewModel.loadChallenge();
                return;
            }
            case 23: {
                ChallengesListActivity challengesListActivity = (ChallengesListActivity) target;
                int ignored = ChallengesListActivity.defaultCode;
                Intrinsics.checkNotNullParameter(challengesListActivity, "this$0");
                challengesListActivity.finishActivity();
                return;
            }
            case 24: {
                ForgotCredentialsActivity forgotCredentialsActivity = (ForgotCredentialsActivity) target;
                int ignored = ForgotCredentialsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(forgotCredentialsActivity, "this$0");
                forgotCredentialsActivity.submitEmail();
                return;
            }
            case 25: {
                LoginActivity.SlideShowTask pageAdvancer = (LoginActivity.SlideShowTask) target;
                int ignored = LoginActivity.SlideShowTask.NOT_SET;
                Intrinsics.checkNotNullParameter(pageAdvancer, "this$0");
                // The pager has pages 0 to 3. Before the last page each run advances one page. On
                // page 3 it swaps the skip button for the button container and runs the closing
                // animations.
                if (pageAdvancer.pager.getCurrentItem() < 3) {
                    pageAdvancer.pager.setCurrentItem(pageAdvancer.pager.getCurrentItem() + 1);
                } else {
                    LoginActivity loginActivity = pageAdvancer.activity;
                    // The binding is read again and checked before each use. Each check throws
                    // while the activity's binding is still unset.
                    ViewPagerBinding2 binding = loginActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Never reached when the call above throws. It also makes sure execution
                        // cannot continue with a null binding.
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE. The skip button leaves the layout, and
                    // the button container appears.
                    binding.skipButton.setVisibility(8);
                    binding = loginActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.buttonContainer.setVisibility(0);
                    binding = loginActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // No start() call is needed, because a ViewPropertyAnimator starts on its own
                    // on the next frame. The welcome and signup texts fade in over 500 ms.
                    binding.welcomeText.animate()
                            .setDuration(500L)
                            .alpha(1.0f)
                            .setInterpolator(new DecelerateInterpolator());
                    binding = loginActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.signupText.animate()
                            .setDuration(500L)
                            .alpha(1.0f)
                            .setInterpolator(new DecelerateInterpolator());
                    binding = loginActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A negative translationY moves the logo up, here by 99 dp converted to pixels
                    // for the current screen.
                    binding.logoImage.animate()
                            .setDuration(500L)
                            .translationY(-((float) DisplayUtilsKt.dpToPx(99)))
                            .setInterpolator(new DecelerateInterpolator());
                }
                return;
            }
            case 26: {
                MeasurementHistoryActivity measurementHistoryActivity = (MeasurementHistoryActivity) target;
                int ignored = MeasurementHistoryActivity.DEFAULT_INDEX;
                Objects.requireNonNull(measurementHistoryActivity);
                // The loading overlay is shown before the history request is issued, so it covers
                // the screen while loading.
                DialogUtils.showLoadingOverlay(measurementHistoryActivity, true);
                measurementHistoryActivity.loadHistory();
                return;
            }
            case 27: {
                ArchivedNewsItemsViewModel news = (ArchivedNewsItemsViewModel) target;
                Intrinsics.checkNotNullParameter(news, "this$0");
                news.loadNews();
                return;
            }
            case 28: {
                BookingGdprDeclinedView bookingGdprDeclinedView = (BookingGdprDeclinedView) target;
                Intrinsics.checkNotNullParameter(bookingGdprDeclinedView, "this$0");
                bookingGdprDeclinedView.refresh();
                return;
            }
            // Handles id 29 and also any id without its own case. A target that is not a
            // TestimonialsViewModel throws ClassCastException here.
            default: {
                TestimonialsViewModel testimonialsViewModel = (TestimonialsViewModel) target;
                Intrinsics.checkNotNullParameter(testimonialsViewModel, "this$0");
                testimonialsViewModel.loadTestimonials();
                return;
            }
        }
    }

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(AppModule.ConnectionState connectionState) {
        this.taskId = 0;
        this.target = connectionState;
    }
*/

    public DispatchRunnable(ArchivedNewsItemsViewModel arch) {
        this.taskId = 27;
        this.target = arch;
    }

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(MediaSink mediaSink) {
        this.taskId = 5;
        this.target = mediaSink;
    }
*/

    public DispatchRunnable(MediaCodec mediaCodec) {
        this.taskId = 6;
        this.target = mediaCodec;
    }

    public DispatchRunnable(BodyScanController bodyScanController) {
        this.taskId = 14;
        this.target = bodyScanController;
    }

    public DispatchRunnable(BuddyListController buddyListController) {
        this.taskId = 19;
        this.target = buddyListController;
    }

    public DispatchRunnable(AddBuddiesActivity addBuddiesActivity) {
        this.taskId = 18;
        this.target = addBuddiesActivity;
    }

    public DispatchRunnable(CentersActivity centersActivity) {
        this.taskId = 20;
        this.target = centersActivity;
    }

    public DispatchRunnable(ChallengeDetailActivity challengeDetailActivity) {
        this.taskId = 21;
        this.target = challengeDetailActivity;
    }

    public DispatchRunnable(ChallengeDetailViewModel challengeDetailViewModel) {
        this.taskId = 22;
        this.target = challengeDetailViewModel;
    }

    public DispatchRunnable(ChallengesListActivity challengesListActivity) {
        this.taskId = 23;
        this.target = challengesListActivity;
    }

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(DownloadManager.DownloadTask downloadTask) {
        this.taskId = 4;
        this.target = downloadTask;
    }
*/

    public DispatchRunnable(ForgotCredentialsActivity forgotCredentialsActivity) {
        this.taskId = 24;
        this.target = forgotCredentialsActivity;
    }

    public DispatchRunnable(GdprDeclinedView gdprDeclinedView) {
        this.taskId = 12;
        this.target = gdprDeclinedView;
    }

    public DispatchRunnable(GoogleFitSignInHelper googleFitSignInHelper) {
        this.taskId = 13;
        this.target = googleFitSignInHelper;
    }

    public DispatchRunnable(LoginActivity.SlideShowTask pageAdvancer) {
        this.taskId = 25;
        this.target = pageAdvancer;
    }

    public DispatchRunnable(MeasurementHistoryActivity measurementHistoryActivity) {
        this.taskId = 26;
        this.target = measurementHistoryActivity;
    }

    public DispatchRunnable(RatingBar ratingBar) {
        this.taskId = 17;
        this.target = ratingBar;
    }

    public DispatchRunnable(SavedSearchesViewModel savedSearchesViewModel) {
        this.taskId = 15;
        this.target = savedSearchesViewModel;
    }

    public DispatchRunnable(SavedSearchViewModel savedSearchViewModel) {
        this.taskId = 16;
        this.target = savedSearchViewModel;
    }

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(ScanController scanController) {
        this.taskId = 2;
        this.target = scanController;
    }
*/

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(StreamSession streamSession) {
        this.taskId = 3;
        this.target = streamSession;
    }
*/

    public DispatchRunnable(FullscreenLoadingView fullscreenLoadingView) {
        this.taskId = 11;
        this.target = fullscreenLoadingView;
    }

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(ModuleHolder moduleHolder) {
        this.taskId = 1;
        this.target = moduleHolder;
    }
*/

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(SurfaceRenderer surfaceRenderer) {
        this.taskId = 9;
        this.target = surfaceRenderer;
    }
*/

    public DispatchRunnable(TestimonialsViewModel testimonialsViewModel) {
        // 29 has no case label, so this target reaches run() through the default branch.
        this.taskId = 29;
        this.target = testimonialsViewModel;
    }

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(com.google.android.exoplayer2.source.hls.d_2.b_2 playlistCallback) {
        this.taskId = 7;
        this.target = playlistCallback;
    }
*/

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(com.google.android.exoplayer2.ui.b_2 playerView) {
        this.taskId = 8;
        this.target = playerView;
    }
*/

/* library-internal tasks, out of the build (see the note above the first ones)
    public DispatchRunnable(com.google.firebase.installations.a_2 installations) {
        this.taskId = 10;
        this.target = installations;
    }
*/

    public DispatchRunnable(BookingGdprDeclinedView bookingGdprDeclinedView) {
        this.taskId = 28;
        this.target = bookingGdprDeclinedView;
    }
}
