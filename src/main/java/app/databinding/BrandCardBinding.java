/*
 * Binds a brand card layout to a BrandColorItem and a click callback. setVariable stores either
 * value, sets a dirty bit and requests a rebind; executeBindings later reads the model once to
 * color the card, load the logo and fill the title and subtitle. The dirty bits are 0x1 for the
 * callback, 0x2 for the model and 0x4 for a full invalidation. Each read and reset of the bits
 * happens under the binding's own lock, so a bit set between the snapshot and the reset is not
 * lost. Card clicks reach onPositionClick, which passes the current model to whatever callback is
 * set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import brand.BrandColorItem;
import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;
import listeners.PositionClickListener;
import app.touch.ViewUtilsKt;

public class BrandCardBinding extends BrandCardBaseBinding implements PositionClickListener.PositionClickCallback {

  /**
   * Pending-change bits that executeBindings consumes and clears; any nonzero value makes
   * hasPendingBindings report true.
   */
  public long dirtyFlags;
  public final CardView cardView;
  public final ImageView logoView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final View.OnClickListener clickListener;

  public BrandCardBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills five slots: the root ConstraintLayout at index 0 and, at indexes 1 to 4,
    // the card, logo, title and subtitle views cast in the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  // Receives the views looked up once from the layout.
  private BrandCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // invalidateAll overwrites this at the end of the constructor, so the first pass sees exactly
    // 0x4.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    cardView = (CardView) bindings[1];
    // Clearing the tag removes the marker that mapBindings used to find this view.
    cardView.setTag(null);
    logoView = (ImageView) bindings[2];
    logoView.setTag(null);
    titleView = (TextView) bindings[3];
    titleView.setTag(null);
    subtitleView = (TextView) bindings[4];
    subtitleView.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // A single shared listener is created here with this binding as its callback and id 1. It is
    // attached to the card only on a 0x4 pass.
    this.clickListener=new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    // Id 6 carries the click callback. Its bit, 0x1, is not tested anywhere in executeBindings,
    // because the callback is read only when a click happens.
    if (6 == variableId) {
      this.callback = (OnViewClickListener) object;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      requestRebind();
    } else if (17 == variableId) {
      this.model = (BrandColorItem) object;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(17);
      requestRebind();
    } else {
      // Other ids are not handled here, and false tells the caller so.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the reset happen in one locked step, so bits set while the views below
      // are updated survive for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BrandColorItem model = (BrandColorItem) this.model;
    int modelBrandColor = 0;
    String modelBrandTitle = null;
    String modelBrandGifOrImageUrl = null;
    String modelBrandSubtitle = null;
    Brand modelBrand = null;


    // 0x6 means the model changed or everything was invalidated. Example: after setVariable(17,
    // item) the flags are 0x2. Since 0x2 & 0x6 is nonzero, the views refresh; since 0x2 & 0x4 is
    // zero, the listener is not attached again.
    if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves the color at 0 and all strings null, so the card is painted with
            // color 0 and the texts are set to null.
            if (model != null) {
                // read model.brandColor
                modelBrandColor = model.brandColor;
                // read model.brand
                modelBrand = model.brand;
            }


            // Title, image URL and subtitle stay null when the item has no brand, even though
            // brandColor was still read.
            if (modelBrand != null) {
                // read model.brand.title
                modelBrandTitle = modelBrand.getTitle();
                // read model.brand.gifOrImageUrl
                modelBrandGifOrImageUrl = modelBrand.getGifOrImageUrl();
                // read model.brand.subtitle
                modelBrandSubtitle = modelBrand.getSubtitle();
            }
    }
    // Only the full-invalidation bit attaches the listener, so this happens once per invalidateAll
    // rather than on every model change.
    if ((dirtyFlags & 0x4L) != 0) {

        ViewUtilsKt.setOnClickListener(this.cardView, this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.cardView.setCardBackgroundColor(modelBrandColor);
        ImageLoader.loadImage(this.logoView, modelBrandGifOrImageUrl, 0, false);
        TextViewBindingAdapter.setText(this.titleView, modelBrandTitle);
        TextViewBindingAdapter.setText(this.subtitleView, modelBrandSubtitle);
    }
  }

  @Override
  public final void onPositionClick(int position, View view) {
    // Both fields are read at click time, so a callback or model set after the last rebind is
    // still the one used.
    OnViewClickListener callback = (OnViewClickListener) this.callback;
    boolean callbackJavaLangObjectNull = false;
    BrandColorItem model = (BrandColorItem) this.model;

    callbackJavaLangObjectNull = (callback) != (null);
    // With no callback the click is ignored; a null model is passed on as is.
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
      // This replaces the bits rather than ORing them. A pending 0x1 or 0x2 is absorbed, because
      // 0x4 alone passes the 0x6 mask and also attaches the listener.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so outside changes never mark this binding dirty.
    return false;
  }
}
