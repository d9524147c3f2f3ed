/*
 * DiffUtil callback for the brand list rows that hands both checks to the old Diffable.
 * areItemsTheSame tells DiffUtil whether two entries are one row, and areContentsTheSame whether
 * that row's shown data changed. A null item on either side fails the parameter checks.
 */
package app.brands;

import androidx.recyclerview.widget.DiffUtil;

import app.dialog.Diffable;
import kotlin.jvm.internal.Intrinsics;

public final class BrandListDiffCallback extends DiffUtil.ItemCallback<Diffable> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Diffable diffable, Diffable diffable2) {
        Diffable diffable3 = diffable;
        Diffable diffable4 = diffable2;
        Intrinsics.checkNotNullParameter(diffable3, "oldItem");
        Intrinsics.checkNotNullParameter(diffable4, "newItem");
        return diffable3.areContentsTheSame(diffable4);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Diffable diffable, Diffable diffable2) {
        Diffable diffable3 = diffable;
        Diffable diffable4 = diffable2;
        Intrinsics.checkNotNullParameter(diffable3, "oldItem");
        Intrinsics.checkNotNullParameter(diffable4, "newItem");
        return diffable3.areItemsTheSame(diffable4);
    }
}
