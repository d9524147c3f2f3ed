/*
 * Abstract binding base that keeps the recycler view from the views passed to its constructor as a
 * final field. It hands the component, root and field count to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, Button termsButton, RecyclerView recyclerView, Button faqButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
