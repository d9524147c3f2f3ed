/*
 * Abstract binding base that adds no members of its own and passes its constructor arguments
 * straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(Object $component, View root, int localFieldCount) {
        super($component, root, localFieldCount);
    }

}
