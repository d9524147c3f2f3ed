package app.fitness;

/**
 * A single callback for a finished permission request. It carries no result data.
 */
public interface PermissionResultListener {
    void onPermissionResult();
}
