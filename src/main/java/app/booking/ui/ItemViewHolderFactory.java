/*
 * Wraps each binding's root view in a CardButtonViewHolder, the same way
 * CenterItemViewHolderFactory does.
 */
package app.booking.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import app.booking.items.CardButtonViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolderFactory implements BindingRecyclerViewAdapter.ViewHolderFactory {
    /**
     * The factory keeps no state between calls, so this one shared instance can be reused.
     */
    public static final ItemViewHolderFactory instance = new ItemViewHolderFactory();

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewDataBinding binding) {
        int viewType = BookingAdapter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(binding, "it");
        View root = binding.getRoot();
        // Throws if the binding returns a null root view.
        Intrinsics.checkNotNullExpressionValue(root, "it.root");
        return new CardButtonViewHolder(root);
    }
}
