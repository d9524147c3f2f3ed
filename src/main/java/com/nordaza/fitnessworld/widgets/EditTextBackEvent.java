/*
 * An EditText that hands the back key to an optional BackEventListener before the input method
 * consumes it, passing the view and its current text.
 */
package com.nordaza.fitnessworld.widgets;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import app.ui.sheet.BackEventListener;

/**
 * Widget that provides back button event listening on the attached Edit Text.
 * */
public final class EditTextBackEvent extends EditText {
    /**
     * Null until setOnEditTextImeBackListener is called; until then, back presses are not
     * reported.
     */
    public BackEventListener imeBackListener;

    public EditTextBackEvent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    @Override
    public boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Only the key-up of BACK counts, so one press gives one callback rather than two.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            BackEventListener backEventListener = this.imeBackListener;
            if (backEventListener != null) {
                if (backEventListener != null) {
                    backEventListener.onBackEvent(this, this.getText().toString());
                }
            }
        }

        // The event still goes to the superclass afterwards, so the default back handling is not
        // suppressed.
        return super.onKeyPreIme(i, keyEvent);
    }

    public final void setOnEditTextImeBackListener(BackEventListener backEventListener) {
        Intrinsics.checkNotNullParameter(backEventListener, "listener");
        this.imeBackListener = backEventListener;
    }
}
