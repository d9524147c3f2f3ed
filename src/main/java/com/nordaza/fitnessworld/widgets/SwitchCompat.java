package com.nordaza.fitnessworld.widgets;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;



import app.profile.SettingsCheckedListener;

/**
 * Widget that extends {@link SwitchCompat} to add the behaviour of a {@link SettingsCheckedListener} which
 * implements {@link CompoundButton.OnCheckedChangeListener}.
 */
public final class SwitchCompat extends androidx.appcompat.widget.SwitchCompat {
    public boolean listenerSuppressed;
    public static final int DEFAULT_STATE;

    /**
     * Sets a {@link CompoundButton.OnCheckedChangeListener listener}
     * to this widget which extends the {@link SwitchCompat} widget.
     * @param onCheckedChangeListener the observer callback to be invoked.
     * */
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Every listener, including null, is wrapped, so the listener passed to super is never
        // null.
        super.setOnCheckedChangeListener(new SettingsCheckedListener(this, onCheckedChangeListener));
    }

    public SwitchCompat(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }

    static {
        boolean initialValue = false;
        // The initial value is false, so DEFAULT_STATE is always 0.
        DEFAULT_STATE = initialValue ? 1 : 0;
    }
}
