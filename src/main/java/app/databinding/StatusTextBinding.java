/*
 * Binds a selectable status row to a StatusModels.StatusItem and a click listener. setVariable and
 * onFieldChange set dirty bits. executeBindings re-reads the item's observable text and selected
 * flag, re-registers both observables, and writes the title text, the icon's visibility and the
 * title colour. A click on the row reaches onPositionClick, which hands the current item to the
 * listener it reads at that moment. Bit 0x10 means a full refresh and bit 0x8 a new item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;
import app.ui.sheet.StatusModels;
import listeners.PositionClickListener;

public class StatusTextBinding extends FilterBinding implements PositionClickListener.PositionClickCallback {

    // views
    public final ConstraintLayout main;
    // listeners
    public final View.OnClickListener mCallback4;

    public StatusTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one for each observable that executeBindings
        // registers, text under 0 and selected under 1.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[1]);
        this.icon.setTag(null);
        this.main = (ConstraintLayout) bindings[0];
        this.main.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, a bit present in every mask of executeBindings, so the next
     * pass refreshes all views and attaches the click callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 stores the click listener under bit 0x4, which no mask in executeBindings tests because
     * the listener is read at click time. Id 17 stores the item under 0x8, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        if (4 == variableId) {
            this.clickListener = (OnViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            if (17 != variableId) {
                return false;
            }
            this.viewModel = (StatusModels.StatusItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        return true;
    }

    /**
     * Case 0 is the text observable and case 1 the selected observable, matching the indexes given
     * to updateRegistration; only fieldId 0 sets their bits, 0x1 and 0x2.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. 0x19 means a full refresh, a new item or a text
     * change; 0x1a means a full refresh, a new item or a selection change; 0x1b is their union.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when a block is skipped, but each view write below uses the same
        // mask as the block that fills its value, so a skipped value never overwrites a view.
        int textColor = 0;
        final StatusModels.StatusItem viewModel = this.viewModel;
        ObservableField viewModelText = null;
        String viewModelTextGet = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.text;
                        }
                    updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            viewModelTextGet = (String) viewModelText.get();
                        }
                }

                // Example: a null item leaves selected false, so the icon is hidden and the title
                // turns charcoal grey; a selected item shows the icon and gets primary-coloured
                // text.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                    updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            viewModelSelectedGet = viewModelSelected.get();
                        }

                        if ((dirtyFlags & 0x1aL) != 0) {
                            if (viewModelSelectedGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // selected items use the primary color for their text
                        textColor = this.title.getContext().getColor((viewModelSelectedGet) ? R.color.primary_color : R.color.dark_grey_charcoal_grey);
                }
        }
        // The callback is final and reads the listener when clicked, so attaching it only on a
        // full refresh is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtilsKt.setOnClickListener(this.main, mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewUtilsKt.setVisible(this.icon, viewModelSelectedGet);
            this.title.setTextColor(textColor);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // localize variables for thread safety
        OnViewClickListener clickListener = this.clickListener;
        // A null listener makes the click a no-op; the item is passed as read, even when it is
        // null.
        StatusModels.StatusItem viewModel = this.viewModel;
        boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onViewClicked(viewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.selected
        flag 6 (0x40L): viewModel.selected
    flag mapping end*/
}
