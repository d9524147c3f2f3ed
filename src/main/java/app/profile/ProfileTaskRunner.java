package app.profile;

/**
 * Runs a profile task, showing the loading state while it runs when asked (app.buddies.ActionRunnable kind 5).
 */
public interface ProfileTaskRunner {
    void runTask(Runnable task, boolean showLoading);
}
