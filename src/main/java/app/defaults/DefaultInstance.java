package app.defaults;

public final class DefaultInstance implements tc.a_2 {

    /**
     * The class holds no state, so one shared instance serves all callers.
     */
    public static final DefaultInstance INSTANCE = new DefaultInstance();

}
