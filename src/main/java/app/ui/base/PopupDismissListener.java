/*
 * Reacts to the owner's popup being dismissed by fading its background dimmer to full transparency
 * over 60 ms.
 */
package app.ui.base;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SearchSortActivity owner;

    public PopupDismissListener(SearchSortActivity searchSortActivity) {
        this.owner = searchSortActivity;
    }

    @Override
    public final void onDismiss() {
        View backgroundDimmer = this.owner.backgroundDimmer;
        if (backgroundDimmer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDimmer");
            throw null;
        }
        // The empty listener replaces the dismissing one set by RadioSelectionListener, so this
        // fade cannot dismiss the popup again.
        backgroundDimmer.animate().alpha(0.0F).setDuration(60L).setListener(new EmptyAnimatorListener()).start();
    }
}
