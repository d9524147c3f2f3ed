/*
 * Ends a loading state for many screens through one RxJava Action, so the same class can be handed
 * to any RxJava operator that takes an Action. Each constructor takes one target type and stores a
 * kind from 0 to 19, and run casts target back by kind, so adding a target means a new
 * constructor, an unused kind number and a matching case. Most targets get a FlagAction(false)
 * posted on their event bus; the others have a loading value set to false directly or a hide
 * method called.
 */
package app.booking.ui;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;
import com.nordaza.fitnessworld.login.LoginViewModel;
import com.nordaza.fitnessworld.views.videoplayer.VideoPlayerViewModel;

import activitypicker.ActivitiesGroupViewModel;
import app.activity.callbacks.SingleUseValue;
import app.booking.BookingSearchViewModel;
import torrerex.TorreRexViewModel;
import app.booking.TestimonialsViewModel;
import app.brands.BrandDetailViewModel;
import app.brands.BrandListViewModel;
import app.challenges.ChallengeDetailViewModel;
import app.gdpr.GdprTextPresenter;
import app.home.HomeViewModelBase;
import app.profile.ProfileViewModel;
import app.rating2.RatingViewModel;
import app.util2.DialogUtils;
import app.workout.ui.WorkoutDetailViewModel;
import membership.ArchivedNewsItemsViewModel;
import packages.ui.PackagesViewModel;
import ui.common.FlagAction;

/** Hides the loading state of the given target once work has finished. */
public final class DismissRunnable implements io.reactivex.functions.Action {

    // Selects which target type and handler this action dispatches to.
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the twenty target types; the kind chosen by the
     * constructor decides the cast in run.
     */
    public final Object target;

    /**
     * Kind numbers are not assigned in constructor order; each number here must match the case in
     * run that casts to this constructor's type.
     */
    public DismissRunnable(final AbstractCentersListBinding target) {
        this.kind = 0;
        this.target = target;
    }

    public DismissRunnable(final ActivitiesGroupViewModel target) {
        this.kind = 2;
        this.target = target;
    }

    public DismissRunnable(final ActivityPickerViewModel target) {
        this.kind = 1;
        this.target = target;
    }

    public DismissRunnable(final ArchivedNewsItemsViewModel target) {
        this.kind = 10;
        this.target = target;
    }

    public DismissRunnable(final BookingSearchViewModel target) {
        this.kind = 16;
        this.target = target;
    }

    public DismissRunnable(final BrandDetailViewModel target) {
        this.kind = 12;
        this.target = target;
    }

    public DismissRunnable(final BrandListViewModel target) {
        this.kind = 13;
        this.target = target;
    }

    public DismissRunnable(final CenterPickerViewModel target) {
        this.kind = 3;
        this.target = target;
    }

