/*
 * Holds the views of a layout with one action button and a title text view, plus two mutable
 * fields for an ActivityItemViewModel and an item action listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.items.ActivityItemViewModel;
import app.booking.ui.ActivityListViewModel;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public final Button action;
    /**
     * model and state are not set by the constructor, so they stay null until a caller assigns
     * them.
     */
    public ActivityItemViewModel model;
    public ActivityListViewModel.ItemActionListener state;
    public final TextView title;

    public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount, Button action, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.title = textView;
    }
}
