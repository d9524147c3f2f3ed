/*
 * Abstract holder for a layout with a RecyclerView and two buttons. Arguments are positional: the
 * RecyclerView comes first, and buton1 and buton2 become firstButton and secondButton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerButtonsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.Button secondButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.Button buton1, android.widget.Button buton2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = buton1;
        this.secondButton = buton2;
        this.recyclerView = recyclerView;
    }
}
