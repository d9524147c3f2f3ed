/*
 * Opens the challenge detail screen when a challenge item is tapped, using the host's feed
 * controller context to launch the activity and apply a transition.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;

import app.buddies.BuddyFeedCallback;
import app.buddies.BuddyFeedController;
import app.ui.base2.ActivityTransitions;

/**
 * Create intent to open a challenge.
 */
public class ChallengeOpenListener implements View.OnClickListener {
   public interface ChallengeHost{}
    public final ChallengeHost host;
    public final int challengeId;
    public final String challengeTitle;

    public ChallengeOpenListener(String title, int challengeId, int profileId, ChallengeHost host) {
        this.challengeTitle = title;
        this.challengeId = challengeId;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Incomplete data (no host, a non-positive id, or a null title) makes the click do
        // nothing.
        if (host != null && challengeId > 0 && challengeTitle != null) {
            // The host must be a BuddyFeedCallback and its feed context an Activity, or these
            // casts fail.
            BuddyFeedController adapter = ((BuddyFeedCallback) host).feed;
            Intent intent = ChallengeDetailActivity.createIntent(adapter.context, challengeTitle, challengeId);
            ActivityTransitions transitions = new ActivityTransitions();
            Activity activity = (Activity) adapter.context;
            activity.startActivity(intent);
            transitions.applyTransition(activity, 2);
        }
    }
}
