/*
 * Groups a list with a message layout, its label and a retry button, storing all four views as
 * passed so a screen can reach them through one object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

/**
 * Base of the measurements list binding.
 */
public abstract class MessageListBinding extends ViewDataBinding {
    public LinearLayout messageLayout;
    public TextView messageLabel;
    /**
     * An EmptyRecyclerView rather than a plain RecyclerView, matching the list type used in the
     * empty-state bindings.
     */
    public EmptyRecyclerView itemsList;
    public Button retryButton;

    public MessageListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout messageLayout, TextView messageLabel, EmptyRecyclerView itemsList, Button retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.messageLayout = messageLayout;
        this.messageLabel = messageLabel;
        this.itemsList = itemsList;
        this.retryButton = retryButton;
    }
}
