/*
 * Keeps one view, passed at construction, beside the binding's root; whether the two are the same
 * view depends on the caller.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the single view binding.
 */
public abstract class SingleViewBaseBinding extends ViewDataBinding {
    public View rootView;

    public SingleViewBaseBinding(Object bindingComponent, View root, int localFieldCount, View rootView) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
    }
}
