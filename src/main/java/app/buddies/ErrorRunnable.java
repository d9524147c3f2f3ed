package app.buddies;

/**
 * Retry action for buddy-feed error dialogs: every variant reloads the feed.
 */
public final class ErrorRunnable implements Runnable {
    public final int variant;
    public final BuddyFeedController feed;

    public ErrorRunnable(final BuddyFeedController feed, final int variant) {
        this.variant = variant;
        this.feed = feed;
    }

    @Override
    public final void run() {
        // The variant is stored but the switch has only a default branch, so it has no effect.
        switch (variant) {
            default:
                feed.loadFeed();
                return;
        }
    }
}
