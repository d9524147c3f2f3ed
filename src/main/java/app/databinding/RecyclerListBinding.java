/*
 * Abstract binding for a list screen that keeps only the RecyclerView and the empty-state text in
 * fields. Its background, content view, title and subtitle arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public RecyclerListBinding(Object $component, View root, int localFieldCount, View background, View contentView, RecyclerView recyclerView, TextView title, TextView emptyText, TextView subtitle) {
        super($component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
