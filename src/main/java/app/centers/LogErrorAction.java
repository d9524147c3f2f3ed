/*
 * Shared stateless error callback for the capacity-chart load: it only records the throwable to
 * Firebase Crashlytics, so a chart failure shows nothing to the user and is not retried.
 */
package app.centers;

public final class LogErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LogErrorAction INSTANCE = new LogErrorAction();

    public LogErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        Throwable error = (Throwable) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error);
        return kotlin.Unit.INSTANCE;
    }
}
