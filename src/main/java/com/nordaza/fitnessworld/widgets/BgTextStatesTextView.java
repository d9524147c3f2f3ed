/*
 * A text view whose label and background colour both follow one BgTextState value, which covers
 * booking types and intensity levels. The six colours are resolved once in the constructor from
 * color resources. The initial state comes from the first entry of a styled attribute set.
 * setBgTextState stores the state and then calls applyState, which picks the matching string and
 * colour and applies both to the view.
 */
package com.nordaza.fitnessworld.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.nordaza.fitnessworld.R;

import app.activity.callbacks.StyleableAttrs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widget that extends the {@link AppCompatTextView} displaying event type and intensity text.
 * */
public final class BgTextStatesTextView extends AppCompatTextView {
    /**
     * These hold resolved colour ints, not resource ids, so applyState can pass them straight to
     * setBackgroundColor.
     */
    public final int classColor;
    public final int eventColor;
    public final int personalTrainerColor;
    public final int lowIntensityColor;
    public final int moderateIntensityColor;
    public final int highIntensityColor;
    /**
     * Starts as NOT_SET, whose ordinal 0 is also the fallback when the layout gives no state
     * attribute.
     */
    public BgTextState bgTextState = BgTextState.NOT_SET;

    public enum BgTextState {
        NOT_SET,
        BOOKING_TYPE_CLASS,
        BOOKING_TYPE_EVENT,
        BOOKING_TYPE_PT,
        INTENSITY_LEVEL_LOW,
        INTENSITY_LEVEL_MODERATE,
        INTENSITY_LEVEL_INTENSIVE;

        public static final BgTextState.Companion Companion = new BgTextState.Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * NOT_SET clears the text and uses colour 0, which is fully transparent, so no badge shows.
     * The default branch returns without touching the background.
     */
    public final void applyState() {
        int i;
        switch (this.bgTextState) {
            case NOT_SET:
                setText("");
                i = 0;
                break;
            case BOOKING_TYPE_CLASS:
                setText(getContext().getString(R.string.workout_type_class));
                i = this.classColor;
                break;
            case BOOKING_TYPE_EVENT:
                setText(getContext().getString(R.string.workout_type_event));
                i = this.eventColor;
                break;
            case BOOKING_TYPE_PT:
                setText(getContext().getString(R.string.workout_type_personal_trainer));
                i = this.personalTrainerColor;
                break;
            case INTENSITY_LEVEL_LOW:
                setText(getContext().getString(R.string.workout_intensity_low));
                i = this.lowIntensityColor;
                break;
            case INTENSITY_LEVEL_MODERATE:
                setText(getContext().getString(R.string.workout_intensity_moderate));
                i = this.moderateIntensityColor;
                break;
            case INTENSITY_LEVEL_INTENSIVE:
                setText(getContext().getString(R.string.workout_intensity_intensive));
                i = this.highIntensityColor;
                break;
            default:
                return;
        }
        setBackgroundColor(i);
    }

    public final BgTextState getBgTextState() {
        return this.bgTextState;
    }

    public final void setBgTextState(BgTextState bgTextState) {
        // Null is rejected with an exception before the field is changed.
        Intrinsics.checkNotNullParameter(bgTextState, "value");
        this.bgTextState = bgTextState;
        applyState();
    }

    public BgTextStatesTextView(Context context, AttributeSet attributeSet) {
        // The platform textViewStyle is passed as the default style attribute, so theme text
        // styling still applies.
        super(context, attributeSet, android.R.attr.textViewStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context;
        this.classColor = ContextCompat.getColor(context2, R.color.charcoal_grey);
        this.eventColor = ContextCompat.getColor(context2, R.color.french_grey);
        this.personalTrainerColor = ContextCompat.getColor(context2, R.color.primary_color);
        this.lowIntensityColor = ContextCompat.getColor(context2, R.color.low_color);
        this.moderateIntensityColor = ContextCompat.getColor(context2, R.color.moderate_color);
        this.highIntensityColor = ContextCompat.getColor(context2, R.color.high_color);
        // Index 0 of this attribute set holds the state as an integer. When the attribute is
        // absent, getInt falls back to the ordinal of NOT_SET, which is 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.attrSet2);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026ble.BgTextStatesTextView)");
        int i = obtainStyledAttributes.getInt(0, this.bgTextState.ordinal());
        // Ordinals up to INTENSITY_LEVEL_INTENSIVE (6) map directly to a state. For example, 2
        // gives BOOKING_TYPE_EVENT, while 7 or higher gives BOOKING_TYPE_CLASS.
        setBgTextState(i <= BgTextState.INTENSITY_LEVEL_INTENSIVE.ordinal() ? BgTextState.values()[i] : BgTextState.BOOKING_TYPE_CLASS);
        applyState();
        // The TypedArray has to be recycled after the last read, and nothing is read from it after
        // this point.
        obtainStyledAttributes.recycle();
    }
}
