/*
 * Abstract ViewDataBinding base that only forwards component, root view and local field count to
 * its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    public BaseDataBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
