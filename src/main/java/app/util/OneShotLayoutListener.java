/*
 * Layout-change listener that runs its action on the first callback and never again.
 */
package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final Function1<View, Unit> action;

    @Override
    public void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        // Unregisters before invoking action, so a layout that action itself triggers does not run
        // it a second time.
        view.removeOnLayoutChangeListener((View.OnLayoutChangeListener)this);
        this.action.invoke(view);
    }

    public OneShotLayoutListener(final Function1<? super View, Unit> action) {
        this.action = (Function1<View, Unit>)action;
    }
}
