/*
 * Binds a CenterPickerViewModel and a CentersListActivity to the centers list layout. The view
 * model's observables are registered under local ids 0 to 4. Each change sets one bit in
 * dirtyFlags and requests a rebind. executeBindings takes the bits and rereads and applies only
 * the values whose masks match. Replacing the view model (bit 0x40) or invalidating everything
 * (bit 0x80) hits every mask. Tapping the dimmer layout returns the activity's selected centers as
 * the activity result and finishes the activity.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.RecyclerViewExtensionsKt;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;
import app.dialog.Diffable;
import listeners.PositionClickListener;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import kotlin.jvm.internal.Intrinsics;
import app.touch.ViewUtilsKt;

import java.util.ArrayList;
import java.util.Objects;

public class CentersListBinding extends CentersBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps three view ids to fixed slots 7, 8 and 9 in the array that mapBindings fills, so those
     * views are found without binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout dimmerLayout;
    public final TextView warningText;
    public final TextView titleText;
    /**
     * Built with this binding as its callback and id 1. executeBindings attaches it to
     * dimmerLayout only during a full rebind (bit 0x80).
     */
    public final View.OnClickListener clickCallback = new PositionClickListener(this, 1);

    /**
     * Pending-work bit set: 0x1 to 0x10 for the five observables, 0x20 for the activity, 0x40 for
     * the view model and 0x80 for a full rebind. It is read and written only under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(com.nordaza.fitnessworld.R.id.include_toolbar, 7);
        viewIdMap.put(com.nordaza.fitnessworld.R.id.image_warning, 8);
        viewIdMap.put(com.nordaza.fitnessworld.R.id.background_dimmer, 9);
    }

    public CentersListBinding(DataBindingComponent $component, View root) {
        // Collects 10 views from the root. Tagged views fill indexes 0 to 6 and the id-mapped ones
        // fill 7 to 9.
        this($component, root, ViewDataBinding.mapBindings($component, root, 10, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private CentersListBinding(DataBindingComponent $component, View root, Object[] objects) {
        // Six of the mapped views go to the superclass, which holds the recyclerView, rootLayout
        // and top fields used below. The 5 is the number of local observable slots, matching
        // registrations 0 to 4.
        super($component, root, 5, (View) objects[9], (ImageView) objects[8], (View) objects[7], (RecyclerView) objects[3], (View) objects[4], (ConstraintLayout) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleText = (TextView) objects[2];
        this.titleText.setTag(null);
        this.dimmerLayout = (ConstraintLayout) objects[5];
        this.dimmerLayout.setTag(null);
        this.warningText = (TextView) objects[6];
        this.warningText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root view under the dataBinding id. invalidateAll then
        // schedules the first full bind.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x80 rather than OR-ing it in. 0x80 is part of every mask in
            // executeBindings, so the next pass rereads everything and also attaches the click
            // listener.
            dirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 2 stores the activity and 17 stores the view model. Any other id leaves
        // state untouched and returns false.
        if (2 == variableId) {
            setActivity((CentersListActivity) value);
        } else if (17 == variableId) {
            setCenterViewModel((CenterPickerViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setActivity(CentersListActivity activity) {
        // No mask in executeBindings includes 0x20, so a new activity changes no view. The
        // activity is read only when the dimmer is clicked.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setCenterViewModel(CenterPickerViewModel centerViewModel) {
        // 0x40 is in every view mask, so after a new view model the next pass re-registers and
        // rereads all of its observables.
        this.centerViewModel = centerViewModel;
        synchronized (this) {
            dirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is hasAnySelection, 1
        // isConfirmEnabled, 2 helpText, 3 selectedCountText and 4 itemAction. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasAnySelection((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeViewModelIsConfirmEnabled((ObservableBoolean) observable, fieldId);
            case 2:
                return onChangeViewModelHelpText((ObservableField<SpannableString>) observable, fieldId);
            case 3:
                return onChangeViewModelSelectedCountText((ObservableField<String>) observable, fieldId);
            case 4:
                return onChangeViewModelItemAction((ObservableList) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHasAnySelection(ObservableBoolean ViewModelHasAnySelection, int fieldId) {
        // Only field id 0 sets the bit. Any other field id returns false and requests no rebind;
        // the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsConfirmEnabled(ObservableBoolean ViewModelIsConfirmEnabled, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelpText(ObservableField<SpannableString> ViewModelHelpText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCountText(ObservableField<String> ViewModelSelectedCountText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemAction(ObservableList ViewModelItemAction, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onPositionClick(int position, View view) {
        CentersListActivity activity = this.activity;
        if (activity != null) {

            Objects.requireNonNull(activity);
            // new ArrayList copies the current selection, so the result extra under
            // "result_extra_centers" holds the centers as they were at tap time.
            Intent resultIntent = new Intent().putParcelableArrayListExtra("result_extra_centers", new ArrayList<>(activity.getViewModel().currentSelectedCenters));
            Intrinsics.checkNotNullExpressionValue(resultIntent, "Intent().putParcelableAr\u2026.currentSelectedCenters))");
            // -1 is Activity.RESULT_OK. The result is set before finishActivity so it is in place
            // when the activity ends.
            activity.setResult(-1, resultIntent);
            activity.finishActivity();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        SpannableString helpText = null;

        boolean hasSelection = false;
        ObservableBoolean viewModelHasAnySelection = null;
        String selectedCountText = null;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A change that arrives during this
            // pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CenterPickerViewModel viewModel = this.centerViewModel;
        RecyclerView.ItemDecoration itemsDecoration = null;
        ObservableField<SpannableString> viewModelHelpText = null;
        ObservableBoolean viewModelIsConfirmEnabled = null;
        ObservableField<String> viewModelSelectedCountText = null;
        OnItemBind<Diffable> viewModelItems = null;
        ObservableList viewModelItemAction = null;

        boolean isConfirmEnabled = false;
        // 0xdf covers every bit except the activity bit 0x20, so when only the activity changed
        // nothing is read.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Example: hasAnySelection fires and sets 0x1. 0x1 & 0xc1 is nonzero, but 0x1 gives 0
            // against 0xd0, 0xc2, 0xc4, 0xc8 and 0xc0, so only the dimmer and root visibility are
            // refreshed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        viewModelHasAnySelection = viewModel.hasAnySelection;
                    }
                    // The registration is renewed with whatever observable the current view model
                    // holds, so its later changes arrive in onFieldChange as local id 0.
                    updateRegistration(0, viewModelHasAnySelection);


                    if (viewModelHasAnySelection != null) {
                        hasSelection = viewModelHasAnySelection.get();
                    }
            }
            // itemsRelay is read only here, so a new OnItemBind is picked up only with a new view
            // model or a full rebind. A change to the itemAction list (0x10) also reruns this
            // block.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemsRelay
                        viewModelItems = viewModel.itemsRelay;
                        // read viewModel.itemAction
                        viewModelItemAction = viewModel.itemAction;
                    }
                    updateRegistration(4, viewModelItemAction);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isConfirmEnabled
                        viewModelIsConfirmEnabled = viewModel.isConfirmEnabled;
                    }
                    // With a null view model, the registration is updated with null and
                    // isConfirmEnabled stays false.
                    updateRegistration(1, viewModelIsConfirmEnabled);



                    if (viewModelIsConfirmEnabled != null) {
                        // read viewModel.isConfirmEnabled.get()
                        isConfirmEnabled = viewModelIsConfirmEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.helpText
                        viewModelHelpText = viewModel.helpText;
                    }
                    updateRegistration(2, viewModelHelpText);


                    if (viewModelHelpText != null) {
                        // read viewModel.helpText.get()
                        helpText = viewModelHelpText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedCountText
                        viewModelSelectedCountText = viewModel.selectedCountText;
                    }
                    updateRegistration(3, viewModelSelectedCountText);


                    if (viewModelSelectedCountText != null) {
                        // read viewModel.selectedCountText.get()
                        selectedCountText = viewModelSelectedCountText.get();
                    }
            }
            // itemDecoration is a plain field that is not observed, so it is reread only on bits
            // 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        itemsDecoration = viewModel.itemDecoration;
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // helpText is written into titleText. Further down, selectedCountText goes into
            // warningText.
            TextViewBindingAdapter.setText(this.titleText, helpText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both the dimmer and the root layout follow hasSelection. A null view model passes
            // false to both.
            ViewUtilsKt.setVisible(this.dimmerLayout, hasSelection);
            ViewUtilsKt.setVisible(this.rootLayout, hasSelection);

        }
        if ((dirtyFlags & 0x80L) != 0) {
            ViewUtilsKt.setOnClickListener(this.dimmerLayout, this.clickCallback);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.warningText, selectedCountText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, itemsDecoration);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The adapter is set again with the current item binding and itemAction list whenever
            // either may have changed. The four trailing arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItems), viewModelItemAction, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The visibility of top follows isConfirmEnabled, which is false when the view model
            // or its field is null.
            ViewUtilsKt.setVisible(this.top, isConfirmEnabled);
        }
    }

}
