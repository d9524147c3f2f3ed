package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
   public final Button mButton;
   public final LinearLayout mContainer;
   public final RecyclerView mExtraRecycler;
   public final RecyclerView mRecycler;
   public final TextView mTitle;

   /**
    * Argument order is recycler, title, button, container, extra recycler, which differs from the
    * field order. Callers follow the constructor.
    */
   public ListPanelBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, TextView title, Button button, LinearLayout container, RecyclerView extraRecycler) {
      super(bindingComponent, root, localFieldCount);
      this.mRecycler = recycler;
      this.mTitle = title;
      this.mButton = button;
      this.mContainer = container;
      this.mExtraRecycler = extraRecycler;
   }
}
