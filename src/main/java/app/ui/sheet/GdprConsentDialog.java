/*
 * Non-cancelable consent dialog for a single Feature that shows the prompt text with yes and no
 * buttons and sends the matching consent request. Yes calls submitConsent, and no, after
 * confirmation, reaches applyConsent. Both show a loading indicator and use consentType to pick a
 * repository call and a ConsentResultCallback kind; that callback later dismisses the dialog and
 * writes true or false to state. The constructors must run inflateLayout before bindContent,
 * because bindContent uses the views that inflateLayout assigns.
 */
package app.ui.sheet;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;

import java.util.Objects;

import app.booking.actions.DismissListener;
import app.databinding.RoundedPanelBinding;
import app.helpers.ActivityUtils;
import app.repository.WorkoutCommands;
import app.util.ViewExtensionsKt;
import app.util2.DialogUtils;

public class GdprConsentDialog extends AlertDialog {
    public TextView promptView;
    public Button yesButton;
    public Button noButton;
    /**
     * Sends the consent requests, each of which reports back to a ConsentResultCallback.
     */
    public final WorkoutCommands consentManager = new WorkoutCommands();
    /**
     * Result flag. It is replaced by the caller's ObservableBoolean when one is passed, so the
     * caller can observe the outcome.
     */
    public androidx.databinding.ObservableBoolean state = new androidx.databinding.ObservableBoolean();
    /**
     * When non-null at the time inflateLayout runs, a DismissListener is registered for this
     * dialog.
     */
    public DismissCallback dismissCallback = null;
    public final Activity activity;
    public final Feature consentType;
    public final GdprTexts.GdprInfo info;

    /**
     * Static entry point used by ConsentRunnable. It throws NullPointerException for a null dialog
     * before showing the loading indicator.
     */
    public static void applyConsent(GdprConsentDialog gdprConsentDialog) {
        Objects.requireNonNull(gdprConsentDialog);
        DialogUtils.showLoadingInDialog(gdprConsentDialog);
        // Callback kinds 7..13 follow the order PERSONAL_TRAINING through HEALTH_DATA. For
        // example, CPR uses kind 11, whose retry on failure calls applyConsent again.
        switch (gdprConsentDialog.consentType) {
            case PERSONAL_TRAINING:
                gdprConsentDialog.consentManager.applyTorreRex(new ConsentResultCallback(gdprConsentDialog, 7));
                return;
            case PT_BOOKING_CONSENT:
                gdprConsentDialog.consentManager.applyPtBookingConsent(new ConsentResultCallback(gdprConsentDialog, 8));
                return;
            case WORKOUT_PROGRAM:
                gdprConsentDialog.consentManager.applyWorkoutProgram(new ConsentResultCallback(gdprConsentDialog, 9));
                return;
            case BODYTRACKER:
                gdprConsentDialog.consentManager.applyBodytracker(new ConsentResultCallback(gdprConsentDialog, 10));
                return;
            case CPR:
                gdprConsentDialog.consentManager.applyCpr(new ConsentResultCallback(gdprConsentDialog, 11));
                return;
            case RATING:
                gdprConsentDialog.consentManager.applyRating(new ConsentResultCallback(gdprConsentDialog, 12));
                return;
            case HEALTH_DATA:
                gdprConsentDialog.consentManager.applyHealthData(new ConsentResultCallback(gdprConsentDialog, 13));
                return;
            // Feature values without a decline request only hide the indicator, so nothing is sent
            // and state stays unchanged.
            default:
                DialogUtils.hideLoadingInDialog(gdprConsentDialog);
                return;
        }
    }

    public final void inflateLayout() {
        RoundedPanelBinding roundedPanelBinding = (RoundedPanelBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_cpr_gdpr, null, false);
        this.promptView = roundedPanelBinding.mTitle;
        this.yesButton = roundedPanelBinding.mButton1;
        this.noButton = roundedPanelBinding.mButton2;
        setView(roundedPanelBinding.getRoot());
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // This check runs during construction, so only the constructor that sets dismissCallback
        // before inflating registers the listener.
        if (this.dismissCallback != null) {
            setOnDismissListener(new DismissListener(this));
        }
    }

    public GdprConsentDialog(Activity activity, Feature feature, GdprTexts.GdprInfo gdprInfo, androidx.databinding.ObservableBoolean state) {
        super(activity);
        this.activity = activity;
        this.consentType = feature;
        // A null state keeps the field's own new ObservableBoolean, which the field initializer
        // created before this body runs.
        if (state != null) {
            this.state = state;
        }
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
        this.info = gdprInfo;
        inflateLayout();
        bindContent();
    }

    public GdprConsentDialog(Activity activity, Feature feature, GdprTexts.GdprInfo gdprInfo, androidx.databinding.ObservableBoolean state, DismissCallback dismissCallback) {
        super(activity);
        this.activity = activity;
        this.consentType = feature;
        if (state != null) {
            this.state = state;
        }
        setCancelable(false);
        this.info = gdprInfo;
        this.dismissCallback = dismissCallback;
        inflateLayout();
        bindContent();
    }

    public final void submitConsent() {
        DialogUtils.showLoadingInDialog(this);
        // Submission callback kinds 0..6 follow the same feature order as applyConsent's 7..13.
        // For example, BODYTRACKER uses kind 3, and a failure maps to ConsentRunnable 5, which
        // calls submitConsent again.
        switch (this.consentType) {
            case PERSONAL_TRAINING:
                this.consentManager.submitTorreRex(new ConsentResultCallback(this, 0));
                return;
            case PT_BOOKING_CONSENT:
                this.consentManager.submitPtBookingConsent(new ConsentResultCallback(this, 1));
                return;
            case WORKOUT_PROGRAM:
                this.consentManager.submitWorkoutProgram(new ConsentResultCallback(this, 2));
                return;
            case BODYTRACKER:
                this.consentManager.submitBodytracker(new ConsentResultCallback(this, 3));
                return;
            case CPR:
                this.consentManager.submitCpr(new ConsentResultCallback(this, 4));
                return;
            case RATING:
                this.consentManager.submitRating(new ConsentResultCallback(this, 5));
                return;
            case HEALTH_DATA:
                this.consentManager.submitHealthData(new ConsentResultCallback(this, 6));
                return;
            default:
                DialogUtils.hideLoadingInDialog(this);
                return;
        }
    }

    public final void bindContent() {
        this.promptView.setText(this.info.getPromptText());
        this.yesButton.setText(R.string.general_yes);
        this.noButton.setText(R.string.general_no);
        ViewExtensionsKt.setSafeClickListener(this.yesButton, new GdprButtonClickListener(this, 0));
        ViewExtensionsKt.setSafeClickListener(this.noButton, new GdprButtonClickListener(this, 1));
    }

    @Override
    public void dismiss() {
        if (!ActivityUtils.isActivityValid(this.activity)) {
            return;
        }
        super.dismiss();
    }

    /**
     * Empty interface; inflateLayout only checks whether an instance is present.
     */
    public interface DismissCallback {
    }
}
