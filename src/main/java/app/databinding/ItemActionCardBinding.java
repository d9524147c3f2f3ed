/*
 * Binds a card to a RecommendedClassItem: the item's name goes into a text view, and taps on a
 * button and on the card layout go to the item's own listener. setVariable stores the item under
 * id 17, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings creates each
 * listener type at most once, points it at the current item and attaches it. As a result, one
 * listener instance per role lives as long as the binding.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaza.fitnessworld.R;
import app.activity.detail.RecommendedClassItem;
import java.util.Objects;
import app.touch.ViewUtilsKt;

public class ItemActionCardBinding extends ActionBaseBinding {

  public long dirtyFlags;
  /**
   * Reused across rebinds; only its item field changes.
   */
  public SecondaryClickListener secondaryHandler;
  public ItemActionCardBinding.PrimaryClickListener primaryHandler;
  public final ConstraintLayout rootLayout;

  public ItemActionCardBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the outer card at 0, the ConstraintLayout at 1, the text view at 2 and the
    // button at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  // Receives the views looked up once from the layout.
  private ItemActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (Button) bindings[3]);
    this.dirtyFlags = -1L;
    this.rightView.setTag(null);
    this.leftView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    rootLayout = (ConstraintLayout) bindings[1];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object object) {
    boolean variableSet = true;
    if (17 == variableId) {
      this.model = (RecommendedClassItem) object;
      synchronized (this) {
        dirtyFlags |= 0x1L;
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
    RecommendedClassItem model = (RecommendedClassItem) this.model;
    String modelName = null;
    ItemActionCardBinding.SecondaryClickListener androidViewViewOnClickListenerSecondaryView = null;
    ItemActionCardBinding.PrimaryClickListener androidViewViewOnClickListenerPrimaryView = null;

    // 0x3 covers both a model change and a full invalidation, so any pass that does work refreshes
    // the text and both listeners together.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, the name and both listener locals stay null, so the text is
            // cleared and null is passed for both click listeners.
            if (model != null) {
                // read model.name
                modelName = model.name;


                // Reuses the stored listener or, on the first non-null model, creates and stores
                // one; later passes only swap its item.
                androidViewViewOnClickListenerPrimaryView = (primaryHandler == null) ? null : primaryHandler;
                androidViewViewOnClickListenerPrimaryView = (androidViewViewOnClickListenerPrimaryView == null) ? (primaryHandler = new ItemActionCardBinding.PrimaryClickListener()) : androidViewViewOnClickListenerPrimaryView;
                androidViewViewOnClickListenerPrimaryView.item = model;

                androidViewViewOnClickListenerSecondaryView = (secondaryHandler == null) ? null : secondaryHandler;
                androidViewViewOnClickListenerSecondaryView = (androidViewViewOnClickListenerSecondaryView == null) ? (secondaryHandler = new ItemActionCardBinding.SecondaryClickListener()) : androidViewViewOnClickListenerSecondaryView;
                androidViewViewOnClickListenerSecondaryView.item = model;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.rightView, modelName);
        // The button triggers onActivityInfoClicked and the whole layout triggers
        // onActivityClicked, both with the item's activity.
        ViewUtilsKt.setOnClickListener(this.leftView, androidViewViewOnClickListenerPrimaryView);
        ViewUtilsKt.setOnClickListener(this.rootLayout, androidViewViewOnClickListenerSecondaryView);
    }
  }

  /**
   * Click handler for the card layout that hands the bound item's activity to the item's listener
   * through onActivityClicked.
   */
  public static class SecondaryClickListener implements android.view.View.OnClickListener{
    public RecommendedClassItem item;

    @Override
    public void onClick(android.view.View arg0) {
        RecommendedClassItem item = this.item;
        // Throws NullPointerException if a click arrives with no item. In this class the listener
        // is attached only after its item is set.
        Objects.requireNonNull(item);
        // Kotlin's null check on the clicked view; a null view throws before the item's listener
        // is called.
        Intrinsics.checkNotNullParameter(arg0, "view");
        item.listener.onActivityClicked(item.activity);
    }
  }
  /**
   * Click handler for the button. It makes the same checks as SecondaryClickListener, but calls
   * onActivityInfoClicked.
   */
  public static class PrimaryClickListener implements android.view.View.OnClickListener{
    public RecommendedClassItem item;

    @Override
    public void onClick(android.view.View arg0) {
        RecommendedClassItem item = this.item;
        Objects.requireNonNull(item);
        Intrinsics.checkNotNullParameter(arg0, "view");
        item.listener.onActivityInfoClicked(item.activity);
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
      // Bit 0x2 alone passes the 0x3 mask, so the first pass binds the text and the listeners.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
