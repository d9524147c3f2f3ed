/*
 * Keeps the EmptyRecyclerView of a list layout for callers. The TextView argument given to the
 * constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.widgets.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
   public final EmptyRecyclerView recyclerView;

   public EmptyListBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, EmptyRecyclerView recycler) {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recycler;
   }
}
