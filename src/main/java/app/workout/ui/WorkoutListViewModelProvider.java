/*
 * Provider whose get returns a new WorkoutListViewModel on every call; SingletonHolder shares one
 * provider instance, not one view model.
 */
package app.workout.ui;

public final class WorkoutListViewModelProvider implements javax.inject.Provider {
    public static final class SingletonHolder {
        public static final WorkoutListViewModelProvider instance = new WorkoutListViewModelProvider();
    }

    @Override
    public Object get() {
        return new WorkoutListViewModel();
    }
}
