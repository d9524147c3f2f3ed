/*
 * Holds the single ChildViewControllerLayout of a layout in a final field, so callers can reach it
 * through childLayout after construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.activities.support.ChildViewControllerLayout;

public abstract class ChildLayoutBinding extends ViewDataBinding {
    public final ChildViewControllerLayout childLayout;

    public ChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ChildViewControllerLayout childLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childLayout = childLayout;
    }
}
