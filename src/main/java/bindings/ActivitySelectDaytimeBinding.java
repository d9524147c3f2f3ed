/*
 * Base of a data binding for a day and time range selection screen, holding its day list, its time
 * range list with a title, and a save button inside its container as final view fields.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectDaytimeBinding extends ViewDataBinding {
   public final Button saveButton;
   public final LinearLayout saveButtonContainer;
   public final RecyclerView timeRangeList;
   public final RecyclerView dayList;
   public final TextView timeRangeTitle;

   /**
    * Argument order is recycler, title, button, container, extra recycler, which differs from the
    * field order. Callers follow the constructor.
    */
   public ActivitySelectDaytimeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, TextView title, Button button, LinearLayout container, RecyclerView extraRecycler) {
      super(bindingComponent, root, localFieldCount);
      // The first recycler argument becomes the day list and the last one becomes the time range
      // list.
      this.dayList = recycler;
      this.timeRangeTitle = title;
      this.saveButton = button;
      this.saveButtonContainer = container;
      this.timeRangeList = extraRecycler;
   }
}
