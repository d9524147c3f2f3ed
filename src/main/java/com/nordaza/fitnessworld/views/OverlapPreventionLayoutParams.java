/*
 * Layout params for ConstraintLayout children that also carry an optional bottomToTopIfOverlaps
 * value. Only the XML constructor parses it; the size and copy constructors leave it at UNSET,
 * which hasConstraintBottomToTopIfOverlaps reports as absent.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.callbacks.StyleableAttrs;

/**
 * Constraint layout params that add the bottomToTopIfOverlaps constraint attribute.
 */
public final class OverlapPreventionLayoutParams extends ConstraintLayout.LayoutParams {

    /**
     * Redeclared as 0, hiding the parent's UNSET of the same name, so every check in this class
     * treats 0 as not set.
     */
    @Deprecated
    public static final int UNSET = 0;
    @Deprecated
    public static final String DEFAULT_DIMENSION_RATIO = "1:1";

    public OverlapPreventionLayoutParams(final int width, final int height) {
        super(width, height);
    }

    public OverlapPreventionLayoutParams(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.OverlapPreventionConstraintLayout);
        final int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            final int attr = a.getIndex(i);
            // Only the attribute at index 0 of the styleable array is handled; any other index is
            // skipped.
            if (attr == 0) {
                // Either a view id reference or a plain integer value
                this.bottomToTopIfOverlaps = a.getResourceId(attr, this.bottomToTopIfOverlaps);
                // A plain number gives no resource id, so the value is read again as an integer;
                // for example, 12 yields resource id 0, then int 12.
                if (this.bottomToTopIfOverlaps == UNSET) {
                    this.bottomToTopIfOverlaps = a.getInt(attr, UNSET);
                }
            }
        }
        // The TypedArray must be recycled and is not read after this.
        a.recycle();
    }

    public OverlapPreventionLayoutParams(final ViewGroup.LayoutParams source) {
        super(source);
    }

    private int bottomToTopIfOverlaps = UNSET;

    public int getBottomToTopIfOverlaps() {
        return bottomToTopIfOverlaps;
    }

    public boolean hasConstraintBottomToTopIfOverlaps() {
        return bottomToTopIfOverlaps != UNSET;
    }

    private static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

    }

    /**
     * "1:1" makes ConstraintLayout keep width equal to height for this child.
     */
    public final void setDefaultDimensionRatio() {
        dimensionRatio = DEFAULT_DIMENSION_RATIO;
    }

}
