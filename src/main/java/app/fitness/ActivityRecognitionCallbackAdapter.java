/*
 * Adapts a Kotlin no-argument function to ActivityRecognitionCallback, so onComplete just runs
 * that function.
 */
package app.fitness;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivityRecognitionCallbackAdapter implements ActivityRecognitionRequester.ActivityRecognitionCallback {
    public final Function0<Unit> callback;

    public ActivityRecognitionCallbackAdapter(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        callback.invoke();
    }
}
