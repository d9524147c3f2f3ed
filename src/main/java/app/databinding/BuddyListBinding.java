/*
 * Declares the data-binding base for a list screen. It keeps the RecyclerView handed in by a
 * subclass, together with an ActivityDescriptionViewModel and its listener, and leaves setModel
 * for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.detail.ActivityDescriptionViewModel;

public abstract class BuddyListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ActivityDescriptionViewModel model;
    public ActivityDescriptionViewModel.ActivityListener modelListener;

    public BuddyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(ActivityDescriptionViewModel model);

}
