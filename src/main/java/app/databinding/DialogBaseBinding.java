package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list dialog bindings with two buttons; their screens read it as a ListWithButtonsBinding.
 */
public abstract class DialogBaseBinding extends ListWithButtonsBinding {

    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button view0, RecyclerView view1, Button view2) {
        super(bindingComponent, root, localFieldCount, view0, view1, view2);
    }
}
