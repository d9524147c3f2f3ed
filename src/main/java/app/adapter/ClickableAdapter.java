/*
 * Gives RecyclerView adapters item-click reporting. The adapter sets itself as click listener on
 * every bound row and holds its RecyclerView weakly from attach until detach. On a click it turns
 * the row view into an adapter position and passes it to OnItemClickListener.
 */
package app.adapter;

import static app.util.ViewExtensionsKt.setSafeClickListener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public abstract class ClickableAdapter<VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH>
    implements View.OnClickListener {
  public OnItemClickListener clickListener;

  /**
   * Weak so the adapter does not keep the RecyclerView alive; null before attach and after detach.
   */
  public WeakReference<RecyclerView> recyclerView;

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = new WeakReference<>(recyclerView);
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    setSafeClickListener(holder.itemView, this);
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = null;
  }

  @Override
  public void onViewRecycled(VH holder) {
    holder.itemView.setOnClickListener(null);
  }

  @Override
  public void onClick(View v) {
    // Clicks are dropped while detached, after the RecyclerView was collected, or when no listener
    // is set. The position can be RecyclerView.NO_POSITION if the view no longer maps to an item.
    if (recyclerView != null && recyclerView.get() != null && clickListener != null) {
      clickListener.onItemClick(recyclerView.get(), v, recyclerView.get().getChildAdapterPosition(v));
    }
  }

  public interface OnItemClickListener {
    void onItemClick(RecyclerView recycler, View v, int position);
  }
}
