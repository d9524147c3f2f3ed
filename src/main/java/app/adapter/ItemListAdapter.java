/*
 * Base adapter that owns its items. setItems copies the given list into the adapter's own final
 * list, so later changes to the caller's list are not shown, and a null list empties the adapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<ITEM_TYPE, VIEW_HOLDER extends RecyclerView.ViewHolder>
        extends ClickableAdapter<VIEW_HOLDER> {
  public final List<ITEM_TYPE> items = new ArrayList<>();

  public void setItems(List<ITEM_TYPE> items) {
    this.items.clear();
    if (items != null) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
