/*
 * A ConstraintLayout that acts as a Checkable. A checked flag drives the android state_checked
 * drawable state and is reported to an optional Kotlin listener along with the view. When
 * toggleOnClick is on, a click toggles the flag before normal click handling runs. The constructor
 * reads both the initial checked value and toggleOnClick from XML attributes.
 */
package com.nordaza.fitnessworld.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Constraint Layout that can be checked into a 'toggled' state.
 * */
public final class CheckableConstraintLayout extends ConstraintLayout implements Checkable {
    /**
     * Optional; while it is null, changes are not reported. setChecked calls it with this view and
     * the new value.
     */
    public Function2<? super View, ? super Boolean, Unit> onCheckedStateChanged;
    public boolean toggleOnClick = true;
    public boolean checked;
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};

    /**
     * The order matters: the constructor reads android:checked at index 0 and toggleOnClick at
     * index 1.
     */
    public static final int[] CHECKABLE_ATTRS;

    static {
        int[] iArr= {android.R.attr.checked, com.nordaza.fitnessworld.R.attr.toggleOnClick};
        CHECKABLE_ATTRS = iArr;
    }


    @Override
    public int[] onCreateDrawableState(int i) {
        // Asks for one extra slot so that mergeDrawableStates has room to append state_checked.
        int[] state = super.onCreateDrawableState(i + 1);
        if (this.checked) {
            ViewGroup.mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        Intrinsics.checkNotNullExpressionValue(state, "state");
        return state;
    }

    @Override
    public void toggle() {
        this.setChecked(this.checked ^ true);
    }

    public final Function2<View, Boolean, Unit> getOnCheckedStateChanged() {
        return (Function2<View, Boolean, Unit>) this.onCheckedStateChanged;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public boolean performClick() {
        // The toggle happens before super.performClick, so any OnClickListener already sees the
        // new checked value.
        if (this.toggleOnClick) {
            this.toggle();
        }

        return super.performClick();
    }

    @Override
    public void setChecked(boolean value) {
        // Every call refreshes the drawable state and notifies the listener, even when the value
        // has not changed.
        this.checked = value;
        this.refreshDrawableState();
        Function2<? super View, ? super Boolean, Unit> listener = this.onCheckedStateChanged;
        if(listener != null) {
            View valObj = this;
            listener.invoke(valObj, (this.checked));
        }
    }

    public final void setOnCheckedStateChanged(Function2<? super View, ? super Boolean, Unit> function22) {
        this.onCheckedStateChanged = function22;
    }

    public CheckableConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // android:checked and toggleOnClick are requested, at indexes 0 and 1 of the returned array.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, CHECKABLE_ATTRS);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, attrSet)");
        final int[] attrs = CHECKABLE_ATTRS;
        final int length = attrs.length;

        // Index of android:checked within the requested attributes, or -1 when absent
        int checkedIndex = -1;
        for (int index = 0; index < length; ++index) {
            if (android.R.attr.checked == attrs[index]) {
                checkedIndex = index;
                break;
            }
        }

        // checkedIndex is 0 here, because android:checked comes first in CHECKABLE_ATTRS. The value
        // defaults to unchecked.
        this.checked = obtainStyledAttributes.getBoolean(checkedIndex, false);
        // Marking the layout clickable lets touches reach performClick, which is where the toggle
        // happens.
        this.setClickable(true);
        // Reads toggleOnClick at index 1. When the attribute is absent, toggleOnClick stays true.
        this.toggleOnClick = obtainStyledAttributes.getBoolean(1, true);
        obtainStyledAttributes.recycle();
        // Refreshes here so that a checked value set in XML shows in the drawable state straight
        // away.
        this.refreshDrawableState();
    }
}
