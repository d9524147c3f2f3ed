/*
 * Adds one header row to an item list adapter. The row at headerPosition gets view type -1 and a
 * holder from createHeaderViewHolder; every other row gets type 0 and a holder from
 * createItemViewHolder. Binding dispatches on the same types, so subclasses supply both factories
 * and bindItem, and may override onBindHeader.
 */
package app.adapter;

import static app.util.ViewExtensionsKt.setSafeClickListener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderItemAdapter<ITEM_TYPE, HEADER_VH extends RecyclerView.ViewHolder, ITEM_VH extends RecyclerView.ViewHolder>
    extends ItemListAdapter<ITEM_TYPE, RecyclerView.ViewHolder> {
  public int headerPosition = 0;

  @Override
  public int getItemViewType(int position) {
    boolean isHeaderPosition = position == headerPosition;
    if (isHeaderPosition) {
      return -1; // header view type
    }
    return 0; // item view type
  }

  @Override
  public int getItemCount() {
    // With three items the count is 4; with headerPosition 0, positions 1 to 3 are item rows.
    return this.items.size() + 1; // Room for header
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == -1) {
      return createHeaderViewHolder(parent, viewType);
    } else {
      return createItemViewHolder(parent, viewType);
    }
  }

  public abstract HEADER_VH createHeaderViewHolder(ViewGroup parent, int itemViewType);

  public void onBindHeader(HEADER_VH holder, int position) {
    // For inheritance
  }

  public abstract ITEM_VH createItemViewHolder(ViewGroup parent, int itemViewType);

  public abstract void bindItem(ITEM_VH holder, int position);

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only item rows get the click listener, and the header is bound without one. The cast is
    // unchecked, so createItemViewHolder must return the holder type bindItem expects.
    if (getItemViewType(position) == 0) {
      setSafeClickListener(holder.itemView, this);
      @SuppressWarnings("unchecked")
      ITEM_VH itemViewHolder = (ITEM_VH) holder;
      bindItem(itemViewHolder, position);
    } else {
      if (getItemViewType(position) == -1) {
        @SuppressWarnings("unchecked")
        HEADER_VH headerViewHolder = (HEADER_VH) holder;
        onBindHeader(headerViewHolder, position);
      } else {
        // Reached only when a subclass overrides getItemViewType to return types other than -1 and
        // 0.
        setSafeClickListener(holder.itemView, this);
      }
    }
  }
}
