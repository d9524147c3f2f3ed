/*
 * Personal-training consent view. onViewShown shows a loading overlay and fetches the consent
 * texts, whose answer CallbackDispatcher handles. sendAnswer chooses one of four calls from the
 * feature and the answer. AnswerCallback then hides the overlay and either offers a retry on error
 * or tells the listener. gdprTexts and gdprInfo are not set in this class, and the decline button
 * reads gdprInfo.
 */
package app.booking;

import android.app.Activity;
import android.content.Context;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;

import api2.ApiCallback;
import app.booking.actions.CallbackDispatcher;
import app.databinding.GdprConsentBinding2;
import app.repository.ApiRepository;
import app.repository.WorkoutCommands;
import app.ui.base2.LoadingViewController;
import app.util2.DialogUtils;
import provider.RepositoryProvider;

/**
 * The personal-training consent view (view_personal_training_gdpr) for PERSONAL_TRAINING or
 * PT_BOOKING_CONSENT: it loads the consent texts (CallbackDispatcher kind 16 shows them and wires
 * accept and deny), sends the answer and tells the listener whether the member agreed.
 */
public class TorreRexGdprView extends LoadingViewController<GdprConsentBinding2> {

    /**
     * Called only after a successful answer, with whether the member agreed.
     */
    public interface ConsentListener {
        void onConsentAnswered(boolean agreed);
    }

    public final WorkoutCommands gdprService = new WorkoutCommands();
    public final Feature feature;
    public final ConsentListener listener;
    public GdprTexts gdprTexts;
    public GdprTexts.GdprInfo gdprInfo;

    public TorreRexGdprView(Context context, Feature feature, ConsentListener listener) {
        super(context);
        this.feature = feature;
        this.listener = listener;
    }

    @Override
    public void onViewShown() {
        // The overlay casts the context to Activity, so this view needs an Activity context.
        DialogUtils.showLoadingOverlay((Activity) context, true);
        RepositoryProvider.getApiServices().mainService
                .getGdprTexts()
                .enqueue(new ApiCallback<>(new CallbackDispatcher(this)));
    }

    @Override
    public int getExtraOffset() {
        // Returns the resource id of the consent layout.
        return R.layout.view_personal_training_gdpr;
    }

    /** Sends the member's answer for this view's feature; the retry of a failure sends it again. */
    public final void sendAnswer(boolean agreed) {
        DialogUtils.showLoadingOverlay((Activity) context, true);
        AnswerCallback callback = new AnswerCallback(agreed);
        // PT_BOOKING_CONSENT uses the booking-consent pair of calls, and every other feature uses
        // the other pair. For example, agreed = false with PT_BOOKING_CONSENT calls
        // applyPtBookingConsent.
        if (feature == Feature.PT_BOOKING_CONSENT) {
            if (agreed) gdprService.submitPtBookingConsent(callback); else gdprService.applyPtBookingConsent(callback);
        } else {
            if (agreed) gdprService.submitTorreRex(callback); else gdprService.applyTorreRex(callback);
        }
    }

    /** Completion of an accept or decline call. */
    public final class AnswerCallback implements ApiRepository.ApiCallback<ApiResponse> {
        public final boolean agreed;

        public AnswerCallback(boolean agreed) {
            this.agreed = agreed;
        }

        @Override
        public void onResult(boolean success, ApiResponse result, ApiError error) {
            // The overlay is hidden on every outcome before anything else runs.
            DialogUtils.hideLoading((Activity) context);
            if (error != null) {
                // The retry resends the same answer: GdprActionRunnable action 1 sends consent and
                // action 2 sends the decline.
                DialogUtils.showFetchErrorDialog(context, new GdprActionRunnable(TorreRexGdprView.this, agreed ? 1 : 2));
            } else if (success && listener != null) {
                listener.onConsentAnswered(agreed);
            }
        }
    }
}
