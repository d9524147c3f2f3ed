/*
 * View helpers for running code once layout is ready, installing click handlers that ignore rapid
 * repeat taps, setting fonts and toggling visibility. whenLaidOut is paired with
 * OneShotLayoutListener, and both click helpers wrap their callback in a DebouncedClickListener
 * with its default interval.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.view.ViewCompat;

public final class ViewExtensionsKt {
    /**
     * Runs action at once when the view is laid out and no layout is pending. Otherwise it runs once,
     * after the next layout pass.
     */
    public static final void whenLaidOut(final View $this$whenLaidOut, final ViewConsumer action) {
        Intrinsics.checkNotNullParameter((Object)$this$whenLaidOut, "<this>");
        // isLayoutRequested is also checked, because a view that was laid out once may have
        // pending changes that would make its current size stale.
        if (ViewCompat.isLaidOut($this$whenLaidOut) && !$this$whenLaidOut.isLayoutRequested()) {
            {
                action.accept($this$whenLaidOut);
                return;
            }
        }
        final class LayoutAction extends Lambda implements Function1 {
            LayoutAction() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                action.accept((View) o);
                return Unit.INSTANCE;
            }
        }
        // OneShotLayoutListener removes itself on its first callback, so action runs once per
        // call.
        $this$whenLaidOut.addOnLayoutChangeListener(new OneShotLayoutListener(new LayoutAction()));
    }

    /**
     * A null l is accepted: the view still gets a debouncing listener, but its clicks do nothing.
     */
    public static final void setSafeClickListener(final View $this$setSafeClickListener, final View.OnClickListener l) {
        Intrinsics.checkNotNullParameter((Object)$this$setSafeClickListener, "<this>");
        final View $this$setSafeClickListener2 = $this$setSafeClickListener;
        final class ClickListenerAction extends Lambda implements Function1 {
            ClickListenerAction() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                final View.OnClickListener listener = l;
                if (listener != null) {
                    listener.onClick((View) o);
                }
                return Unit.INSTANCE;
            }
        }
        // Interval 0 with mask bit 1 selects the 1000 ms default, so a tap within one second of an
        // accepted tap is ignored.
        $this$setSafeClickListener2.setOnClickListener(new DebouncedClickListener(0, new ClickListenerAction(), 1));
    }

    public static final void setSafeClickAction(final View $this$setSafeClickAction, final Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter((Object)$this$setSafeClickAction, "<this>");
        final class ClickAction extends Lambda implements Function1 {
            ClickAction() {
                super(1);
            }

            @Override
            public Object invoke(final Object o) {
                Intrinsics.checkNotNullParameter(o, "it");
                action.invoke((View) o);
                return Unit.INSTANCE;
            }
        }
        // Gives the same one-second debounce as setSafeClickListener, for a Kotlin function
        // instead of a listener.
        $this$setSafeClickAction.setOnClickListener(new DebouncedClickListener(0, new ClickAction(), 1));
    }

    public static final void setFontResource(final TextView textView, final int n) {
        textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(textView.getContext(), n));
    }

    public static final void setVisibleOrGone(final View view, final boolean b) {
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden view takes no space in the layout.
        view.setVisibility((b ? 0 : 8));
    }

    public static final void setVisibleOrInvisible(final View view, final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            // 4 is View.INVISIBLE: the view is hidden but keeps its space, unlike in
            // setVisibleOrGone.
            visibility = 4;
        }
        view.setVisibility(visibility);
    }
}
