/*
 * Wraps one RecyclerView of a layout in a final field, set from the constructor so callers reach
 * it directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
   public final RecyclerView mRecycler;

   public RecyclerBinding2(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
      super(bindingComponent, root, localFieldCount);
      this.mRecycler = recycler;
   }
}