    public DismissRunnable(final ChallengeDetailViewModel target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Kind 7 hides this target's loading directly with DialogUtils.hideLoading instead of through
     * an event bus.
     */
    public DismissRunnable(final ForgotCredentialsActivity target) {
        this.kind = 7;
        this.target = target;
    }

    public DismissRunnable(final GdprTextPresenter target) {
        this.kind = 6;
        this.target = target;
    }

    public DismissRunnable(final HomeViewModelBase target) {
        this.kind = 9;
        this.target = target;
    }

    public DismissRunnable(final LoginViewModel target) {
        this.kind = 8;
        this.target = target;
    }

    public DismissRunnable(final PackagesViewModel target) {
        this.kind = 11;
        this.target = target;
    }

    public DismissRunnable(final TorreRexViewModel target) {
        this.kind = 14;
        this.target = target;
    }

    /**
     * Kind 17 sets a plain Boolean, unlike the SingleUseValue-wrapped values used for kinds 10,
     * 14, 15 and 16.
     */
    public DismissRunnable(final ProfileViewModel target) {
        this.kind = 17;
        this.target = target;
    }

    public DismissRunnable(final RatingViewModel target) {
        this.kind = 4;
        this.target = target;
    }

    public DismissRunnable(final TestimonialsViewModel target) {
        this.kind = 15;
        this.target = target;
    }

    public DismissRunnable(final VideoPlayerViewModel target) {
        this.kind = 18;
        this.target = target;
    }

    public DismissRunnable(final WorkoutDetailViewModel target) {
        this.kind = 19;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case casts to the type its constructor stored; a kind paired with the wrong target
        // would fail here with a ClassCastException.
        switch (kind) {
            // Kinds 0 to 6, 8, 9, 11, 12, 13 and 19 post FlagAction(false) on the target's event
            // bus; what that hides is decided by whatever listens on the bus.
            case 0: {
                AbstractCentersListBinding centersListBinding = (AbstractCentersListBinding) target;
                centersListBinding.getEventBus().post(new FlagAction(false));
                break;
            }
            case 1: {
                ActivityPickerViewModel activityPickerViewModel = (ActivityPickerViewModel) target;
                activityPickerViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 2: {
                ActivitiesGroupViewModel activitiesGroupViewModel = (ActivitiesGroupViewModel) target;
                activitiesGroupViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 3: {
                CenterPickerViewModel centerPickerViewModel = (CenterPickerViewModel) target;
                centerPickerViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 4: {
                RatingViewModel ratingViewModel = (RatingViewModel) target;
                ratingViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 5: {
                ChallengeDetailViewModel challengeDetailViewModel = (ChallengeDetailViewModel) target;
                challengeDetailViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 6: {
                GdprTextPresenter gdprTextPresenter = (GdprTextPresenter) target;
                gdprTextPresenter.getEventBus().post(new FlagAction(false));
                break;
            }
            case 7: {
                ForgotCredentialsActivity forgotCredentialsActivity = (ForgotCredentialsActivity) target;
                DialogUtils.hideLoading(forgotCredentialsActivity);
                break;
            }
            case 8: {
                LoginViewModel loginViewModel = (LoginViewModel) target;
                loginViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 9: {
                HomeViewModelBase homeViewModelBase = (HomeViewModelBase) target;
                homeViewModelBase.getEventBus().post(new FlagAction(false));
                break;
            }
            // Wrapped in SingleUseValue so an observer reading it with takeOnce acts on the false
            // value only once.
            case 10: {
                ArchivedNewsItemsViewModel archivedNewsItemsViewModel = (ArchivedNewsItemsViewModel) target;
                archivedNewsItemsViewModel.progressVisibility.setValue(new SingleUseValue<>(Boolean.FALSE));
                break;
            }
            case 11: {
                PackagesViewModel packagesViewModel = (PackagesViewModel) target;
                packagesViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 12: {
                BrandDetailViewModel brandDetailViewModel = (BrandDetailViewModel) target;
                brandDetailViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 13: {
                BrandListViewModel brandListViewModel = (BrandListViewModel) target;
                brandListViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
            case 14: {
                TorreRexViewModel torreRexViewModel = (TorreRexViewModel) target;
                torreRexViewModel.loadingState.setValue(new SingleUseValue<>(Boolean.FALSE));
                break;
            }
            // Kinds 15 and 16 emit the wrapped false with onNext instead of setValue.
            case 15: {
                TestimonialsViewModel testimonialsViewModel = (TestimonialsViewModel) target;
                testimonialsViewModel.loadingState.onNext(new SingleUseValue<>(Boolean.FALSE));
                break;
            }
            case 16: {
                BookingSearchViewModel bookingSearchViewModel = (BookingSearchViewModel) target;
                bookingSearchViewModel.loading.onNext(new SingleUseValue<>(Boolean.FALSE));
                break;
            }
            case 17: {
                ProfileViewModel profileViewModel = (ProfileViewModel) target;
                profileViewModel.loadingState.setValue(Boolean.FALSE);
                break;
            }
            // The video player's hide logic is a static method that takes the view model.
            case 18: {
                VideoPlayerViewModel.hideLoading((VideoPlayerViewModel) target);
                break;
            }
            // Kind 19 lands here, and so would any unknown kind, which then fails the cast unless
            // target is a WorkoutDetailViewModel.
            default: {
                WorkoutDetailViewModel workoutDetailViewModel = (WorkoutDetailViewModel) target;
                workoutDetailViewModel.getEventBus().post(new FlagAction(false));
                break;
            }
        }
    }
}
