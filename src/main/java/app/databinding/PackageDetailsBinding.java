/*
 * Abstract binding for a package details screen that exposes a bottom text view, a background
 * image and the package RecyclerView. It takes both a view model and the activity as bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.packagedetails.PackageDetailsViewModel;
import com.nordaza.fitnessworld.packages.details.PackageDetailsActivity;

public abstract class PackageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView packageList;

    @Bindable public PackageDetailsViewModel mModel;
    @Bindable public PackageDetailsActivity mActivity;

    /**
     * Fields are filled by name, not position: bottomButton takes textView, imageView takes
     * background and packageList takes list.
     */
    public PackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView button, TextView textView, TextView textView5, ImageView background, View divider, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = textView;
        this.imageView = background;
        this.packageList = list;
    }
    public abstract void setViewModel(@Nullable PackageDetailsViewModel ViewModel);
    public abstract void setActivity(@Nullable PackageDetailsActivity Activity);

    /** The details screen sets its view model under the name model. */
    public void setModel(@Nullable PackageDetailsViewModel model) {
        // Forwards unchanged to the abstract setViewModel, so both names end in the same concrete
        // setter.
        setViewModel(model);
    }

}
