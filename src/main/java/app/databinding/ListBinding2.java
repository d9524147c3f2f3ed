/*
 * Abstract base for list screen bindings. Of the views passed in, it keeps only the root layout
 * and the list view; the empty, error, progress and message views are not kept. Subclasses must
 * implement setViewModel, taking a StatusModels value or null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.sheet.StatusModels;

@SuppressWarnings("unchecked")
public abstract class ListBinding2 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final RecyclerView listView;

  public StatusModels viewModel;

  public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View errorView, View progressBar, ConstraintLayout rootLayout,
      RecyclerView mListView, TextView messageView) {
    // _localFieldCount is the number of observable fields the subclass watches through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listView = mListView;
  }

  public abstract void setViewModel(@Nullable StatusModels model);

}
