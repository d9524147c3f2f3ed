/*
 * Shared view-holder factory for the bookings list: it wraps each binding's root view in a
 * CardButtonViewHolder.
 */
package app.booking.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import app.booking.items.CardButtonViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CenterItemViewHolderFactory implements BindingRecyclerViewAdapter.ViewHolderFactory {
    /**
     * A single stateless instance, which ClassBookingsViewModel uses as its viewHolderFactory.
     */
    public static final CenterItemViewHolderFactory instance =
        new CenterItemViewHolderFactory();

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewDataBinding it) {
        Intrinsics.checkNotNullParameter(it, "it");
        View root = it.getRoot();
        // Throws if the binding returns a null root view.
        Intrinsics.checkNotNullExpressionValue(root, "it.root");
        return new CardButtonViewHolder(root);
    }
}
