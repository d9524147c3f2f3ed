/*
 * Function object that capitalizes the first character of a string for the stored locale, so it
 * can be passed wherever a one-argument Kotlin function over strings is expected.
 */
package app.util;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocaleMapper extends Lambda implements Function1 {
    public final Locale locale;

    @Override
    public final Object invoke(final Object v) {
        final String str = (String)v;
        Intrinsics.checkNotNullParameter((Object)str, "it");
        return kotlin.text.StringsKt.capitalize(str, this.locale);
    }

    public LocaleMapper(final Locale locale) {
        super(1);
        this.locale = locale;
    }
}
