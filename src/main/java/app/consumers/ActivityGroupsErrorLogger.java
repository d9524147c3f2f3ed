package app.consumers;

/**
 * Stateless, so one shared INSTANCE serves all callers. accept expects a Throwable.
 */
public final class ActivityGroupsErrorLogger implements qh.e_2 {
    public static final ActivityGroupsErrorLogger INSTANCE = new ActivityGroupsErrorLogger();

    @Override
    public final void accept(Object t) {
        a2.b_2.m("Error getting activitygroups: ", (Throwable) t);
    }
}
