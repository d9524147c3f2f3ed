/*
 * Holds the ImageView of one image item plus the LevelItem and TrophyViewModel.LevelListener bound
 * to it. Both variables start null because the constructor does not set them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.trophies.LevelItem;
import app.trophies.TrophyViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
   public final ImageView mImage;
   public TrophyViewModel.LevelListener mListener;
   public LevelItem mViewModel;

   public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView image) {
      super(bindingComponent, root, localFieldCount);
      this.mImage = image;
   }
}
