package app.fit;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.SingleEmitter;

/**
 * Routes a task outcome to the emitter: an exception goes to onError, and on success the
 * response's bucket list goes to onSuccess.
 */
public final class FitResultCallback implements OnSuccessListener, OnFailureListener {
    public FitResultCallback(SingleEmitter emitter, int actualType) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(Exception it) {
        SingleEmitter emitter = this.emitter;
        emitter.onError(it);
    }

    @Override
    public void onSuccess(Object object) {
        SingleEmitter emitter = this.emitter;
        DataReadResponse response = (DataReadResponse) object;
        List<Bucket> bucketList = response.getBuckets();
        emitter.onSuccess(bucketList);
    }

    public final SingleEmitter emitter;
}
