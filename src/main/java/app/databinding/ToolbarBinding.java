/*
 * Stores an empty state's action button, image, title text and outer layout exactly as passed, so
 * a screen can fill or hide the whole state through one object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the empty state bindings with an image, a text and a button.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public Button actionButton;
    public ImageView emptyImage;
    public TextView titleView;
    public LinearLayout rootLayout;

    /**
     * No argument is checked; a null view simply leaves its field null.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ImageView emptyImage, TextView titleView, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.emptyImage = emptyImage;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
