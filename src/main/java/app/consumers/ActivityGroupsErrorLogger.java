/*
 * Casts each received value to Throwable and prints it to standard error after a fixed
 * activity-groups error prefix.
 */
package app.consumers;

public final class ActivityGroupsErrorLogger implements io.reactivex.functions.Consumer {
    public static final ActivityGroupsErrorLogger INSTANCE = new ActivityGroupsErrorLogger();

    @Override
    public final void accept(Object t) {
        System.err.println(kotlin.jvm.internal.Intrinsics.stringPlus("Error getting activitygroups: ", (Throwable) t));
    }
}
