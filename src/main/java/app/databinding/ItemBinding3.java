/*
 * Abstract binding that holds an ArchivedNewsItemsViewModel and declares setViewModel for
 * subclasses; the divider view it receives is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import membership.ArchivedNewsItemsViewModel;

public abstract class ItemBinding3 extends ViewDataBinding {

    public ArchivedNewsItemsViewModel viewModel;

    public ItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ArchivedNewsItemsViewModel ViewModel);
}
