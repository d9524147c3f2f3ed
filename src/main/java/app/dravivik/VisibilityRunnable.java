/*
 * End action for ViewFade.fadeOut that hides the view once the fade ends. INVISIBLE keeps the
 * view's layout space and GONE removes it from layout; after that, the caller's end action runs if
 * there is one.
 */
package app.dravivik;

import android.view.View;

public final class VisibilityRunnable implements Runnable {
    public final View view;
    public final boolean useInvisible;
    public final Runnable endAction;

    public VisibilityRunnable(View view, boolean useInvisible, Runnable endAction) {
        this.view = view;
        this.useInvisible = useInvisible;
        this.endAction = endAction;
    }

    @Override
    public final void run() {
        View view = this.view;
        boolean useInvisible = this.useInvisible;
        Runnable runnable = this.endAction;
        view.setVisibility(useInvisible ? View.INVISIBLE : View.GONE);
        if (runnable != null) {
            runnable.run();
        }
    }
}
