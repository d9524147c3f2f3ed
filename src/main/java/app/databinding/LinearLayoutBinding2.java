/*
 * Abstract binding base that keeps the linear layout found in the inflated view and passes the
 * component, root and field count on to the parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;

    public LinearLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

}
