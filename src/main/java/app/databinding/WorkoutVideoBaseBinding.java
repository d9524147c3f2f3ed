/*
 * Holds the views of a workout video screen: a close button, a ChildViewControllerLayout
 * container, a progress view, a badge view and the CardBinding of the included pause timer layout.
 * Every field is final and set once in the constructor; a concrete subclass locates the views and
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.activities.support.ChildViewControllerLayout;
import com.nordaza.fitnessworld.workouts.views.BadgesView;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public abstract class WorkoutVideoBaseBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ChildViewControllerLayout container;
    public final CardBinding pauseTimer;
    public final MetroProgressView progressView;
    public final BadgesView videoBadgeView;

    public WorkoutVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, ChildViewControllerLayout container, CardBinding pauseTimer, MetroProgressView progressView, BadgesView videoBadgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.pauseTimer = pauseTimer;
        this.progressView = progressView;
        this.videoBadgeView = videoBadgeView;
    }
}
