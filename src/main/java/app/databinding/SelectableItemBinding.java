/*
 * Binds a CenterItemViewModel to a selectable row with two-way binding on its checked state: the
 * model's name, distance text and distanceVisible flag fill the text views, checked drives a
 * checkable layout and a select indicator, and an info button forwards taps with the model's
 * center. Changes are recorded as bits in dirtyFlags and applied by executeBindings, which takes
 * and clears the bits under the lock. When the layout is toggled, checkedListener copies its
 * checked state back into viewModel.checked, whose change notification comes back through
 * onFieldChange. executeBindings then skips setChecked when the values already match, which ends
 * the round trip.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.VisibilityCallback;
import booking.centerpicker.CenterItemViewModel;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.SelectIndicator;
import com.nordaza.fitnessworld.widgets.CheckableConstraintLayout;
import app.touch.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class SelectableItemBinding extends BaseRowBinding {

    /**
     * Holds the single ItemClickListener created on the first bind with a non-null model; later
     * binds only swap its value.
     */
    @Nullable
    public ItemClickListener clickHandler;
    // 0x8 is set by invalidateAll and marks a full rebind
    public long dirtyFlags = -1;
    @NonNull
    public final CheckableConstraintLayout checkableLayout;

    /**
     * Maps five views, none of them by id, and passes them to the private constructor.
     */
    public SelectableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * Only two observables are tracked, checked and distanceVisible, hence the local field count
     * of 2 though five views are mapped.
     */
    private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (SelectIndicator) bindings[1]
                , (TextView) bindings[2]
        );
        this.distanceView.setTag(null);
        ((ImageView) this.infoButton).setTag(null);
        this.checkableLayout = (CheckableConstraintLayout) bindings[0];
        this.checkableLayout.setTag(null);
        ((SelectIndicator) this.selectIndicator).setTag(null);
        ((TextView) this.nameView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask in executeBindings, so a full pass re-reads all fields and
     * installs the checked-state callback again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Only id 17 is accepted, setting bit 0x4; other ids return false. Bit 0x4 is in the 0xc, 0xd
     * and 0xe masks, so a new model refreshes every view but does not reinstall the checked
     * callback.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.viewModel = (CenterItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Local id 0 is checked (bit 0x1) and 1 is distanceVisible (bit 0x2), matching the
     * updateRegistration calls; only fieldId 0 marks a bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDistanceVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelChecked(ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistanceVisible(ObservableBoolean ViewModelDistanceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits: 0x1 checked, 0x2 distanceVisible, 0x4 new model, 0x8 full rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CenterItemViewModel viewModel = (CenterItemViewModel) this.viewModel;
        String viewModelDistanceText = null;
        boolean viewModelCheckedViewModelDistanceVisible = false;
        String viewModelName = null;
        boolean viewModelChecked = false;
        ItemClickListener infoClickListener = null;

        ObservableBoolean viewModelChecked1 = null;
        ObservableBoolean viewModelDistanceVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // With no model, infoClickListener and the name and distance texts stay null, and
            // those nulls are applied below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // the click listener is created once and reused for later view models
                    infoClickListener = this.clickHandler;
                    if (infoClickListener == null) {
                        infoClickListener = new ItemClickListener();
                        this.clickHandler = infoClickListener;
                    }
                    // Reassigning value points the shared listener at the current model, so a
                    // reused row reports the item it now shows.
                    infoClickListener.value = viewModel;
                    // read viewModel.distanceText
                    viewModelDistanceText = viewModel.distanceText;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked1 = viewModel.checked;
                }
                // Registers checked under local id 0; a null model passes null, dropping the
                // previous model's registration.
                updateRegistration(0, viewModelChecked1);


                if (viewModelChecked1 != null) {
                    // read viewModel.checked.get()
                    viewModelChecked = viewModelChecked1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.distanceVisible
                    viewModelDistanceVisible = viewModel.distanceVisible;
                }
                updateRegistration(1, viewModelDistanceVisible);


                if (viewModelDistanceVisible != null) {
                    // read viewModel.distanceVisible.get()
                    viewModelCheckedViewModelDistanceVisible = viewModelDistanceVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtilsKt.setVisible(this.distanceView, viewModelCheckedViewModelDistanceVisible);
        }
        // Example: setVariable(17, m) leaves 0x4 pending; 0x4 & 0xc is nonzero, so the texts and
        // the info listener update here.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, viewModelDistanceText);
            ViewUtilsKt.setOnClickListener((ImageView) this.infoButton, infoClickListener);
            TextViewBindingAdapter.setText((TextView) this.nameView, viewModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CheckableConstraintLayout layout = this.checkableLayout;
            Intrinsics.checkNotNull(layout, "view");
            // Skipping an equal value breaks the two-way loop: a toggle writes the model through
            // checkedListener, the model notifies, bit 0x1 is set, and this pass finds the layout
            // already in that state.
            if (viewModelChecked != layout.checked) {
                layout.setChecked(viewModelChecked);
            }
            ((SelectIndicator) this.selectIndicator).setSelected(viewModelChecked);
        }
        // The callback wrapping checkedListener is installed only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            CheckableConstraintLayout layout = this.checkableLayout;
            InverseBindingListener listener = this.checkedListener;
            Intrinsics.checkNotNull(layout, "view");
            layout.setOnCheckedStateChanged(new VisibilityCallback(listener));
        }
    }

    // writes the layout's checked state back into viewModel.checked
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Reads layout.checked and does nothing when the model or its checked field is null.
        @Override
        public void onChange() {
            CheckableConstraintLayout layout = SelectableItemBinding.this.checkableLayout;
            Intrinsics.checkNotNull(layout, "view");
            final boolean value = layout.checked;
            CenterItemViewModel viewModel = (CenterItemViewModel) SelectableItemBinding.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelChecked = viewModel.checked;
                if (viewModelChecked != null) {
                    viewModelChecked.set(value);
                }
            }
        }
    };
    /**
     * Shared info-button listener; onClick throws NullPointerException through requireNonNull if
     * value was never set, otherwise calls the model's onInfoClicked with its center.
     */
    public static class ItemClickListener implements View.OnClickListener{
        public CenterItemViewModel value;

        @Override
        public void onClick(View view) {
            CenterItemViewModel value = this.value;
            Objects.requireNonNull(value);
            Intrinsics.checkNotNull(view, "view");
            value.onInfoClicked.invoke(value.center);
        }

    }
}
