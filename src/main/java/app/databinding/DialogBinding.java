/*
 * Abstract binding base that holds a dialog layout's two buttons, message text and button
 * container, which a subclass passes in after looking up the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

  public final Button negativeButton;
  public final Button positiveButton;
  public final TextView messageText;
  public final LinearLayout buttonContainer;

  /**
   * The parameter order differs from the field order: the positive button comes before the
   * negative one here, so subclasses must pass them in that order.
   */
  public DialogBinding(Object bindingComponent, View root, int localFieldCount, Button positiveButton, Button negativeButton, TextView messageText, LinearLayout buttonContainer) {
    super(bindingComponent, root, localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.messageText = messageText;
    this.buttonContainer = buttonContainer;
  }

}
