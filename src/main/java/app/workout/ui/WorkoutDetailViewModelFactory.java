/*
 * Dagger factory that builds a new WorkoutDetailViewModel on every get call. FactoryHolder keeps
 * one shared factory instance, created when the holder class is first used.
 */
package app.workout.ui;

import dagger.internal.Factory;

public final class WorkoutDetailViewModelFactory implements Factory {
    @Override
    public Object get() {
        return new WorkoutDetailViewModel();
    }

    public static final class FactoryHolder {
        public static final WorkoutDetailViewModelFactory instance = new WorkoutDetailViewModelFactory();
    }
}
