/*
 * Receives the outcome of a consent request started by GdprConsentDialog and updates that dialog.
 * Every branch hides the loading indicator first. On success it dismisses the dialog and writes
 * the result into the dialog's state flag. On failure it shows a fetch-error dialog whose retry
 * action is a ConsentRunnable that repeats the same kind of request. The kind chosen by
 * GdprConsentDialog encodes both the feature and the request type, so the callback needs no other
 * state.
 */
package app.ui.sheet;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

import app.repository.ApiRepository;
import app.util2.DialogUtils;

/**
 * Implements the repository's ApiCallback. onResult receives a success flag, a response object and
 * an ApiError, and only the flag decides which outcome is handled.
 */
public final class ConsentResultCallback implements ApiRepository.ApiCallback {
    // 0..6: result of a submitted consent, 7 and above: result of a declined consent
    public final int kind;
    /**
     * The dialog whose loading indicator, visibility and state flag this callback changes.
     */
    public final GdprConsentDialog consentDialog;

    @Override
    public final void onResult(boolean z, Object obj, ApiError apiError) {
        // The cases differ only in the state value written and the ConsentRunnable kind used for
        // retry. The retry kinds for 0..6 (7, 6, 3, 5, 4, 2, 8) all map to submitConsent, and
        // those for 7 and up (9, 11, 12, 14, 10, 15, 13) all map to applyConsent.
        switch (this.kind) {
            case 0:
                // The cast accepts null but throws ClassCastException for any non-null value that
                // is not an ApiResponse.
                ApiResponse apiResponse = (ApiResponse) obj;
                // Runs before either outcome is handled, so the indicator is hidden whether the
                // request succeeded or failed.
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog = this.consentDialog;
                if (z) {
                    // dismiss goes through GdprConsentDialog.dismiss, which does nothing when its
                    // activity is no longer valid; the state flag is still set in that case.
                    gdprConsentDialog.dismiss();
                    // True records that consent was given. The flag may be an ObservableBoolean
                    // passed in by the dialog's creator, who then observes the change.
                    gdprConsentDialog.state.set(true);
                    return;
                }
                // Example: a failed PERSONAL_TRAINING submission (kind 0) offers retry through
                // ConsentRunnable kind 7, which calls submitConsent and sends a fresh request with
                // a new callback.
                DialogUtils.showFetchErrorDialog(gdprConsentDialog.getContext(), new ConsentRunnable(this.consentDialog, 7));
                return;
            case 1:
                ApiResponse apiResponse2 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog2 = this.consentDialog;
                if (z) {
                    gdprConsentDialog2.dismiss();
                    gdprConsentDialog2.state.set(true);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog2.getContext(), new ConsentRunnable(this.consentDialog, 6));
                return;
            case 2:
                ApiResponse apiResponse3 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog3 = this.consentDialog;
                if (z) {
                    gdprConsentDialog3.dismiss();
                    gdprConsentDialog3.state.set(true);
                    return;
                }
                // Kind 2 is the WORKOUT_PROGRAM submission; its retry kind 3 also resolves to
                // submitConsent.
                DialogUtils.showFetchErrorDialog(gdprConsentDialog3.getContext(), new ConsentRunnable(this.consentDialog, 3));
                return;
            case 3:
                ApiResponse apiResponse4 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog4 = this.consentDialog;
                if (z) {
                    gdprConsentDialog4.dismiss();
                    gdprConsentDialog4.state.set(true);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog4.getContext(), new ConsentRunnable(this.consentDialog, 5));
                return;
            case 4:
                ApiResponse apiResponse5 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog5 = this.consentDialog;
                if (z) {
                    gdprConsentDialog5.dismiss();
                    gdprConsentDialog5.state.set(true);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog5.getContext(), new ConsentRunnable(this.consentDialog, 4));
                return;
            case 5:
                ApiResponse apiResponse6 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog6 = this.consentDialog;
                if (z) {
                    gdprConsentDialog6.dismiss();
                    gdprConsentDialog6.state.set(true);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog6.getContext(), new ConsentRunnable(this.consentDialog, 2));
                return;
            case 6:
                ApiResponse apiResponse7 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog7 = this.consentDialog;
                if (z) {
                    gdprConsentDialog7.dismiss();
                    gdprConsentDialog7.state.set(true);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog7.getContext(), new ConsentRunnable(this.consentDialog, 8));
                return;
            // Kind 7 answers the PERSONAL_TRAINING request sent by applyConsent.
            case 7:
                ApiResponse apiResponse8 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog8 = this.consentDialog;
                if (z) {
                    gdprConsentDialog8.dismiss();
                    gdprConsentDialog8.dismiss();
                    // False marks consent as not given once the decline request succeeds.
                    gdprConsentDialog8.state.set(false);
                    return;
                }
                // Example: a failed PERSONAL_TRAINING decline (kind 7) offers retry through
                // ConsentRunnable kind 9, which calls applyConsent again.
                DialogUtils.showFetchErrorDialog(gdprConsentDialog8.getContext(), new ConsentRunnable(this.consentDialog, 9));
                return;
            case 8:
                ApiResponse apiResponse9 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog9 = this.consentDialog;
                if (z) {
                    gdprConsentDialog9.dismiss();
                    gdprConsentDialog9.dismiss();
                    gdprConsentDialog9.state.set(false);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog9.getContext(), new ConsentRunnable(this.consentDialog, 11));
                return;
            case 9:
                ApiResponse apiResponse10 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog10 = this.consentDialog;
                if (z) {
                    gdprConsentDialog10.dismiss();
                    gdprConsentDialog10.dismiss();
                    gdprConsentDialog10.state.set(false);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog10.getContext(), new ConsentRunnable(this.consentDialog, 12));
                return;
            case 10:
                ApiResponse apiResponse11 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog11 = this.consentDialog;
                if (z) {
                    gdprConsentDialog11.dismiss();
                    gdprConsentDialog11.dismiss();
                    gdprConsentDialog11.state.set(false);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog11.getContext(), new ConsentRunnable(this.consentDialog, 14));
                return;
            case 11:
                ApiResponse apiResponse12 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog12 = this.consentDialog;
                if (z) {
                    gdprConsentDialog12.dismiss();
                    gdprConsentDialog12.dismiss();
                    gdprConsentDialog12.state.set(false);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog12.getContext(), new ConsentRunnable(this.consentDialog, 10));
                return;
            case 12:
                ApiResponse apiResponse13 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog13 = this.consentDialog;
                if (z) {
                    gdprConsentDialog13.dismiss();
                    gdprConsentDialog13.dismiss();
                    gdprConsentDialog13.state.set(false);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog13.getContext(), new ConsentRunnable(this.consentDialog, 15));
                return;
            // Reached for kind 13, the HEALTH_DATA decline, and for any kind above 13 or below 0;
            // its retry kind 13 calls applyConsent.
            default:
                ApiResponse apiResponse14 = (ApiResponse) obj;
                DialogUtils.hideLoadingInDialog(this.consentDialog);
                GdprConsentDialog gdprConsentDialog14 = this.consentDialog;
                if (z) {
                    gdprConsentDialog14.dismiss();
                    gdprConsentDialog14.dismiss();
                    gdprConsentDialog14.state.set(false);
                    return;
                }
                DialogUtils.showFetchErrorDialog(gdprConsentDialog14.getContext(), new ConsentRunnable(this.consentDialog, 13));
                return;
        }
    }

    public ConsentResultCallback(GdprConsentDialog gdprConsentDialog, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so the dialog is stored for every kind and the
        // kind is not checked here.
        switch (kind) {
            default:
                this.consentDialog = gdprConsentDialog;
                return;
        }
    }
}
