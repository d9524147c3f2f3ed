/*
 * Adds whole-row click reporting to a data-binding RecyclerView adapter. While attached, the
 * adapter holds a weak reference to its RecyclerView. On each bind it sets one shared
 * ItemClickHandler on the item view, and it clears that handler when the view is recycled. On a
 * click the handler turns the view into an adapter position through that RecyclerView, then passes
 * the item at that position and the position to listener. Subclasses reach the same RecyclerView
 * through getRecyclerView.
 */
package app.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import app.util.ViewExtensionsKt;

public class ClickableAdapter<T> extends BindingRecyclerViewAdapter<T> {

    /**
     * Weak, so the adapter does not keep the list view alive; it is null before attach and again
     * after detach.
     */
    public WeakReference<RecyclerView> recyclerViewRef;
    /**
     * One instance is shared by every bound row; it resolves the row from the clicked view.
     */
    public ClickableAdapter<T>.ItemClickHandler clickHandler;
    public ItemClickListener<T> listener;

    public ClickableAdapter() {
        clickHandler = new ClickableAdapter.ItemClickHandler();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position, List<Object> payloads
    ) {
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        // The listener is set before super binds the data, and it is set again on each rebind of a
        // holder.
        ViewExtensionsKt.setSafeClickListener(itemView, clickHandler);
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the reference makes both click handlers ignore clicks until the adapter is
        // attached again.
        recyclerViewRef = null;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clears the handler so a pooled view reports no clicks until it is bound again.
        holder.itemView.setOnClickListener(null);
    }

    /**
     * Gives null both when the adapter is not attached and when the referenced list has been
     * garbage collected.
     */
    public final RecyclerView getRecyclerView() {
        WeakReference<RecyclerView> ref = recyclerViewRef;
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    public final class ItemClickHandler implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            Integer position = null;
            WeakReference<RecyclerView> ref = recyclerViewRef;
            if (ref != null) {
                RecyclerView rv = ref.get();
                if (rv != null) {
                    // getChildAdapterPosition gives NO_POSITION (-1) for a view that was removed
                    // or is waiting for layout; such clicks are ignored below.
                    position = rv.getChildAdapterPosition(v);
                }
            }
            if (position == null || position.intValue() == RecyclerView.NO_POSITION) {
                return;
            }
            if (getRecyclerView() == null) {
                return;
            }
            ItemClickListener<T> listener = ClickableAdapter.this.listener;
            if (listener == null) {
                return;
            }
            // The item is looked up by its current adapter position, so it is the item shown now,
            // not the one bound earlier.
            listener.onItemClick(ClickableAdapter.this.getAdapterItem(position.intValue()), position.intValue());
        }
    }

    public interface ItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
