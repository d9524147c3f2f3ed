package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Base of the close-button dialog bindings; the dialogs read it as an ImageButtonLayoutBinding.
 */
public abstract class ActivityCloseBinding extends ImageButtonLayoutBinding {

    public ActivityCloseBinding(Object bindingComponent, View root, int localFieldCount, ImageButton view0, LinearLayout view1) {
        super(bindingComponent, root, localFieldCount, view0, view1);
    }
}
