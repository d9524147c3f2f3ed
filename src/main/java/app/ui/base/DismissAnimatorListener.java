/*
 * Dismisses the owning SearchSortActivity's popup window when an animation ends; start, repeat and
 * cancel only check their argument. RadioSelectionListener attaches it to the dimmer fade-out, so
 * the popup closes after the fade.
 */
package app.ui.base;

import android.animation.Animator;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAnimatorListener implements Animator.AnimatorListener {
    public final SearchSortActivity owner;

    public DismissAnimatorListener(SearchSortActivity searchSortActivity) {
        this.owner = searchSortActivity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Reading popupWindow before it is set throws UninitializedPropertyAccessException.
        PopupWindow popupWindow = this.owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
