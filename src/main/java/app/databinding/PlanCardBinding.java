/*
 * Abstract base keeping a plan card's buttons, image and text switchers and card layout as final
 * references for a concrete binding; it has no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlanCardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageSwitcher imageSwitcher;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextSwitcher textSwitcher;
    @NonNull
    public final Button tertiaryButton;

    /**
     * The argument order is positional and fixed by the subclass call. actionButton, primaryButton
     * and secondaryButton sit side by side, and tertiaryButton comes later, so a reorder still
     * compiles but stores the wrong buttons.
     */
    public PlanCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Button primaryButton, Button secondaryButton, CardView topLayout, FrameLayout frameLayout, ImageSwitcher imageSwitcher, ConstraintLayout cardLayout, Button tertiaryButton, CardView bottomLayout, TextSwitcher textSwitcher, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardLayout = cardLayout;
        this.imageSwitcher = imageSwitcher;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.textSwitcher = textSwitcher;
        this.tertiaryButton = tertiaryButton;
    }
}
