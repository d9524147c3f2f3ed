/*
 * Sets a TextView's text color from a string such as "#FF0000" via Color.parseColor, which throws
 * IllegalArgumentException for strings it cannot parse.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewExtensionsKt {
    public static final void setTextColorFromString(TextView textView, String str) {
        Intrinsics.checkNotNullParameter(textView, "view");
        Intrinsics.checkNotNullParameter(str, "textColor");
        textView.setTextColor(ColorStateList.valueOf(Color.parseColor(str)));
    }
}
