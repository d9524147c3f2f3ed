/*
 * Opens the expanded cast control screen from the workout detail activity when the remote media
 * client reports a status update, then removes itself from that client. The activity and client
 * are fixed at construction. The client passed in must be the one this callback was registered on,
 * or the unregister call has no callback to remove and later status updates would launch the
 * screen again.
 */
package app.workout.ui;

import android.content.Intent;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.nordaza.fitnessworld.views.videoplayer.CastExpandedControlActivity;
import com.nordaza.fitnessworld.workouts.WorkoutDetailActivity;

import java.util.Objects;

public final class CastExpandedCallback extends RemoteMediaClient.Callback {
    public final WorkoutDetailActivity activity;
    public final RemoteMediaClient mediaController;

    public CastExpandedCallback(WorkoutDetailActivity workoutDetailActivity, RemoteMediaClient mediaController) {
        this.activity = workoutDetailActivity;
        this.mediaController = mediaController;
    }

    @Override
    public void onStatusUpdated() {
        WorkoutDetailActivity workoutDetailActivity = this.activity;
        Intent createIntent = CastExpandedControlActivity.Companion.createIntent(workoutDetailActivity);
        workoutDetailActivity.startActivity(createIntent);
        RemoteMediaClient controller = this.mediaController;
        // A null client fails here, after the expanded control activity has already been started.
        Objects.requireNonNull(controller);
        // Unregisters this callback once the expanded controls have been opened.
        Preconditions.checkMainThread("Must be called from the main thread.");
        controller.unregisterCallback(this);
    }
}
