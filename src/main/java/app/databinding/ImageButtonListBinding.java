/*
 * Abstract binding base for a layout with an image button and a recycler view. The constructor
 * hands the binding component, root and local field count to the parent and keeps both views as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageButtonListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton imageButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ImageButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.recyclerView = recyclerView;
    }

}
