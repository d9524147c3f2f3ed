/*
 * Binds a card with an image and a title to a HomeMenuOptionReversedItem, whose drawable and title
 * are resource ids, and forwards card clicks to a callback. setVariable sets bit 0x1 for the
 * callback or 0x2 for the model and requests a rebind; invalidateAll sets 0x4. executeBindings
 * refreshes the image and title when the model changed or everything was invalidated. It attaches
 * the one shared click listener only on a full invalidation. onPositionClick reads the callback
 * and the model at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ImageLoader;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;
import listeners.PositionClickListener;
import app.home.menu.HomeMenuOptionReversedItem;
import app.touch.ViewUtilsKt;

public class ImageTextCardBinding2 extends CategoryCardBaseBinding implements PositionClickListener.PositionClickCallback {

  public long dirtyFlags;
  public final CardView cardView;
  public final View.OnClickListener clickListener;

  public ImageTextCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: the card at 0, the image at 1 and the title at 2. The image and title go to the
    // base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // Receives the views looked up once from the layout.
  private ImageTextCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The trailing 4 is passed straight to the base constructor.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], 4);
    this.dirtyFlags = -1L;
    this.actionImageView.setTag(null);
    cardView = (CardView) bindings[0];
    cardView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listener is created once and reused. Because it is attached only on 0x4, the same
    // listener stays on the card across model changes.
    this.clickListener=new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // The callback bit, 0x1, is not tested in executeBindings, because onPositionClick reads the
    // field directly.
    if (6 == variableId) {
      this.callback = (OnViewClickListener) object;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    } else if (17 == variableId) {
      this.model = (HomeMenuOptionReversedItem) object;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(17);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HomeMenuOptionReversedItem model = (HomeMenuOptionReversedItem) this.model;
    Integer modelDrawableRes = null;
    int modelDrawableResViewDatabindingGetNoneZeroIntegerToIntModelDrawableRes = 0;
    int modelTitleResViewDatabindingGetNoneZeroIntegerToIntModelTitleRes = 0;
    Integer modelTitleRes1 = null;

    // 0x6 covers a model change or a full invalidation; a callback-only change (0x1) skips the
    // view updates.
    if ((dirtyFlags & 0x6L) != 0) {

            if (model != null) {
                // read model.drawableRes
                modelDrawableRes = model.drawableRes;
                // read model.titleRes
                modelTitleRes1 = model.titleRes;
            }

        // safeUnbox turns a null Integer into 0, so a null model or a null resource field ends up
        // as 0 here.
        modelDrawableResViewDatabindingGetNoneZeroIntegerToIntModelDrawableRes = ViewDataBinding.safeUnbox(modelDrawableRes);
        modelTitleResViewDatabindingGetNoneZeroIntegerToIntModelTitleRes = ViewDataBinding.safeUnbox(modelTitleRes1);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        ImageLoader.setImageResourceIfNonZero(this.actionImageView, modelDrawableResViewDatabindingGetNoneZeroIntegerToIntModelDrawableRes);
        // Example: titleRes 0 (or null) clears the title with setText(null). Any other value is
        // used as a string resource id through setText(int).
        if (modelTitleResViewDatabindingGetNoneZeroIntegerToIntModelTitleRes != 0) {
            this.titleView.setText(modelTitleResViewDatabindingGetNoneZeroIntegerToIntModelTitleRes);
        } else {
            this.titleView.setText(null);
        }
    }
    // Runs after the view updates. On the first pass the flags are 0x4, so both blocks run.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewUtilsKt.setOnClickListener(this.cardView, this.clickListener);
    }
  }

  @Override
  public final void onPositionClick(int position, View view) {
    OnViewClickListener callback = (OnViewClickListener) this.callback;
    boolean callbackJavaLangObjectNull = false;
    HomeMenuOptionReversedItem model = (HomeMenuOptionReversedItem) this.model;

    callbackJavaLangObjectNull = (callback) != (null);
    // With no callback nothing happens; the model may be null and is passed unchanged.
    if (callbackJavaLangObjectNull) {


        callback.onViewClicked(model);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending 0x1 or 0x2. Nothing is lost, because 0x4 also passes the 0x6 mask.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
