/*
 * Abstract binding that holds a frame-animation image view and its button, and passes the layout
 * root and listener-slot count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import dk.brarono.allanaction.demo.FrameAnimationImageView;

public abstract class FrameAnimationBinding extends ViewDataBinding {
    @NonNull
    public final FrameAnimationImageView demoImageView;
    @NonNull
    public final Button nextImage;

    /**
     * The button argument is stored as nextImage.
     */
    public FrameAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameAnimationImageView demoImageView, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.demoImageView = demoImageView;
        this.nextImage = button;
    }
}
