/*
 * Receives the reply to an accept or decline request for buddy-search privacy consent made from
 * the buddy feed. Each variant hides the feed's loading indicator. On error it shows a fetch-error
 * dialog whose retry reloads the feed, and on success nothing more happens.
 */
package app.buddies;

import app.repository.ApiRepository;

import app.util2.DialogUtils;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;

public final class BuddyActionCallback implements ApiRepository.ApiCallback {
    public final int variant;
    public final BuddyFeedController feed;

    @Override
    public final void onResult(final boolean isSuccess, final Object dataObject, final ApiError error) {
        // Variant 0 comes from the accept path and variant 1 from the decline path. Their only
        // difference is the ErrorRunnable variant, and ErrorRunnable reloads the feed for every
        // variant.
        switch (variant) {
            case 0:
                {
                    BuddyFeedController feed = this.feed;
                    ApiResponse response = (ApiResponse) dataObject;
                    feed.dispatchHideLoading();
                    if (error != null) {
                        DialogUtils.showFetchErrorDialog(feed.context, new ErrorRunnable(feed, 3));
                    }
                    return;
                }
            default:
                {
                    BuddyFeedController feed = this.feed;
                    ApiResponse response = (ApiResponse) dataObject;
                    feed.dispatchHideLoading();
                    if (error != null) {
                        DialogUtils.showFetchErrorDialog(feed.context, new ErrorRunnable(feed, 2));
                    }
                    return;
                }
        }
    }

    public BuddyActionCallback(final BuddyFeedController feed, final int variant) {
        this.variant = variant;
        this.feed = feed;
    }
}
