/*
 * Runs one step of a badge strip's animated collapse, chosen by kind: kind 0 turns on a
 * LayoutTransition, collapses the badges and schedules a kind 2 instance 2000 ms later; any other
 * kind clears the container's transition, so later layout changes in it are not animated.
 */
package app.workouts.listeners;

import android.animation.LayoutTransition;

import com.nordaza.fitnessworld.workouts.views.BadgesView;

public final class BadgeCollapseRunnable implements Runnable {
    public final BadgesView badges;
    public final int        kind;

    public BadgeCollapseRunnable(BadgesView badges, int kind) {
        this.kind = kind;
        this.badges = badges;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                badges.badgeContainer.setLayoutTransition(new LayoutTransition());
                badges.setExpanded(false);
                badges.postDelayed(new BadgeCollapseRunnable(badges, 2), 2000L);
                break;
            case 1:
                badges.badgeContainer.setLayoutTransition(null);
                break;
            default:
                badges.badgeContainer.setLayoutTransition(null);
                break;
        }
    }

}
