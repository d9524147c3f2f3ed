/*
 * Abstract base View that reads styled attributes and measures itself from a desired size.
 * Subclasses supply the attribute array, handle the resulting TypedArray and do their setup in
 * init, which each constructor calls before attributes are read. onMeasure records the spec sizes
 * and then resolves the measured size from getDesiredWidth and getDesiredHeight, which subclasses
 * can override. Helpers cover color lookup, paint reset and canvas clearing.
 */
package app.ui.sheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

public abstract class MeasuredAttributeView extends View {
    private int mGeneratedHeight;
    private int mGeneratedWidth;

    public int getColor(int colorId) {
        Context context = getContext();
        Object staticRef = androidx.core.content.ContextCompat.class;
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }

    public MeasuredAttributeView(Context context) {
        super(context);
        // Runs from the View constructor before any subclass field initializers, so init must not
        // rely on subclass fields being set.
        init();
        initialize(null);
    }

    public MeasuredAttributeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
        initialize(attributeSet);
    }

    private void initialize(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // Only reached when XML attributes exist. The TypedArray is recycled right after
            // handleAttributes, so subclasses must not keep it.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, getAttributesRes());
            handleAttributes(obtainStyledAttributes);
            obtainStyledAttributes.recycle();
        }
    }

    public abstract int[] getAttributesRes();

    /**
     * By default returns the spec size stored by the latest onMeasure, so without an override the
     * view takes the size it is offered.
     */
    public int getDesiredHeight() {
        return this.mGeneratedHeight;
    }

    public int getDesiredWidth() {
        return this.mGeneratedWidth;
    }

    public abstract void handleAttributes(TypedArray typedArray);

    public abstract void init();

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth;
        int desiredHeight;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Stored before the getDesired calls below, which return these values by default.
        this.mGeneratedWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
        this.mGeneratedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int desiredWidth2 = getDesiredWidth();
        int desiredHeight2 = getDesiredHeight();
        // Integer.MIN_VALUE is AT_MOST, 1073741824 is EXACTLY
        if (mode != Integer.MIN_VALUE) {
            if (mode != 1073741824) {
                desiredWidth = desiredWidth2;
            } else {
                desiredWidth = this.mGeneratedWidth;
            }
        } else {
            // AT_MOST caps the desired size: a desired 200 with a limit of 150 gives 150. EXACTLY
            // uses the spec size, and UNSPECIFIED uses the desired size unchanged.
            desiredWidth = Math.min(desiredWidth2, this.mGeneratedWidth);
        }
        if (mode2 != Integer.MIN_VALUE) {
            if (mode2 != 1073741824) {
                desiredHeight = desiredHeight2;
            } else {
                desiredHeight = this.mGeneratedHeight;
            }
        } else {
            desiredHeight = Math.min(desiredHeight2, this.mGeneratedHeight);
        }
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void resetCanvas(Canvas canvas) {
        // CLEAR mode with color 0 wipes every pixel to transparent.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    public void resetPaint(Paint paint) {
        paint.reset();
        paint.setDither(true);
        paint.setAntiAlias(true);
    }

    public int resolveColorAttr(int attr) {
        int[] attrs = {attr};
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs);
        // Falls back to 0 (transparent) when the theme does not define the attribute.
        int color = obtainStyledAttributes.getColor(0, 0);
        obtainStyledAttributes.recycle();
        return color;
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
    }
}
