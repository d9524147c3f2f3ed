/*
 * Shifts text by half the sum of ascent and descent, in both drawing and measuring; for an ascent
 * of -20 and a descent of 5 that is -7.5, truncated to -7.
 */
package ui.common;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class VerticalCenterSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) ((textPaint.ascent() + textPaint.descent()) / 2.0F);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) ((textPaint.ascent() + textPaint.descent()) / 2.0F);
    }
}
