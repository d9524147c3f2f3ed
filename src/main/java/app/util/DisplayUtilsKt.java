/*
 * Converts numbers, HTML, sizes and colors for display. formatNumber uses the shared NumberFormat
 * in BasicTypes, and the size conversions read density from the system Resources.
 */
package app.util;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayUtilsKt {
    public static final String formatNumber(final Number $this$formatNumber) {
        Intrinsics.checkNotNullParameter((Object)$this$formatNumber, "<this>");
        final String format = BasicTypes.numberFormat.format((Object)$this$formatNumber);
        Intrinsics.checkNotNullExpressionValue((Object)format, "BasicTypes.numberFormat.format(this)");
        return format;
    }

    public static final Spanned fromHtml(final String $this$fromHtml) {
        Intrinsics.checkNotNullParameter((Object)$this$fromHtml, "<this>");
        Spanned spanned;
        String str;
        if (Build.VERSION.SDK_INT >= 24) {
            // API 24 and later pass mode flags 63, compact mode per the message string; older
            // releases have only the one-argument form.
            spanned = Html.fromHtml($this$fromHtml, 63);
            str = "{\n        Html.fromHtml(\u2026_HTML_MODE_COMPACT)\n    }";
        }
        else {
            spanned = Html.fromHtml($this$fromHtml);
            str = "{\n        Html.fromHtml(this)\n    }";
        }
        Intrinsics.checkNotNullExpressionValue((Object)spanned, str);
        return spanned;
    }

    public static final float dpToPxFloat(final float n) {
        return n * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Truncates toward zero: 10 dp at density 2.625 gives 26 px.
     */
    public static final int dpToPx(final int n) {
        return (int)(n * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * scaledDensity includes the user's font scale; the result is truncated like dpToPx.
     */
    public static final int dpToSp(final int n) {
        return (int)(n * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    public static final String colorToHex(final int i) {
        final StringBuilder sb = new StringBuilder();
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so 0x80336699 becomes "#336699".
        sb.append(String.format("#%06X", new Object[] { 16777215 & i }));
        return sb.toString();
    }

    public static final int applyAlpha(final int n, final float n2) {
        // Maps alpha from 0..1 to 0..255 by truncation: 0.5 gives 127.
        final int n3 = (int)(n2 * 255.0f);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(n, n3);
    }
}
