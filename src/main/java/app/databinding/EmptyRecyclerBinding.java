/*
 * Abstract holder for a list layout with an empty-state group. It keeps the list, the message
 * text, an enable-permission button and the empty view group, plus a nullable view model that the
 * constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonEnablePermission;
    @NonNull
    public final android.widget.LinearLayout emptyViewGroup;
    @NonNull
    public final com.nordaza.fitnessworld.widgets.EmptyRecyclerView list;
    @NonNull
    public final android.widget.TextView messageTextView;
    @Nullable
    public app.booking.ui.RecentInstructorsViewModel mViewModel;

    /**
     * Arguments are positional, in an order that differs from the fields: message text, list,
     * permission button, empty group.
     */
    public EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageTextView, com.nordaza.fitnessworld.widgets.EmptyRecyclerView list, android.widget.Button buttonEnablePermission
        , android.widget.LinearLayout emptyViewGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.buttonEnablePermission = buttonEnablePermission;
        this.emptyViewGroup = emptyViewGroup;
        this.list = list;
    }
}
