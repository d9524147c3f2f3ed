/*
 * Static view helpers. One routes a click listener through the safe click action from
 * ViewExtensionsKt, and the others map a boolean to a visibility state.
 */
package app.touch;

import android.view.View;

import app.util.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ViewUtilsKt {

    public static final void setOnClickListener(final View view, final View.OnClickListener clickListener) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Forwards the click action to the listener, always passing the original view.
        final class ClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The view handed to the action is only null-checked; the listener receives the
                // captured view instead.
                Intrinsics.checkNotNullParameter((View) o, "it");
                clickListener.onClick(view);
                return Unit.INSTANCE;
            }

            public ClickAction() {
                super(1);
            }
        }
        ViewExtensionsKt.setSafeClickAction(view, new ClickAction());
    }

    public static final void setVisible(View view, boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no layout space.
        view.setVisibility(isVisible ? 0 : 8);
    }

    public static final void setVisibleOrInvisible(View view, boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 4 is View.INVISIBLE, so a hidden view still keeps its layout space.
        view.setVisibility(isVisible ? 0 : 4);
    }
}
