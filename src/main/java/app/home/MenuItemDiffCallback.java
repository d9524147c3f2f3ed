/*
 * Lets the DiffObservableList compare home menu rows by passing identity and content checks to the
 * rows' own Diffable methods. Both arguments must be non-null Diffable instances, or the cast or
 * not-null check throws.
 */
package app.home;

import app.dialog.Diffable;

import androidx.recyclerview.widget.DiffUtil;

public final class MenuItemDiffCallback
extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Diffable oldItem = (Diffable)oldObject;
        Diffable newItem = (Diffable)newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.areContentsTheSame(newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Diffable oldItem = (Diffable)oldObject;
        Diffable newItem = (Diffable)newObject;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.areItemsTheSame(newItem);
    }
}
