/*
 * Runnable that removes the layout transition from the badge view's container, so later layout
 * changes there are not animated.
 */
package app.syvaza;

import com.nordaza.fitnessworld.workouts.views.RecommendationBadgeView;

public class LayoutTransitionClearer implements Runnable {

    public final RecommendationBadgeView badgeView;

    public LayoutTransitionClearer(final RecommendationBadgeView badgeView) {
        this.badgeView = badgeView;
    }

    @Override public void run() {
        badgeView.container.setLayoutTransition(null);
    }

}
