/*
 * Starts one Google Fit history read each time the Single it backs is subscribed to. It builds the
 * history client from the client's context and the account given at construction, then routes the
 * task's outcome to the emitter through two FitResultCallback listeners.
 */
package app.fit;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class FitReadAction implements SingleOnSubscribe {
    public FitReadAction(GoogleFitClient googleFitClient, GoogleSignInAccount googleSignInAccount, DataReadRequest readRequest) {
        this.client = googleFitClient;
        this.account = googleSignInAccount;
        this.readRequest = readRequest;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        GoogleFitClient googleFitClient = this.client;
        GoogleSignInAccount googleSignInAccount = this.account;
        DataReadRequest readRequest = this.readRequest;
        Context context = googleFitClient.context;
        // The read request is sent here, not at construction, so two subscriptions send two reads.
        Task<DataReadResponse> task = Fitness.getHistoryClient(context, googleSignInAccount).readData(readRequest);
        // Both listeners run on the main thread. The int passed to FitResultCallback is not kept
        // by it; which listener method the task calls decides whether onError or onSuccess fires.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new FitResultCallback(emitter, 0));
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FitResultCallback(emitter, 1));
    }

    public final GoogleFitClient client;
    public final GoogleSignInAccount account;
    public final DataReadRequest readRequest;
}
