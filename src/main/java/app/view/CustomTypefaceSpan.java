/*
 * Span that both draws and measures its text with a typeface loaded from a font resource, so the
 * measured width matches what is drawn. The constructor throws IllegalArgumentException when the
 * font cannot be loaded.
 */
package app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.res.ResourcesCompat;

public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Context context, int fontRes) {
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        if(typeface == null) {
            throw new IllegalArgumentException("Font resource couldn\'t be loaded");
        }
        this.typeface = typeface;
    }

    @Override  // android.text.style.MetricAffectingSpan
    public void updateDrawState(TextPaint ds) {
        ds.setTypeface(this.typeface);
    }

    @Override  // android.text.style.MetricAffectingSpan
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(this.typeface);
    }
}
