package app.profile;

/**
 * Something on the profile side that brings itself up to date when a queued step runs
 * (app.booking.DispatchRunnable kind 6).
 */
public interface ProfileUpdater {
    void update();
}
