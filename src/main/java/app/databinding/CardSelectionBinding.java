/*
 * Exposes the cancel and confirm buttons of a card-selection layout and holds the
 * BooleanStateViewModel bound as the card. Subclasses supply setCard.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.challenges.BooleanStateViewModel;

public abstract class CardSelectionBinding extends ViewDataBinding {
   /**
    * The constructor does not set this field, so it stays null until it is assigned.
    */
   public BooleanStateViewModel mCard;
   public final Button mCancelButton;
   public final Button mConfirmButton;

   /**
    * Only the two buttons are kept. The text, image and plain view arguments are accepted but not
    * stored.
    */
   public CardSelectionBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, Button confirmButton, TextView textView, ImageView imageView, View view, TextView textView2) {
      super(bindingComponent, root, localFieldCount);
      this.mCancelButton = cancelButton;
      this.mConfirmButton = confirmButton;
   }

   public abstract void setCard(BooleanStateViewModel card);
}
