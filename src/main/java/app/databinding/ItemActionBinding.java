package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an item row's action button, title, thumbnail and subtitle. It declares no variables or
 * bindings of its own.
 */
public abstract class ItemActionBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView titleText;

    public final ImageView thumbnailImage;

    public final TextView subtitleText;

    public ItemActionBinding(Object $component, View root, int localFieldCount, Button actionButton, TextView titleText, ImageView thumbnailImage, TextView subtitleText) {
        super($component, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
    }

}
