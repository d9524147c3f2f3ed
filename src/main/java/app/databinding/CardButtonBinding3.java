/*
 * Abstract data binding base for a layout with a button inside a card view. It keeps those two
 * views as final fields and exposes public fields for a banner view model and a selection handler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.BannerViewModel;
import app.booking.ui.CardActions;

public abstract class CardButtonBinding3 extends ViewDataBinding {

  public CardButtonBinding3(Object kt, View v, int localFieldCount, Button button, CardView view,
      View view2, TextView textView, TextView textView2, TextView textView3) {
    super(kt, v, localFieldCount);
    this.button = button;
    this.cardView = view;
  }

  public BannerViewModel mViewModel;

  public app.booking.ui.BannerCard.CardActions mSelectionHandler;

  public final Button button;

  public final CardView cardView;
}
