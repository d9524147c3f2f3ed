/*
 * Builds a new WorkoutMapper on each get call; Holder keeps one shared factory.
 */
package app.fit;

public final class WorkoutMapperFactory implements javax.inject.Provider {

    @Override
    public Object get() {
        return new WorkoutMapper();
    }

    public static final class Holder {
        public static final WorkoutMapperFactory instance = new WorkoutMapperFactory();
    }
}
