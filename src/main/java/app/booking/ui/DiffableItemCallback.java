/*
 * Adapts DiffUtil's untyped item callback to Diffable items. It casts both arguments and asks the
 * old item to compare itself with the new one. ClassBookingsViewModel uses it to diff its row
 * list.
 */
package app.booking.ui;

import app.dialog.Diffable;
import kotlin.jvm.internal.Intrinsics;

public final class DiffableItemCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    // Whether both items show the same contents
    @Override
    public boolean areContentsTheSame(Object oldValue, Object newValue) {
        // Both casts throw ClassCastException for items that are not Diffable, and null items fail
        // the Kotlin null checks.
        Diffable oldItem = (Diffable) oldValue;
        Diffable newItem = (Diffable) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.areContentsTheSame(newItem);
    }

    // Whether both entries stand for the same item
    @Override
    public boolean areItemsTheSame(Object oldValue, Object newValue) {
        // Same casts and null checks as in areContentsTheSame.
        Diffable oldItem = (Diffable) oldValue;
        Diffable newItem = (Diffable) newValue;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.areItemsTheSame(newItem);
    }
}
