package app.bindings;

import androidx.lifecycle.Lifecycle;

/**
 * Maps the lifecycle event that a view model mirrors for a MapView to the branch of the binding
 * that forwards it: 1 start, 2 resume, 3 pause, 4 stop, 5 create (then the map is requested).
 * Other events (destroy, any) have no branch and give -1.
 */
public final class MapViewDataBindingAdapter {

    private MapViewDataBindingAdapter() {
    }

    public static int branchOf(Lifecycle.Event event) {
        switch (event) {
            case ON_START:
                return 1;
            case ON_RESUME:
                return 2;
            case ON_PAUSE:
                return 3;
            case ON_STOP:
                return 4;
            case ON_CREATE:
                return 5;
            default:
                return -1;
        }
    }
}
