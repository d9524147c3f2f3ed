/*
 * Ties a prompt view to a bottom sheet: the view's opacity follows the sheet's slide offset, and
 * the view is hidden and its animation cleared once the sheet reaches the hidden state. The
 * constructor rejects null arguments and installs a click listener on the prompt view that
 * receives this callback.
 */
package app.view;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.activity.callbacks.ActionClickListener;
import app.util.ViewExtensionsKt;

public class BottomSheetVisibilityCallback extends BottomSheetBehavior.BottomSheetCallback {
    public View promptView;
    public BottomSheetBehavior behavior;

    public BottomSheetVisibilityCallback(View promptView, BottomSheetBehavior behavior) {
        if(promptView == null || behavior == null) {
            throw new IllegalArgumentException("Constructor parameter cannot be null.");
        }
        this.promptView = promptView;
        this.behavior = behavior;
        ViewExtensionsKt.setSafeClickListener(this.promptView, new ActionClickListener(this));
    }

    @Override  // BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
        // A NaN offset is ignored so it never reaches setAlpha.
        if(Float.isNaN(slideOffset)) {
            return;
        }
        View prompt = this.promptView;
        if(prompt != null) {
            // The view is made visible before each alpha change, so sliding back from hidden shows
            // it again; an offset of 0.5 gives half opacity.
            prompt.setVisibility(0);
            this.promptView.setAlpha(slideOffset);
        }
    }

    @Override  // BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int newState) {
        // 5 = STATE_HIDDEN
        if(newState == 5) {
            View prompt = this.promptView;
            if(prompt != null) {
                prompt.setVisibility(8);
                this.promptView.clearAnimation();
            }
        }
    }
}
