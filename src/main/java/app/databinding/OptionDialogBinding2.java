/*
 * Binds an OptionDialog, set as variable 15, to a dialog layout. Its title text goes to
 * messageView and its content text to mboundView2. Its positive and negative button texts go to
 * the two buttons, and its positive text colour value to the positive button. Each of the five
 * observables has its own local slot (0 to 4) and dirty bit (0x1 to 0x10); 0x20 means a new view
 * model and 0x40 means invalidateAll. executeBindings masks each section with its own bit plus
 * 0x60, so a change to one observable updates only its view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.OptionDialog;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OptionDialogBinding2 extends OptionDialogBinding {

  /**
   * Bits 0x1 title, 0x2 positive colour, 0x4 positive text, 0x8 content, 0x10 negative text, 0x20
   * view model, 0x40 invalidateAll.
   */
  public long mDirtyFlags = -1L;
  /**
   * The content text view, at binding index 2, has no field in the base class, so it is kept here.
   */
  public final TextView mboundView2;

  public OptionDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five tagged views are found without an id map: the root layout plus binding indexes 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private OptionDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local slots, one per observed field. Index 1 is the message view, 3 the positive button
    // and 4 the negative button.
    super(bindingComponent, root, 5,
        (TextView) bindings[1],
        (Button) bindings[3],
        (Button) bindings[4]
    );
    this.messageView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateRegistration calls in executeBindings, so the same
    // observable always maps to the same bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelPositiveButtonTextColorRes((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelPositiveButtonText((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelContentText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelNegativeButtonText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
    // fieldId 0 is the all-properties id that ObservableField and ObservableInt report when set,
    // so any new value marks its bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPositiveButtonTextColorRes(ObservableInt ViewModelPositiveButtonTextColorRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPositiveButtonText(ObservableField<String> ViewModelPositiveButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelContentText(ObservableField<String> ViewModelContentText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNegativeButtonText(ObservableField<String> ViewModelNegativeButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setViewModel((OptionDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OptionDialog ViewModel) {
    // Stored before flagging so the next executeBindings reads this model; 0x20 is in every
    // section mask, so all five views refresh.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelPositiveButtonTextColorResGetTarget = 0;
    androidx.databinding.ObservableField<String> viewModelTitleText = null;
    androidx.databinding.ObservableField<String> viewModelContentText = null;
    androidx.databinding.ObservableField<String> viewModelPositiveButtonText = null;
    java.lang.String viewModelContentTextGetTarget = null;
    java.lang.String viewModelTitleTextGetTarget = null;
    java.lang.String viewModelPositiveButtonTextGetTarget = null;
    androidx.databinding.ObservableInt viewModelPositiveButtonTextColorRes = null;
    androidx.databinding.ObservableField<String> viewModelNegativeButtonText = null;
    java.lang.String viewModelNegativeButtonTextGetTarget = null;

    OptionDialog viewModel = mViewModel;


    // 0x7f covers all seven bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Example: setting the content text flags 0x8. Only 0x8 & 0x68 is non-zero, so only
      // mboundView2 is reread and set.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.titleText
            viewModelTitleText = viewModel.getTitleText();
          }
          // Registering even when null unregisters the previous model's observable once the model
          // is cleared.
          updateRegistration(0, viewModelTitleText);


          // With no model or no observable, the title stays null and messageView receives null
          // text.
          if (viewModelTitleText != null) {
            // read viewModel.titleText.get()
            viewModelTitleTextGetTarget = viewModelTitleText.get();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.positiveButtonTextColorRes
            viewModelPositiveButtonTextColorRes = viewModel.getPositiveButtonTextColorRes();
          }
          updateRegistration(1, viewModelPositiveButtonTextColorRes);


          // With no model or no observable this value stays 0, and that 0 is what setTextColor
          // receives.
          if (viewModelPositiveButtonTextColorRes != null) {
            // read viewModel.positiveButtonTextColorRes.get()
            viewModelPositiveButtonTextColorResGetTarget = viewModelPositiveButtonTextColorRes.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.positiveButtonText
            viewModelPositiveButtonText = viewModel.getPositiveButtonText();
          }
          updateRegistration(2, viewModelPositiveButtonText);


          if (viewModelPositiveButtonText != null) {
            // read viewModel.positiveButtonText.get()
            viewModelPositiveButtonTextGetTarget = viewModelPositiveButtonText.get();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.contentText
            viewModelContentText = viewModel.getContentText();
          }
          updateRegistration(3, viewModelContentText);


          if (viewModelContentText != null) {
            // read viewModel.contentText.get()
            viewModelContentTextGetTarget = viewModelContentText.get();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.negativeButtonText
            viewModelNegativeButtonText = viewModel.getNegativeButtonText();
          }
          updateRegistration(4, viewModelNegativeButtonText);


          if (viewModelNegativeButtonText != null) {
            // read viewModel.negativeButtonText.get()
            viewModelNegativeButtonTextGetTarget = viewModelNegativeButtonText.get();
          }
      }
    }
    // The title text is written to messageView; the content text goes to the separate mboundView2.
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.messageView, viewModelTitleTextGetTarget);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, viewModelContentTextGetTarget);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.negativeButton, viewModelNegativeButtonTextGetTarget);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      // The observed int is passed straight to setTextColor as a colour value.
      this.positiveButton.setTextColor(viewModelPositiveButtonTextColorResGetTarget);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.positiveButton, viewModelPositiveButtonTextGetTarget);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x40 alone matches every section mask, because each mask includes 0x60.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

}
