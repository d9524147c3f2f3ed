/*
 * Keeps the two buttons, the title and two LinearLayouts of a rounded panel layout as final
 * fields. The RoundedLinearLayout passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.RoundedLinearLayout;

public abstract class RoundedPanelBinding extends ViewDataBinding {
   public final Button mButton1;
   public final Button mButton2;
   public final LinearLayout mLayout1;
   public final LinearLayout mLayout2;
   public final TextView mTitle;

   /**
    * Each numbered argument goes to the field with the same number.
    */
   public RoundedPanelBinding(Object bindingComponent, View root, int localFieldCount, Button button1, Button button2, TextView title, LinearLayout layout1, LinearLayout layout2, RoundedLinearLayout roundedLayout) {
      super(bindingComponent, root, localFieldCount);
      this.mButton1 = button1;
      this.mButton2 = button2;
      this.mTitle = title;
      this.mLayout1 = layout1;
      this.mLayout2 = layout2;
   }
}
