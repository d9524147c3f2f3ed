package app.fit;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import n8.k_2;
import n8.u_2;

import fitness.f0_2;

import y6.l_2;
import y6.x_2;

/**
 * Runs once per subscription. It builds a fresh Fit client for the given account, issues the read
 * and forwards the outcome to the emitter.
 */
public final class FitReadAction implements s_2 {
    public FitReadAction(GoogleFitClient googleFitClient, GoogleSignInAccount googleSignInAccount, l7.a_2 readRequest) {
        this.client = googleFitClient;
        this.account = googleSignInAccount;
        this.readRequest = readRequest;
    }

    @Override
    public final void a(q_2 emitter) {
        GoogleFitClient googleFitClient = this.client;
        GoogleSignInAccount googleSignInAccount = this.account;
        l7.a_2 readRequest = this.readRequest;
        Context context = googleFitClient.context;
        int fitnessConstant = j7.a_2.a;
        com.google.android.gms.common.api.c_2 apiClient = new j7.c_2(context, new j7.d_2(context, googleSignInAccount)).h;
        com.google.android.gms.common.api.internal.b_2 pendingRead = apiClient.a(new f0_2(apiClient, readRequest));
        m7.a_2 response = new m7.a_2();
        // Wraps the pending read in a task whose result is the response object, so the callback
        // can take its buckets from it.
        u_2 task = (u_2) l_2.a(pendingRead, new x_2(response));
        // The failure listener and the success listener are both FitResultCallback, and both
        // report to the same emitter.
        task.c(k_2.a, new FitResultCallback(emitter, 0));
        task.b(k_2.a, new FitResultCallback(emitter, 1));
    }

    public final GoogleFitClient client;
    public final GoogleSignInAccount account;
    public final l7.a_2 readRequest;
}
