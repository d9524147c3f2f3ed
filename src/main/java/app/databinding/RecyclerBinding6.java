/*
 * Abstract binding that exposes a RecyclerView and an empty-state TextView. The constructor takes
 * the text view first and then the list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
}
