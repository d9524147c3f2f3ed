package app.fit;

/**
 * Builds a new WorkoutMapper on every get(). The factory itself is shared through Holder.
 */
public final class WorkoutMapperFactory implements ji.a_2 {

    @Override
    public Object get() {
        return new WorkoutMapper();
    }

    public static final class Holder {
        public static final WorkoutMapperFactory instance = new WorkoutMapperFactory();
    }
}
