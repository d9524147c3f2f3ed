/*
 * Abstract data-binding base for a consent slider card. Its constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, and keeps the title, caption
 * and subtitle text views, the card and the slider. Subclasses implement setSliderViewModel to
 * supply a ConsentViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dk.brarono.sliderview.SliderView;
import membership.ConsentViewModel;

public abstract class SliderBaseBinding extends ViewDataBinding {
  public ConsentViewModel mViewModel;

  public final TextView titleView;

  public final CardView cardView;

  public final SliderView sliderView;

  public final TextView captionView;

  public final TextView subtitleView;

  public SliderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, CardView cardView, SliderView sliderView, TextView captionView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.cardView = cardView;
    this.sliderView = sliderView;
    this.captionView = captionView;
    this.subtitleView = subtitleView;
  }

  public abstract void setSliderViewModel(ConsentViewModel viewModel);
}
