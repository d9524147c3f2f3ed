/*
 * Gives the layout bindings a common abstract parent that forwards component, root and
 * listener-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

    public abstract class ViewBindingBase  extends ViewDataBinding {
        
        public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        }
    }
