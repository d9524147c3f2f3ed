/*
 * Runnable that, like LayoutTransitionClearer, sets the badge view container's layout transition
 * to null, so later layout changes are not animated.
 */
package app.syvaza;

import com.nordaza.fitnessworld.workouts.views.RecommendationBadgeView;

public class LayoutTransitionResetter implements Runnable {

    public final RecommendationBadgeView badgeView;

    public LayoutTransitionResetter(final RecommendationBadgeView badgeView) {
        this.badgeView = badgeView;
    }

    @Override public void run() {
        badgeView.container.setLayoutTransition(null);
    }

}
