/*
 * Binds a hint bottom sheet view model to a layout with a background container and a recycler
 * view, and updates only the parts whose inputs changed. Each input has a bit in mDirtyFlags:
 * items 0x1, singleService 0x2, background 0x4, the view model variable 0x8 and a full
 * invalidation 0x10. setViewModel, the observable change handlers and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits, reads the view model,
 * re-registers the three observables and applies only the views whose masks match.
 */
package app.databinding;

import app.touch.ViewUtilsKt;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.torrerex.hinttool.TorreRexHintBottomSheet;

public class DividerListBinding extends ViewModelBinding {

    /**
     * Only the divider needs an id lookup, and it lands in slot 4. Slots 1 to 3 are views found
     * through their layout tags, which the constructor then clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.divider, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;

    public DividerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DividerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the observable ids 0 to 2 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootView.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A change that arrives while the views are
        // being updated then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TorreRexHintBottomSheet viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelItemDecoration = null;
        androidx.databinding.ObservableBoolean viewModelSingleService = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSingleServiceGet = false;
        boolean viewModelSingleServiceGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelSingleServiceGet = false;
        androidx.databinding.ObservableField<Drawable> viewModelBackground = null;
        androidx.databinding.ObservableList viewModelItems = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;

        // 0x1f covers every bit; when no bit is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers items, the view model and full invalidation. items and itemBinding are
            // read together because the adapter needs both.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Registers the current list under local id 0, which is how onFieldChange
                    // knows that a later change belongs to items.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemDecoration
                        viewModelItemDecoration = viewModel.itemDecoration;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.singleService
                        viewModelSingleService = viewModel.singleService;
                    }
                    updateRegistration(1, viewModelSingleService);


                    if (viewModelSingleService != null) {
                        // read viewModel.singleService.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSingleServiceGet = viewModelSingleService.get();
                    }


                    // read (!viewModel.singleService.get())
                    viewModelSingleServiceGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelSingleServiceGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelSingleServiceGet;
            }
            // 0x1c covers background, the view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                    }
                    updateRegistration(2, viewModelBackground);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        // View updates run after all reads, each under the same mask as its read. A null view
        // model therefore passes null background, decoration, item binding and items to the views.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setBackground(viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            app.bindings.RecyclerViewExtensionsKt.setItemDecoration(this.mboundView3, viewModelItemDecoration);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: if only items changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, but the
            // 0x18, 0x1a and 0x1c masks give zero, so only this adapter call runs.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the inverse of singleService, so the root gets true when the flag is false or
            // the observable is null.
            app.touch.ViewUtilsKt.setVisible(this.rootView, viewModelSingleServiceGetAndroidxDatabindingViewDataBindingSafeUnboxViewModelSingleServiceGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x10 bit, which every mask includes, so the next pass rereads
            // everything.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is items, 1 is singleService and 2
        // is background. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelSingleService((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleService(androidx.databinding.ObservableBoolean ViewModelSingleService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TorreRexHintBottomSheet ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model rereads all inputs and re-registers all
            // three observables.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under variable id 12, the same id that setVariable accepts below.
        notifyPropertyChanged(12);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((TorreRexHintBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
