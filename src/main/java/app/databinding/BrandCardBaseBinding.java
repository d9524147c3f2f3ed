/*
 * Holds a card's model and callback as untyped slots; the constructor fills neither, so both stay
 * null until code assigns them.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the brand card binding.
 */
public abstract class BrandCardBaseBinding extends ViewDataBinding {
    public Object model;
    public Object callback;

    public BrandCardBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
