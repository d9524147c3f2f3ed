/*
 * Gives the app its Google Fit access. It reports whether an account is signed in and builds lazy
 * Single reads of history buckets, asking for the scopes the fitness options imply. It also holds
 * the context and the two mappers it was built with; FitReadAction reads the context to reach the
 * history client.
 */
package app.fit;

import android.accounts.Account;
import android.content.Context;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.Bucket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.request.DataReadRequest;

import io.reactivex.Single;

public final class GoogleFitClient {
    public GoogleFitClient(Context context, DailySummaryMapper dailySummaryMapper, WorkoutMapper workoutMapper) {
        this.context = context;
        this.dailySummaryMapper = dailySummaryMapper;
        this.workoutMapper = workoutMapper;
    }

    /**
     * Google Fit counts as connected while a signed-in Google account is stored.
     */
    public final boolean isConnected() {
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    /**
     * The account is resolved when this method is called, but the data is fetched only on
     * subscription. A sign-in that happens in between is therefore not seen by the returned
     * Single.
     */
    public final Single<List<Bucket>> readBuckets(DataReadRequest readRequest, FitnessOptions options) {
        GoogleSignInAccount googleSignInAccount;

        Context context = this.context;
        googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context);
        if (googleSignInAccount == null) {
            // No signed-in account: fall back to a default account
            googleSignInAccount = GoogleSignInAccount.createDefault();
        }
        // The scopes implied by the options are added to the account, so the read asks for the
        // permissions those options need.
        List<Scope> impliedScopes = options.getImpliedScopes();
        Scope[] scopeArr = impliedScopes.toArray(new Scope[impliedScopes.size()]);
        if (scopeArr != null) {
            // requestExtraScopes returns the account with the added scopes, so its result must be
            // assigned back to be used.
            googleSignInAccount = googleSignInAccount.requestExtraScopes(scopeArr);
        }
        FitReadAction fitReadAction = new FitReadAction(this, googleSignInAccount, readRequest);
        // Nothing is read here. The read happens in FitReadAction.subscribe, once for each subscription to
        // the returned stream.
        return Single.create(fitReadAction);
    }

    /**
     * FitReadAction reads this context to obtain the history client.
     */
    public final Context context;
    public final DailySummaryMapper dailySummaryMapper;
    public final WorkoutMapper workoutMapper;

    @Deprecated
    public static final TimeUnit windowUnit = TimeUnit.DAYS;

    @Deprecated
    public static final TimeUnit millisUnit = TimeUnit.MILLISECONDS;
}
