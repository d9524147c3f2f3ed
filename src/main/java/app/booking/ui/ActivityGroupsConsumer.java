/*
 * Callback passed to ActivityCentersLoader. It casts the loaded result to ActivityGroupsAndCenters
 * and hands only its activity groups to the owning view's adapter.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;

public final class ActivityGroupsConsumer implements kotlin.jvm.functions.Function1 {
    public final ActivityGroupsView owner;

    @Override
    public final Object invoke(Object obj) {
        this.owner.adapter.setItems(((ActivityGroupsAndCenters) obj).getActivityGroups());
        return null;
    }

    public ActivityGroupsConsumer(ActivityGroupsView owner) {
        this.owner = owner;
    }
}
