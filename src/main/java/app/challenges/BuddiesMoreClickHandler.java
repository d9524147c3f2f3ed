/*
 * Opens the buddy list screen for a challenge when the overflow counter next to the avatars is
 * clicked. It keeps the activity and the full buddy list. On invoke it converts each buddy to the
 * booking Buddy type and launches the list screen for a result.
 */
package app.challenges;

import android.content.Intent;

import com.nordaza.domain.apirx.models.Buddy;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddiesActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengeDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuddiesMoreClickHandler extends Lambda implements Function1 {
    public final ChallengeDetailActivity activity;
    public final List<Buddy> buddies;

    public BuddiesMoreClickHandler(ChallengeDetailActivity challengeDetailActivity, List<Buddy> buddies) {
        // Passes arity 1 to Lambda, which matches the single parameter of Function1.invoke. The
        // argument given to invoke is never read.
        super(1);
        this.activity = challengeDetailActivity;
        this.buddies = buddies;
    }

    @Override
    public Object invoke(Object obj) {
        BaseActivity baseActivity = this.activity;
        Iterable<Buddy> iterable = this.buddies;
        // Sizes the list to the buddy count when the iterable is a Collection, and otherwise to
        // 10, which is how collectionSizeOrDefault works.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Buddy buddy : iterable) {
            // Each buddy is mapped with fromNewBuddyObject and keeps its place in the list.
            arrayList.add(com.nordaza.domain.api.model.booking.Buddy.fromNewBuddyObject(buddy));
        }
        Intent createIntent = BuddiesActivity.createIntent(baseActivity, arrayList);
        // The result comes back to the activity under request code 1234, the same code that
        // BuddyClickHandler uses.
        baseActivity.launchActivityForResult(createIntent, 1234);
        return Unit.INSTANCE;
    }
}
