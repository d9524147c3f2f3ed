/*
 * Replaces every item decoration on a RecyclerView with the given one, so binding repeatedly never
 * stacks decorations. A null decoration leaves the existing ones untouched.
 */
package app.bindings;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewExtensionsKt {
    public static final void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (itemDecoration != null) {
            // Removing index 0 until the count reaches 0 clears them all before the single add.
            // For example, three decorations take three passes.
            while (recyclerView.getItemDecorationCount() > 0) {
                int itemDecorationCount = recyclerView.getItemDecorationCount();
                if (itemDecorationCount <= 0) {
                    throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount);
                }
                int itemDecorationCount1 = recyclerView.getItemDecorationCount();
                if (itemDecorationCount1 <= 0) {
                    throw new IndexOutOfBoundsException("0 is an invalid index for size " + itemDecorationCount1);
                }
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
            }
            recyclerView.addItemDecoration(itemDecoration);
        }
    }
}
