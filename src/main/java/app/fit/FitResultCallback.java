package app.fit;

import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

import io.reactivex.SingleEmitter;

/**
 * Routes a task outcome to the emitter: an exception goes to b, and on success the response's
 * bucket list goes to a.
 */
public final class FitResultCallback implements n8.f_2, n8.e_2 {
    public FitResultCallback(q_2 emitter, int actualType) {
        this.emitter = emitter;
    }

    @Override
    public void c(Exception it) {
        q_2 emitter = this.emitter;
        ((io.reactivex.internal.operators.single.SingleCreate.a_3) emitter).b(it);
    }

    @Override
    public void onSuccess(Object object) {
        q_2 emitter = this.emitter;
        m7.a_2 response = (m7.a_2) object;
        List<Bucket> bucketList = ((m7.b_2) response.a).r;
        ((io.reactivex.internal.operators.single.SingleCreate.a_3) emitter).a(bucketList);
    }

    public final q_2 emitter;
}
