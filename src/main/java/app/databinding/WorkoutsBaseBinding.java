/*
 * Holds the child views and nested bindings of a data-binding layout as public fields. The
 * constructor passes the binding component, root view and local field count up to ViewDataBinding
 * and stores each view it is given. Five of those views are also stored under a second field name,
 * so each pair of fields starts out as the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.databinding.ViewDataBinding;
import com.nordaza.fitnessworld.views.NoSwipeViewPager;
import com.nordaza.fitnessworld.workouts.views.BadgesView;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

/**
 * Base of the exercise gallery binding.
 */
public abstract class WorkoutsBaseBinding extends ViewDataBinding {
    public ExerciseBaseBinding cardButtonsBinding;
    public ImageButton closeButton;
    public AnimatedCardBinding animatedCardBinding;
    public SingleViewBaseBinding pauseTimerBinding;
    public CardBinding cardBinding;
    public MetroProgressView progressView;
    public BadgesView videoBadgeView;
    /** The same views under the names that ExerciseGalleryActivity reads. */
    public BadgesView videoBadgesView;
    public SingleViewBaseBinding dimLayout;
    public CardBinding timerLayout;
    public AnimatedCardBinding completionSheetLayout;
    public ExerciseBaseBinding skipSheetLayout;
    public NoSwipeViewPager viewPager;

    public WorkoutsBaseBinding(Object bindingComponent, View root, int localFieldCount, ExerciseBaseBinding cardButtonsBinding, ImageButton closeButton, AnimatedCardBinding animatedCardBinding, SingleViewBaseBinding pauseTimerBinding, CardBinding cardBinding, MetroProgressView progressView, BadgesView videoBadgeView, NoSwipeViewPager viewPager) {
        // The superclass constructor has to run before any field is assigned, as Java requires for
        // every constructor.
        super(bindingComponent, root, localFieldCount);
        this.cardButtonsBinding = cardButtonsBinding;
        this.closeButton = closeButton;
        this.animatedCardBinding = animatedCardBinding;
        this.pauseTimerBinding = pauseTimerBinding;
        this.cardBinding = cardBinding;
        this.progressView = progressView;
        this.videoBadgeView = videoBadgeView;
        // Each alias is copied once here, so reassigning one field of a pair later, such as
        // skipSheetLayout, leaves its twin, here cardButtonsBinding, unchanged.
        this.videoBadgesView = videoBadgeView;
        this.dimLayout = pauseTimerBinding;
        this.timerLayout = cardBinding;
        this.completionSheetLayout = animatedCardBinding;
        this.skipSheetLayout = cardButtonsBinding;
        this.viewPager = viewPager;
    }
}
