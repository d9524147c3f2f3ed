/*
 * Passes the Google Fit sign-in result back to the main activity. A successful result with an
 * account tells the activity it is signed in, then turns off the Google Fit prompt in its view
 * model.
 */
package com.nordaza.fitnessworld;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.challenges.GoogleFitSignInHelper;

public final class GoogleSignInCallback implements GoogleFitSignInHelper.SignInCallback {
    public final MainActivity activity;

    @Override
    public void onSignInResult(boolean success, GoogleSignInAccount account) {
        // A failed result, or a missing account, does nothing, so the prompt stays shown.
        if (success && account != null) {
            MainActivity activity = this.activity;
            activity.onGoogleSignedIn();
            this.activity.getViewModel().setShowGoogleFitPrompt(false);
        }
    }

    public GoogleSignInCallback(MainActivity activity) {
        this.activity = activity;
    }
}
