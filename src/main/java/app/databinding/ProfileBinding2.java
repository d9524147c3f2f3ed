/*
 * Abstract base for a profile chip row binding that keeps the name, avatar and subtitle views
 * passed in. The constructor accepts the indicator container and select indicator but does not
 * keep them. Subclasses implement setViewModel for a chip item model or null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.booking.ui.ChipItemViewModel;
import com.nordaza.fitnessworld.views.SelectIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ProfileBinding2 extends ViewDataBinding {

  public final TextView nameView;

  public final CircleImageView avatarView;

  public final TextView subtitleView;

  public ChipItemViewModel viewModel;


  public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout indicatorContainer, SelectIndicator indicator, TextView nameView,
      CircleImageView CircleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = CircleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable ChipItemViewModel model);

}
