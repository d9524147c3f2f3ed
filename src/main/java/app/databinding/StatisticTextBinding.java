/*
 * Binds one hint item to three text views. The item's hint text goes to button, its hint
 * visibility and a click handler go to indicator, and its title and title visibility go to
 * imageView. setVariable stores the item and requests a rebind, and onFieldChange records which of
 * the item's observables changed. executeBindings then takes those dirty bits, rereads and
 * re-registers only the observables that changed, and writes only the views they affect.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.torrerex.hinttool.ClickAction;
import app.torrerex.hinttool.TorreRexHintItem;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;
import listeners.PositionClickListener;

/**
 * Binds a TorreRexHintItem held in extra. Bits 0x1 to 0x8 are its four observable fields,
 * 0x10 is the item itself and 0x20 the initial bind.
 */
public class StatisticTextBinding extends CategoryCardBaseBinding implements PositionClickListener.PositionClickCallback {
  /**
   * Starts at -1 and is replaced by 0x20 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  public final View.OnClickListener mCallback1;
  
  public StatisticTextBinding(DataBindingComponent fcomponent, View root) {
    // Four slots with no id map: slot 0 is the root ConstraintLayout and slots 1 to 3 are the text
    // views.
    this(fcomponent, root, mapBindings(fcomponent, root, 4, null, null));
  }
  
  private StatisticTextBinding(DataBindingComponent fcomponent, View root, Object[] bindings) {
    // localFieldCount 4 gives one listener slot to each observable of the item, numbered 0 to 3 as
    // executeBindings registers them.
    super(fcomponent, root, 4, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
    ((TextView)this.button).setTag(null);
    ((TextView)this.indicator).setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((TextView)this.imageView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The callback is created before invalidateAll so the initial pass has a listener to attach;
    // its id 1 is ignored by onPositionClick.
    this.mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    ObservableField objectObservable;
    ObservableBoolean booleanObservable;
    // localFieldId is the slot passed to updateRegistration: 0 is hintText, 1 hintVisible, 2
    // titleVisible and 3 title, and each sets bit 1 shifted left by its slot.
    switch (localFieldId) {
      case 3:
        objectObservable = (ObservableField)object;
        // fieldId 0 means the whole observable changed, which is what set() on ObservableField and
        // ObservableBoolean reports; any other id is ignored and returns false.
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
          } 
        } 
        return false;
      case 2:
        booleanObservable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      case 1:
        booleanObservable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          } 
        } 
        return false;
      case 0:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
          } 
        } 
        return false;
    } 
    return false;
  }
  
  @Override
  public final void onPositionClick(int sourceId, View callbackArg_0) {
    boolean flag;
    // Reads the item at click time, so a click before setVariable, or on an item with no listener,
    // does nothing.
    TorreRexHintItem TorreRexHintItemextra = (TorreRexHintItem)this.extra;
    if (TorreRexHintItemextra != null) {
      flag = true;
    } else {
      flag = false;
    } 
    if (flag) {
      ClickAction ClickActionlistener = TorreRexHintItemextra.listener;
      if (ClickActionlistener != null)
        ClickActionlistener.onClick(); 
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 12 is the only accepted variable; any other id returns false.
    if (12 == variableId) {
      this.extra = (TorreRexHintItem)variable;
      synchronized (this) {
        // Every per-field mask in executeBindings includes 0x10, so a new item makes all four
        // fields be reread and re-registered.
        this.mDirtyFlags |= 0x10L;
      } 
      notifyPropertyChanged(12);
      requestRebind();
      return true;
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so changes reported while the views are
      // being written set fresh bits for the next pass and are not lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    TorreRexHintItem hintItem = (TorreRexHintItem)this.extra;
    String str = null;
    SpannableString spannable;
    boolean titleVisibleValue;
    boolean hintVisibleValue;
    // 0x3F covers all six bits, and each mask such as 0x31 joins one field bit with the item and
    // initial bits. Example: if only titleVisible changed, l = 0x4, so only the 0x34 block runs.
    // The other values keep their defaults and are never written, because the setter checks below
    // use the same masks.
    if ((0x3FL & l) != 0L) {
      if ((l & 0x31L) != 0L) {
        ObservableField hintTextField;
        if (hintItem != null) {
          hintTextField = hintItem.hintText;
        } else {
          hintTextField = null;
        } 
        // Re-registering moves slot 0's listener from the old item's observable to the current
        // one; with a null item the slot is cleared and the hint text becomes null.
        updateRegistration(0, hintTextField);
        if (hintTextField != null) {
          spannable = (SpannableString)hintTextField.get();
        } else {
          spannable = null;
        } 
      } else {
        spannable = null;
      } 
      if ((l & 0x32L) != 0L) {
        ObservableBoolean hintVisibleField;
        if (hintItem != null) {
          hintVisibleField = hintItem.hintVisible;
        } else {
          hintVisibleField = null;
        } 
        updateRegistration(1, hintVisibleField);
        if (hintVisibleField != null) {
          hintVisibleValue = hintVisibleField.get();
        } else {
          hintVisibleValue = false;
        } 
      } else {
        hintVisibleValue = false;
      } 
      if ((l & 0x34L) != 0L) {
        ObservableBoolean titleVisibleField;
        if (hintItem != null) {
          titleVisibleField = hintItem.titleVisible;
        } else {
          titleVisibleField = null;
        } 
        updateRegistration(2, titleVisibleField);
        if (titleVisibleField != null) {
          titleVisibleValue = titleVisibleField.get();
        } else {
          titleVisibleValue = false;
        } 
      } else {
        titleVisibleValue = false;
      } 
      if ((l & 0x38L) != 0L) {
        ObservableField titleField;
        if (hintItem != null) {
          titleField = hintItem.title;
        } else {
          titleField = null;
        } 
        updateRegistration(3, titleField);
        if (titleField != null)
          str = (String)titleField.get(); 
      } 
    } else {
      spannable = null;
      str = null;
      titleVisibleValue = false;
      hintVisibleValue = false;
    } 
    if ((l & 0x31L) != 0L)
      TextViewBindingAdapter.setText((TextView)this.button, spannable); 
    // Only the initial bind attaches this listener, because mCallback1 never changes and reads the
    // item for itself when clicked.
    if ((0x20L & l) != 0L)
      ViewUtilsKt.setOnClickListener((TextView)this.indicator, this.mCallback1); 
    if ((0x32L & l) != 0L)
      ViewUtilsKt.setVisible((TextView)this.indicator, hintVisibleValue); 
    if ((l & 0x38L) != 0L)
      TextViewBindingAdapter.setText((TextView)this.imageView, str); 
    if ((l & 0x34L) != 0L)
      ViewUtilsKt.setVisible((TextView)this.imageView, titleVisibleValue); 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is in every mask, so this forces a full pass that also attaches the click listener.
      this.mDirtyFlags = 32L;
    } 
    requestRebind();
  }
}
