/*
 * Abstract binding base for a layout with a recycler view and an image button. The constructor
 * passes the component, root and field count to the parent and keeps both views as final, non-null
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageButton button;

    public RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.button = button;
    }

}
