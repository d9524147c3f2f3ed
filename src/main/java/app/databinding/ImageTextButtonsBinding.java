/*
 * Abstract binding for a row with a goal text, a dropdown image and two buttons. It carries a
 * media item and an activity listener as bindable variables for the concrete layout binding to
 * read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.activity.detail.ActivityDescriptionViewModel;
import app.activity.detail.MediaItem;

public abstract class ImageTextButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonDropdown;
    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final Button buttonTertiary;
    @NonNull
    public final TextView goalText;

    @Bindable public ActivityDescriptionViewModel.ActivityListener mAction;
    @Bindable public MediaItem mItem;

    /**
     * Arguments map by position: imageView to buttonDropdown, textView to goalText, then the first
     * Button to buttonSubmit and the second to buttonTertiary.
     */
    public ImageTextButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, TextView textView, Button button, Button button2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDropdown = imageView;
        this.buttonSubmit = button;
        this.buttonTertiary = button2;
        this.goalText = textView;
    }
}
