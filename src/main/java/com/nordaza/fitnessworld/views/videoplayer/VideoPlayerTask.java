/*
 * Wraps a VideoPlayerActivity and an action code as a Runnable, so it can be posted or scheduled.
 * When run, action 0 calls the static retry-after-error handler, and every other value calls
 * close-after-error.
 */
package com.nordaza.fitnessworld.views.videoplayer;

/**
 * Represents a generic runnable or task for the video player view.
 * */
public final class VideoPlayerTask implements Runnable {
    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerTask(VideoPlayerActivity videoPlayerView, int i) {
        super();
        this.action = i;
        this.activity = videoPlayerView;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                VideoPlayerActivity.retryAfterError(this.activity);
                return;
            default:
                VideoPlayerActivity.closeAfterError(this.activity);
        }
    }
}
