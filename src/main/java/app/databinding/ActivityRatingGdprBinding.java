/*
 * Keeps its layout's rounded container as a typed field, so it can be reached directly once the
 * base ViewDataBinding has been set up with the root.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.nordaza.fitnessworld.views.RoundedLinearLayout;

/**
 * Base of the rounded container binding.
 */
public abstract class ActivityRatingGdprBinding extends ViewDataBinding {
    public RoundedLinearLayout container;

    public ActivityRatingGdprBinding(Object bindingComponent, View root, int localFieldCount, RoundedLinearLayout roundedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.container = roundedLayout;
    }
}
