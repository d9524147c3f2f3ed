/*
 * Abstract binding that exposes a single RecyclerView from its layout, passing the local field
 * count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount1, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount1);
        this.recyclerView = recyclerView;
    }
}
