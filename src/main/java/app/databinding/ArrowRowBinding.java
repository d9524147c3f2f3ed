/*
 * Binds a row layout to an ActivityGroupItem, covering the root click, the count label, the group
 * name, the selected label's text and visibility, and an image loaded into the arrow view. Four
 * observable fields of the item are registered in local slots 0–3. Their change callbacks,
 * setVariable and invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the instance lock and updates only the views whose mask
 * meets them. With no item, every view receives null or false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import com.nordaza.fitnessworld.R;
import app.booking.picker.ActivityGroupItem;
import app.touch.ViewUtilsKt;

public class ArrowRowBinding extends BaseRowBinding {

    /**
     * Maps the arrow view id to slot 5 of the six-slot array built by mapBindings. The other slots
     * are filled from the views' binding tags, which the constructor clears once the views are
     * stored.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.arrow, 5);
    }

    /**
     * One listener instance is created on the first bind that has an item and is kept afterwards;
     * each later bind only swaps its viewModel.
     */
    public ArrowClickListener viewModelOnClickAndroidViewViewProvider;

    public final ConstraintLayout rootLayout;
    public final ImageView arrowView;

    /**
     * Starts with every bit set, but invalidateAll at the end of construction replaces it with
     * 0x20, so the first pass still redraws every view.
     */
    public long dirtyFlags = -1L;

    public ArrowRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ArrowRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching indices 0–3 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4,
                (ImageView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.arrowView = (ImageView) bindings[1];
        this.arrowView.setTag(null);
        this.selectedLabelView.setTag(null);
        this.countLabelView.setTag(null);
        this.groupNameView.setTag(null);

        // Tagging the root with this binding lets code holding only the view find the binding
        // again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask executeBindings tests, so a full
            // invalidate redraws all views whatever other bits were pending.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
        public boolean onFieldChange(int index, Object object, int fieldId) {
            // index is the slot given to updateRegistration: 0 is the group name, 1 the selected
            // label, 2 the image URL and 3 has-selection. Any other slot returns false and
            // requests nothing.
            switch (index) {
                case 0: {
                    return onChangeViewModelGroupName((ObservableField<String>) object, fieldId);
                }
                case 1: {
                    return onChangeViewModelSelectedLabel((ObservableField<String>) object, fieldId);
                }
                case 2: {
                    return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
                }
                case 3: {
                    return onChangeViewModelHasSelection((ObservableBoolean) object, fieldId);
                }
            }
            return false;
        }
        private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
            // Only fieldId 0, the notification for the whole observable, marks the slot dirty. Any
            // other id returns false, so no rebind follows; the three handlers below follow the
            // same rule.
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelSelectedLabel(ObservableField<String> ViewModelSelectedLabel, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        private boolean onChangeViewModelHasSelection(ObservableBoolean ViewModelHasSelection, int fieldId) {
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only variable id 17 is accepted. Any other id leaves the item and flags untouched
            // and returns false, and a value of the wrong type fails the cast.
            if (17 == variableId) {
                this.item = (ActivityGroupItem) variable;
                synchronized(this) {
                    // 0x10 is in every mask, so a new item causes all its fields to be read again
                    // and all four observables to be registered again.
                    dirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(17);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving while views
            // update sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Field references
        ActivityGroupItem ViewModel = (ActivityGroupItem) item;
        ArrowClickListener ViewModelOnClickAndroidViewViewProvider = null;
        String ViewModelGroupNameGet = null;
        String ViewModelCountLabel = null;
        String ViewModelImageUrlGet = null;
        String ViewModelSelectedLabelGet = null;
        boolean ViewModelHasSelectionGet = false;
        ObservableField<String> ViewModelGroupName = null;
        ObservableField<String> ViewModelSelectedLabel = null;
        ObservableField<String> ViewModelImageUrl = null;
        ObservableBoolean ViewModelHasSelection = null;

        // 0x3f is the union of all six flags, so with nothing pending every read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Binding expressions
            if ((dirtyFlags & 0x30L) != 0 && ViewModel != null) {

                // Field click handler, created once and reused
                ViewModelOnClickAndroidViewViewProvider = this.viewModelOnClickAndroidViewViewProvider;
                if (ViewModelOnClickAndroidViewViewProvider == null) {
                    ViewModelOnClickAndroidViewViewProvider = new ArrowClickListener();
                    this.viewModelOnClickAndroidViewViewProvider = ViewModelOnClickAndroidViewViewProvider;
                }
                // Field setter
                ViewModelOnClickAndroidViewViewProvider.viewModel = ViewModel;
                // This value is read through a plain getter rather than an observable, so a later
                // change to it shows only after setVariable or invalidateAll.
                ViewModelCountLabel = ViewModel.getCountLabel();
            }
            // Example: if only the group name fired, dirtyFlags is 0x1. 0x1 & 0x31 is non-zero, so
            // this block runs, while the 0x30, 0x32, 0x34 and 0x38 tests all fail and no other
            // view is touched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
                    ViewModelGroupName = ViewModel.getGroupName();
                }
                // This runs even when the item is null, so registering null drops the listener on
                // slot 0 and the old item's field stops marking this binding dirty.
                updateRegistration(0, ViewModelGroupName);

                if (ViewModelGroupName != null) {
                    ViewModelGroupNameGet = ViewModelGroupName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    ViewModelSelectedLabel = ViewModel.getSelectedLabel();
                }
                updateRegistration(1, ViewModelSelectedLabel);

                if (ViewModelSelectedLabel != null) {
                    ViewModelSelectedLabelGet = ViewModelSelectedLabel.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (ViewModel != null) {
                    ViewModelImageUrl = ViewModel.getImageUrl();
                }
                updateRegistration(2, ViewModelImageUrl);

                if (ViewModelImageUrl != null) {
                    ViewModelImageUrlGet = ViewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (ViewModel != null) {
                    ViewModelHasSelection = ViewModel.getHasSelection();
                }
                updateRegistration(3, ViewModelHasSelection);

                if (ViewModelHasSelection != null) {
                    ViewModelHasSelectionGet = ViewModelHasSelection.get();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtilsKt.setOnClickListener(this.rootLayout, ViewModelOnClickAndroidViewViewProvider);
            TextViewBindingAdapter.setText((TextView) this.countLabelView, ViewModelCountLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null URL reaches ImageLoader when there is no item or its image field is null.
            ImageLoader.loadImage(this.arrowView, ViewModelImageUrlGet, 0, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Visibility is applied before the text. Both go to selectedLabelView, and with no
            // item the visibility flag stays false.
            ViewUtilsKt.setVisible(this.selectedLabelView, ViewModelHasSelectionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.selectedLabelView, ViewModelSelectedLabelGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.groupNameView, ViewModelGroupNameGet);
        }
    }

    public static class ArrowClickListener implements View.OnClickListener {
        public ActivityGroupItem viewModel;

        @Override
        public void onClick(View view) {
            // executeBindings assigns viewModel before handing this listener to the root view, so
            // a click reaches the item bound most recently.
            this.viewModel.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.groupName
        flag 1 (0x2L): viewModel.selectedLabel
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.hasSelection
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
