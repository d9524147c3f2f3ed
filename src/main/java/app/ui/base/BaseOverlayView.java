/*
 * Base for a view built by createView on an activity context and tied to that activity's
 * lifecycle. show creates the view, then posts onViewShown to the main thread, so subclasses are
 * told only on a later loop pass. The pause, resume and hide hooks do nothing unless overridden.
 */
package app.ui.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseOverlayView implements LifecycleOwner {
    public Context context;
    public Handler handler;
    public View view;

    public BaseOverlayView(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public abstract View createView(Context context);

    @Override
    public final void finalize() {
    }

    public int getExtraOffset() {
        return 0;
    }

    @Override
    public Lifecycle getLifecycle() {
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        Lifecycle lifecycle = ((FragmentActivity) this.context).getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "context as FragmentActivity).lifecycle");
        return lifecycle;
    }

    public void onPaused() {
    }

    public void onResumed() {
    }

    public void onViewHidden() {
    }

    public void onViewShown() {
    }

    public void show() {
        this.view = createView(this.context);
        this.handler.post(new ViewActionRunnable(this, 0));
    }
}
