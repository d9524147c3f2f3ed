/*
 * Offers three untyped slots over a bound root; the constructor fills none of them, so each is
 * null until code assigns it.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the frame container bindings.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public Object model;
    public Object binding;
    public Object viewModel;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount, int unused) {
        super(bindingComponent, root, localFieldCount);
    }
}
