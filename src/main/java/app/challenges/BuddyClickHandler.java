/*
 * Opens one buddy's profile when that buddy's avatar on the challenge detail screen is clicked,
 * passing only the buddy's id and launching the profile for a result.
 */
package app.challenges;

import android.content.Intent;

import com.nordaza.domain.apirx.models.Buddy;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuddyClickHandler extends Lambda implements Function1 {
    public final ChallengeDetailActivity activity;
    public final Buddy buddy;

    public BuddyClickHandler(ChallengeDetailActivity challengeDetailActivity, Buddy buddy) {
        super(1);
        this.activity = challengeDetailActivity;
        this.buddy = buddy;
    }

    @Override
    public Object invoke(Object obj) {
        // The invoke argument is unused. Each handler is bound to one buddy when it is built, so
        // the observer creates a separate handler for each avatar.
        Intent createIntent = BuddyProfileActivity.createIntent(this.activity, this.buddy.getId());
        ChallengeDetailActivity challengeDetailActivity = this.activity;
        // Shares request code 1234 with BuddiesMoreClickHandler.
        challengeDetailActivity.launchActivityForResult(createIntent, 1234);
        return Unit.INSTANCE;
    }
}
