/*
 * Abstract data-binding base for a checkable list screen. Its constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, and keeps the close button,
 * check button, item RecyclerView and action button in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.views.CardCheckButton;

public abstract class CheckableListBaseBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final CardCheckButton checkButton;

  public final RecyclerView itemList;

  public final Button actionButton;

  public CheckableListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, CardCheckButton checkButton, RecyclerView itemList,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.checkButton = checkButton;
    this.itemList = itemList;
    this.actionButton = actionButton;
  }
}
