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

import k6.m_2;

import io.reactivex.Single;

/**
 * Reads Google Fit buckets for the stored signed-in account and holds the mappers that turn them
 * into daily summaries and workouts.
 */
public final class GoogleFitClient {
    public GoogleFitClient(Context context, DailySummaryMapper dailySummaryMapper, WorkoutMapper workoutMapper) {
        this.context = context;
        this.dailySummaryMapper = dailySummaryMapper;
        this.workoutMapper = workoutMapper;
    }

    public final p_2<List<Bucket>> readBuckets(l7.a_2 readRequest, j7.b_2 options) {
        GoogleSignInAccount googleSignInAccount;

        Context context = this.context;
        com.google.android.gms.common.internal.f_2.j(context, "please provide a valid Context object");
        m_2 storage = m_2.a(context);
        synchronized (storage) {
            googleSignInAccount = storage.b;
        }
        // With no stored account, a placeholder account with an empty scope set is built so that
        // the read still has an account to run under.
        if (googleSignInAccount == null) {
            // No signed-in account: fall back to a default account
            Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
            Account account = new Account("<<default account>>", "com.google");
            HashSet<Scope> scopes = new HashSet<>();
            googleSignInAccount = GoogleSignInAccount.Y(null, null, account.name, null, null, null, null, 0L, account.name, scopes);
        }
        // The implied scopes are added to the account's scope set. For a stored account this
        // mutates the same object the storage holds.
        ArrayList impliedScopes = (ArrayList) options.a();
        Scope[] scopeArr = (Scope[]) impliedScopes.toArray(new Scope[impliedScopes.size()]);
        if (scopeArr != null) {
            Collections.addAll(googleSignInAccount.B, scopeArr);
        }
        FitReadAction fitReadAction = new FitReadAction(this, googleSignInAccount, readRequest);
        // Nothing is read here. The read happens in FitReadAction.a, once for each subscription to
        // the returned stream.
        return new io.reactivex.internal.operators.single.SingleCreate<>(fitReadAction);
    }

    public final Context context;
    public final DailySummaryMapper dailySummaryMapper;
    public final WorkoutMapper workoutMapper;

    @Deprecated
    public static final TimeUnit windowUnit = TimeUnit.DAYS;

    @Deprecated
    public static final TimeUnit millisUnit = TimeUnit.MILLISECONDS;
}
