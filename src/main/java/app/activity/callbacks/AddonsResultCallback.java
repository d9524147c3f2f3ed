/*
 * Reacts to a login result on one of two screens, chosen by kind: 0 for the notifications screen
 * and 1 for the addons screen, with target holding that screen. The notifications branch reloads
 * on success and only drops the loading indicator on failure. The addons branch rebuilds the addon
 * list from the returned user and sets the activity's result.
 */
package app.activity.callbacks;

import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.NotificationsActivity;
import com.nordaza.fitnessworld.user.AddonsActivity;

import login2.AuthView;
import app.util2.DialogUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class AddonsResultCallback implements AuthView.LoginCallback {
    /**
     * Set only by the constructors. Any value other than 0 takes the addons branch, so target must
     * then be an AddonsActivity or the cast fails.
     */
    public final int kind;
    public final Object target;

    public AddonsResultCallback(NotificationsActivity notificationsActivity) {
        this.kind = 0;
        this.target = notificationsActivity;
    }

    public AddonsResultCallback(AddonsActivity addonsActivity) {
        this.kind = 1;
        this.target = addonsActivity;
    }

    @Override
    public final void onResult(boolean z, User user) {
        switch (kind) {
            case 0:
                NotificationsActivity notificationsActivity = (NotificationsActivity) this.target;
                int i = NotificationsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(notificationsActivity);
                if (z) {
                    notificationsActivity.loadNotifications();
                    return;
                } else {
                    DialogUtils.hideLoading(notificationsActivity);
                    return;
                }
            default:
                AddonsActivity addonsActivity = (AddonsActivity) this.target;
                int i2 = AddonsActivity.DEFAULT_MODE;
                Objects.requireNonNull(addonsActivity);
                DialogUtils.hideLoading(addonsActivity);
                // Membership addons are added before the user's own addons, and duplicates are
                // kept. A null list on either side is skipped, so the result is empty when both
                // are null.
                ArrayList<Addon> arrayList = new ArrayList<>();
                if (user.getMembership() != null && user.getMembership().getActiveAddons() != null) {
                    arrayList.addAll(user.getMembership().getActiveAddons());
                }
                if (user.getActiveAddons() != null) {
                    arrayList.addAll(user.getActiveAddons());
                }
                addonsActivity.addonsAdapter.setItems(arrayList);
                addonsActivity.setResult(-1);
                return;
        }
    }
}
