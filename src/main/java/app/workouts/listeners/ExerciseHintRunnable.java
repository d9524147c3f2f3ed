/*
 * Deferred action for the exercise-set screen: kind 0 finishes the activity. Any other kind
 * records a video-hint event and, when the activity's showVideoHint flag is set, briefly expands
 * the video badges and then collapses them through BadgeCollapseRunnable.
 */
package app.workouts.listeners;

import android.animation.LayoutTransition;

import com.nordaza.fitnessworld.workouts.exercises.ExerciseSetActivity;
import com.nordaza.fitnessworld.workouts.views.BadgesView;

import java.util.Objects;

import prefs.counter.TimestampCounter;

public final class ExerciseHintRunnable implements Runnable {
    public final ExerciseSetActivity target;
    public final int                 kind;

    public ExerciseHintRunnable(ExerciseSetActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                target.finishActivity();
                break;
            default: {
                final ExerciseSetActivity target = this.target;
                Objects.requireNonNull(target);
                // The event is recorded whether or not the hint is then shown.
                TimestampCounter.recordEvent("show_video_hint");
                if (target.showVideoHint) {
                    final BadgesView videoBadgesView = target.videoBadgesView;
                    videoBadgesView.badgeContainer.setLayoutTransition(new LayoutTransition());
                    videoBadgesView.setExpanded(true);
                    // Timeline from this run: the expand animates at 0 ms and the transition is
                    // dropped at 2000 ms. At 2800 ms the kind 0 step re-adds the transition and
                    // collapses, and its own kind 2 step drops the transition again at 4800 ms.
                    videoBadgesView.postDelayed(new BadgeCollapseRunnable(videoBadgesView, 1), 2000L);
                    final BadgesView videoBadgesView2 = target.videoBadgesView;
                    Objects.requireNonNull(videoBadgesView2);
                    videoBadgesView2.postDelayed(new BadgeCollapseRunnable(videoBadgesView2, 0), 2800L);
                }
                break;
            }
        }
    }

}
