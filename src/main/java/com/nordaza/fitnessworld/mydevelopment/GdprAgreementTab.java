/*
 * Asks for GDPR consent for one feature and sends the user's answer to the server. When the tab is
 * shown it fetches the consent texts. submitAgreement and fetchFeatureStatus then call the
 * WorkoutCommands request for the feature, each with a GdprCallback. That callback hides the
 * loading overlay. On success it tells the listener to reload after a submit, and not to reload
 * after fetchFeatureStatus. On error it shows a fetch-error dialog whose retry runnable is chosen
 * per feature and per action.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.app.Activity;
import android.content.Context;

import app.databinding.DialogBinding;
import app.repository.ApiRepository;
import app.repository.WorkoutCommands;
import app.ui.base2.LoadingViewController;
import app.util2.DialogUtils;
import api2.ApiCallback;
import app.booking.actions.CallbackDispatcher;
import callbacks.InformationDialogRunnable;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;

import provider.RepositoryProvider;

public class GdprAgreementTab extends LoadingViewController<DialogBinding> {

    /**
     * Issues the per-feature submit and status requests used by the two switch methods below.
     */
    public final WorkoutCommands gdprService = new WorkoutCommands();
    public final GdprAgreementListener listener;
    public final Feature feature;
    public GdprTexts gdprTexts;
    public GdprTexts.GdprInfo gdprInfo;

    public GdprAgreementTab(Context context, GdprAgreementListener listener, Feature feature) {
        super(context);
        this.listener = listener;
        this.feature = feature;
    }

    @Override
    public void onViewShown() {
        // Only the workout-program variant drops the button container's background.
        if (feature == Feature.WORKOUT_PROGRAM) {
            binding.buttonContainer.setBackground(null);
        }
        // The context is cast to Activity for the overlay, so this tab must be created with an
        // Activity context.
        DialogUtils.showLoadingOverlay((Activity) context, true);
        // The GDPR texts response is delivered through a CallbackDispatcher bound to this tab.
        RepositoryProvider.getApiServices().mainService
                .getGdprTexts()
                .enqueue(new ApiCallback<>(new CallbackDispatcher(this)));
    }

    @Override
    public int getExtraOffset() {
        // Returns the layout resource used for this tab's view.
        return R.layout.view_measurements_gdpr_agreement;
    }

    /**
     * Sends this feature's decline. notifyOnSuccess is false here, so success reports
     * onGdprAgreed(false) to the listener. Each feature gets its own retry action for the error
     * dialog.
     */
    public static void fetchFeatureStatus(GdprAgreementTab tab) {
        DialogUtils.showLoadingOverlay((Activity) tab.context, true);
        // A feature outside these five cases sends no request.
        switch (tab.feature) {
            case BODYTRACKER: {
                tab.gdprService.fetchBodyTrackerStatus(tab.new GdprCallback(false,
                        new InformationDialogRunnable(tab, 8)));
                break;
            }
            case WORKOUT_PROGRAM: {
                tab.gdprService.fetchWorkoutProgramStatus(tab.new GdprCallback(false,
                        new InformationDialogRunnable(tab, 9)));
                break;
            }
            case PERSONAL_TRAINING: {
                tab.gdprService.fetchTorreRexStatus(tab.new GdprCallback(false,
                        new InformationDialogRunnable(tab, 10)));
                break;
            }
            case RATING: {
                tab.gdprService.fetchRatingStatus(tab.new GdprCallback(false,
                        new InformationDialogRunnable(tab, 11)));
                break;
            }
            case HEALTH_DATA: {
                tab.gdprService.fetchHealthDataStatus(tab.new GdprCallback(false,
                        new InformationDialogRunnable(tab, 12)));
                break;
            }
        }
    }

    /**
     * Counterpart of fetchFeatureStatus for the submit requests. Each case passes notifyOnSuccess
     * true, so a successful submit reaches the listener as onGdprAgreed(true). Each case also uses
     * its own retry runnable, distinct from the status ones.
     */
    public final void submitAgreement() {
        DialogUtils.showLoadingOverlay((Activity) context, true);
        switch (feature) {
            case BODYTRACKER: {
                gdprService.submitBodyTracker(new GdprCallback(true,
                        new InformationDialogRunnable(this, 2)));
                break;
            }
            case WORKOUT_PROGRAM: {
                gdprService.submitWorkoutProgram(new GdprCallback(true,
                        new InformationDialogRunnable(this, 3)));
                break;
            }
            case PERSONAL_TRAINING: {
                gdprService.submitTorreRex(new GdprCallback(true,
                        new InformationDialogRunnable(this, 4)));
                break;
            }
            case RATING: {
                gdprService.submitRating(new GdprCallback(true,
                        new InformationDialogRunnable(this, 5)));
                break;
            }
            case HEALTH_DATA: {
                gdprService.submitHealthData(new GdprCallback(true,
                        new InformationDialogRunnable(this, 6)));
                break;
            }
        }
    }

    /**
     * Receives the outcome of a successful request; reload carries the callback's notifyOnSuccess
     * flag.
     */
    public interface GdprAgreementListener {
        void onGdprAgreed(boolean reload);
    }

    /**
     * An inner class so it can read the tab's context and listener; one instance is made per
     * request.
     */
    public final class GdprCallback implements ApiRepository.ApiCallback<ApiResponse> {

        public final boolean notifyOnSuccess;
        public final Runnable retryAction;

        public GdprCallback(boolean notifyOnSuccess, Runnable retryAction) {
            this.notifyOnSuccess = notifyOnSuccess;
            this.retryAction = retryAction;
        }

        @Override
        public void onResult(boolean success, ApiResponse result, ApiError error) {
            // Hidden first on every outcome, since each request method showed the overlay before
            // sending.
            DialogUtils.hideLoading((Activity) context);
            if (error == null) {
                // A response with no error but success false only hides the overlay, and a null
                // listener also makes success silent.
                if (success && listener != null) {
                    listener.onGdprAgreed(notifyOnSuccess);
                }
            } else {
                // The retry runnable given at construction goes to the dialog, so the same feature
                // and action can be repeated.
                DialogUtils.showFetchErrorDialog(context, retryAction);
            }
        }
    }
}
