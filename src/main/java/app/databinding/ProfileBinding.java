/*
 * Abstract binding for a profile row with four text views and a ProfileViewModel that subclasses
 * set through setViewModel; the image view it receives is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textDescription;
    public final TextView textAction;

    public ProfileViewModel viewModel;

    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textTitle, TextView textSubtitle, ImageView image, TextView textDescription
        , TextView textAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textDescription = textDescription;
        this.textAction = textAction;
    }

    public abstract void setViewModel(ProfileViewModel ViewModel);

    /**
     * A blank final that the static block below assigns exactly once, to 0.
     */
    public static final int STATE_DEFAULT;

    static {
        STATE_DEFAULT = 0;
    }
}
