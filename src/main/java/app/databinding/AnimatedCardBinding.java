/*
 * Abstract data-binding base for a card layout that stores the CardView as a public final field.
 * Concrete subclasses call this constructor with the binding component, the root view, the count
 * of observed local fields and the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dk.brarono.allanaction.demo.FrameAnimationImageView;

public abstract class AnimatedCardBinding extends ViewDataBinding {
    public final CardView cardView;

    public AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameAnimationImageView animationImage
        , CardView cardView
        , TextView repsTitleText
        , Button repsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
