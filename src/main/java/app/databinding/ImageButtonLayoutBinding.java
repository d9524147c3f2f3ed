/*
 * Abstract holder for a layout with a close image button inside a linear layout. It stores both
 * views and defines DEFAULT_FLAG, which the static initializer sets to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.LinearLayout layout;

    static {
        DEFAULT_FLAG = 0;
    }

    public ImageButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton, android.widget.LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.layout = layout;
    }
}
