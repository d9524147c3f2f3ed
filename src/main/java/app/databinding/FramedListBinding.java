/*
 * Abstract base that keeps a frame container and the list view inside it as final references for a
 * concrete binding; it has no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FramedListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView listView;

    public FramedListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.listView = listView;
    }
}
