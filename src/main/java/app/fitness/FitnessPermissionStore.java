/*
 * Reads and writes whether the fitness permission dialog should still be shown.
 */
package app.fitness;

public interface FitnessPermissionStore {
    void setShowPermissionDialog(boolean z);

    boolean shouldShowPermissionDialog();
}
