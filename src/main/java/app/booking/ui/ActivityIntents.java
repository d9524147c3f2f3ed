/*
 * Builds an explicit Intent for the given activity class from packageContext, after a Kotlin null
 * check on context that reports the passed parameter name.
 */
package app.booking.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityIntents {
    public static Intent newIntent(Context context, String parameterName, Context packageContext, Class activityClass) {
        Intrinsics.checkNotNullParameter(context, parameterName);
        return new Intent(packageContext, activityClass);
    }
}
