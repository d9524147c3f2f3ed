/*
 * Raises text by 1.3 times the font ascent, applied in both drawing and measuring so the line
 * layout matches; with an ascent of -10 the shift is -13.
 */
package ui.common;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaleBaselineSpan extends MetricAffectingSpan {

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (textPaint.ascent() * 1.3);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift += (int) (textPaint.ascent() * 1.3);
    }
}
