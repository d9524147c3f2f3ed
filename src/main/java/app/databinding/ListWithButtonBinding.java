package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithButtonBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ImageButton button;
    public final RecyclerView recyclerView2;

    /**
     * recyclerView and recyclerView2 have the same type, so only their position here tells them
     * apart.
     */
    public ListWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ImageButton button
        , RecyclerView recyclerView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.button = button;
        this.recyclerView2 = recyclerView2;
    }
}
