/*
 * Opens AddonsActivity from the profile screen with one combined add-on list. The list holds the
 * user's own active add-ons, followed by those of the membership, and a missing membership or
 * membership list adds nothing. It is wrapped with Parceler for the intent extra, and the activity
 * is launched for a result under request code 446.
 */
package app.profile;

import android.content.Intent;

import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.user.AddonsActivity;
import com.nordaza.fitnessworld.user.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class OpenAddonsAction extends Lambda implements Function0 {
    public final ProfileActivity activity;
    public final User user;

    public OpenAddonsAction(ProfileActivity activity, User user) {
        super(0);
        this.activity = activity;
        this.user = user;
    }

    @Override
    public Object invoke() {
        BaseActivity activity = this.activity;
        User user = this.user;
        Objects.requireNonNull(activity);
        // The user's own list must not be null, or the check below throws.
        List activeAddons = user.getActiveAddons();
        Intrinsics.checkNotNullExpressionValue(activeAddons, "user.activeAddons");
        Membership membership = user.getMembership();
        List<Addon> membershipAddons;
        if (membership == null) {
            membershipAddons = null;
        } else {
            membershipAddons = membership.getActiveAddons();
        }
        // plus builds a new list and keeps duplicates. Example: two user add-ons and a membership
        // with one give three entries, with the user's first; with no membership only the user's
        // two remain.
        List availableAddons = kotlin.collections.CollectionsKt.plus(activeAddons, membershipAddons == null ? kotlin.collections.EmptyList.INSTANCE : membershipAddons);
        Intent intent = new Intent(activity, AddonsActivity.class);
        intent.putExtra("available_addons", org.parceler.Parcels.wrap(availableAddons));
        activity.launchActivityForResult(intent, 446, 2);
        return Unit.INSTANCE;
    }
}
