package app.buddies;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api2.ApiServices;

import app.adapter.ClickableAdapter.OnItemClickListener;

import app.api.callback.ApiCallback;

import app.repository.WorkoutCommands;

import app.ui.base2.ActivityTransitions;

import app.ui.listeners.ChallengeOpenListener;

import app.util2.DialogUtils;

import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.FeedItem;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.api.model.util.UserData;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.views.OptionDialog;

import provider.RepositoryProvider;

import app.context.ContextUtils;

/**
 * Buddy-feed callback whose behaviour depends on the variant chosen at construction. Variant 0
 * handles the friends-feed reply: it fills the adapter and then fetches the current user with a
 * variant 3 instance. Every other variant handles that user reply and decides whether to show the
 * buddy-search privacy consent dialog. The same class also serves as the feed's row click
 * listener, which opens a buddy profile, and as its challenge host.
 */
public final class BuddyFeedCallback implements ApiCallback, OnItemClickListener, ChallengeOpenListener.ChallengeHost {
    public final int variant;
    public final BuddyFeedController feed;

    public BuddyFeedCallback(final BuddyFeedController feed, final int variant) {
        this.variant = variant;
        this.feed = feed;
    }

    @Override
    public void onResult(final Object dataObject, final ApiError error) {
        // The controller builds variant 1 for row clicks and variant 2 for the challenge host, but
        // only variants 0 and 3 are created with an API call in mind.
        switch (this.variant) {
            case 0:
                {
                    BuddyFeedController feed = this.feed;
                    ApiResponse response = (ApiResponse) dataObject;
                    // Loading is cleared first, so every outcome of the feed request leaves the
                    // indicator hidden.
                    feed.dispatchHideLoading();
                    if (error != null) {
                        // Retrying through ErrorRunnable reloads the whole feed.
                        DialogUtils.showFetchErrorDialog(feed.context, new ErrorRunnable(feed, 0));
                    } else if (response != null && response.getData() != null) {
                        // The feed items are shown before the user request is sent, so the list
                        // stays visible while the consent state is checked.
                        feed.adapter.setItems(((ListData) response.getData()).getList());
                        ApiServices services = RepositoryProvider.getApiServices();
                        // This chained request's reply comes back into this class in its default
                        // branch, because variant 3 is not 0.
                        BuddyFeedCallback callback = new BuddyFeedCallback(feed, 3);
                        services.mainService.getUser().enqueue(new api2.ApiCallback<>(callback));
                    } else {
                        // A reply with no error but no data gets a generic error message rather
                        // than the retry dialog.
                        Context context = feed.context;
                        DialogUtils.showInfoDialog(context, null, context.getString(R.string.general_error_generic), null);
                    }
                    return;
                }
            default:
                {
                    BuddyFeedController feed = this.feed;
                    ApiResponse response = (ApiResponse) dataObject;
                    // Continues only with an error, or with user data and a consent state asking for
                    // a prompt, and only on a screen that can still show dialogs. Otherwise the reply
                    // is dropped.
                    if ((error != null || response != null && response.getData() != null
                            && ((UserData) response.getData()).getUser().getAllGdpr().mBuddyGdpr.shouldPromptUser())
                            && ContextUtils.isUsable(feed.context)) {
                        // An error on the user request offers a retry of the feed itself
                        // (ErrorRunnable reloads the feed), not of the user request alone.
                        if (error != null) {
                            DialogUtils.showFetchErrorDialog(feed.context, new ErrorRunnable(feed, 1));
                        } else {
                            // One WorkoutCommands instance is shared by both dialog buttons.
                            WorkoutCommands commands = new WorkoutCommands();
                            // The dialog cannot be cancelled, so the user must pick a button.
                            // Decline runs ComplianceRunnable variant 0 and accept runs variant 1,
                            // and each sends its consent request.
                            new OptionDialog(feed.context).setDialogTitle(R.string.compliance_title_buddy_search_privacy)
                                    .setDialogMessage(R.string.compliance_text_buddy_search_privacy)
                                    .setNegativeButtonText(R.string.compliance_decline_buddy_search_privacy)
                                    .setNegativeButtonColor(R.color.alert_warning)
                                    .setNegativeButtonListener(new ComplianceRunnable(feed, commands, 0))
                                    .setPositiveButtonText(R.string.compliance_accept_buddy_search_privacy)
                                    .setPositiveButtonListener(new ComplianceRunnable(feed, commands, 1))
                                    .setPositiveButtonColor(R.color.primary_color).setIsCancelable(false).show();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void onItemClick(final RecyclerView recyclerView, final View view, final int position) {
        BuddyFeedController feed = this.feed;
        // The clicked position indexes straight into the adapter's current items, so it must be
        // within the list.
        FeedItem item = feed.adapter.items.get(position);
        ActivityTransitions transitions = new ActivityTransitions();
        Context context = feed.context;
        // The controller's context is cast to Activity, so this works only when the feed is hosted
        // directly by an activity.
        Activity activity = (Activity) context;
        // The profile is opened for a result under request code 504, and the transition is applied
        // after the start call.
        activity.startActivityForResult(BuddyProfileActivity.createIntent(context, item.getUserId()), 504);
        transitions.applyTransition(activity, 2);
    }
}
