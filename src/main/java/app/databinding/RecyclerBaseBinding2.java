/*
 * Abstract data-binding base that keeps one RecyclerView and a public CardActions field.
 * Subclasses implement setVmListWithCards to supply that object, and the constructor forwards the
 * binding component, root view and field count upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.ui.CardActions;

public abstract class RecyclerBaseBinding2 extends ViewDataBinding {
  public CardActions mVmListWithCards;

  public final RecyclerView recyclerView;

  public RecyclerBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVmListWithCards(CardActions viewModel);
}
