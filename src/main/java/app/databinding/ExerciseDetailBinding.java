/*
 * Binds a personal-trainer detail screen to a PersonalTrainerDetailViewModel. Name, centers text
 * and description fill three text views, and specialties become chips. The profile picture loads
 * into an image view, a loading flag sets the scroll container's visibility, and the centers list
 * drives the recycler view's adapter and item decoration. Each of the seven observables owns one
 * listener slot and one dirty bit (0x1 to 0x40), a new view model owns 0x80 and a full refresh
 * 0x100. Observable callbacks set bits through onFieldChange, and executeBindings snapshots and
 * clears them, re-reading and re-applying only the groups whose bits are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.nordaza.fitnessworld.R;

import java.util.List;

import app.bindings.ChipGroupUtils;
import app.bindings.ImageLoader;
import app.bindings.RecyclerViewExtensionsKt;
import app.booking.ui.PersonalTrainerDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;

public class ExerciseDetailBinding extends ChipListBinding {

    /**
     * Slots 9 and 10 are views located by id that only reach the superclass as fields, which is
     * why the array has eleven entries.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.include_toolbar, 9);
        viewIdMap.put(R.id.textDescriptionTitle, 10);
    }
    /**
     * Bits 0x1 to 0x40 follow observable slots 0 to 6, 0x80 marks a new view model and 0x100 a
     * full refresh. The initial -1 is replaced by 0x100 in the constructor.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView mboundView1;

    public ExerciseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private ExerciseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 reserves listener slots 0 to 6 for the seven observables registered in
        // executeBindings.
        super(bindingComponent, root, 7, (ChipGroup) bindings[5], (ImageView) bindings[2], (View) bindings[9], (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[3]
        ) ;
        this.chipGroup.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.firstText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false so the caller knows this layout does
        // not declare it.
        if (17 == variableId) {
            setViewModel((PersonalTrainerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PersonalTrainerDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 appears in every group mask, so a new view model re-reads and re-applies
            // all fields. With a null view model every local stays null or false, and those values
            // are applied to the views.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSpecialtiesSize0 = false;
        boolean viewModelLoadingGet = false;
        List viewModelSpecialtiesGet = null;
        String viewModelNameGet = null;
        String viewModelDescriptionGet = null;
        String viewModelCentersTextGet = null;
        String viewModelProfilePictureGet1 = null;
        RecyclerView.ItemDecoration viewModelCenterSpacing = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelCenterItemBinding = null;
        PersonalTrainerDetailViewModel.CenterAdapter viewModelCenterAdapter = null;
        ObservableField viewModelName = null;
        ObservableField viewModelLoading = null;
        ObservableList viewModelCenters1 = null;
        ObservableField viewModelSpecialties = null;
        ObservableField viewModelDescription = null;
        ObservableField viewModelProfilePicture = null;
        ObservableField viewModelCentersText = null;

        // Copying and zeroing the flags under the lock means a change arriving while views are
        // updated sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalTrainerDetailViewModel viewModel = this.mViewModel;
            // 0x1ff is the union of all nine bits, so any pending change enters the read phase.
            if ((dirtyFlags & 0x1ffL) != 0) {



                    // 0x1c0 covers the centers list, the view model and a refresh. The item
                    // binding, adapter and list are read together because setAdapter takes all
                    // three.
                    if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.centerItemBinding
                                viewModelCenterItemBinding = viewModel.centerItemBinding;
                                // read viewModel.centerAdapter
                                viewModelCenterAdapter = viewModel.centerAdapter;
                                // read viewModel.centers
                                viewModelCenters1 = viewModel.centers;
                            }
                        // Moves listener slot 6 onto the current centers list, so edits to that
                        // list set bit 0x40.
                        updateRegistration(6, viewModelCenters1);
                    }
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.loading
                                viewModelLoading = viewModel.loading;
                            }
                        // A missing field or a null value unboxes to false. For example,
                        // loading.get() returning null leaves viewModelLoadingGet false.
                        updateRegistration(0, viewModelLoading);


                        // read viewModel.loading.get()
                        viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.get() : null);
                    }
                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.description
                                viewModelDescription = viewModel.description;
                            }
                        updateRegistration(1, viewModelDescription);


                            if (viewModelDescription != null) {
                                // read viewModel.description.get()
                                viewModelDescriptionGet = (String) viewModelDescription.get();
                            }
                    }
                    // A null specialties list counts as size 0. So viewModelSpecialtiesSize0 is
                    // false for a null or empty list and true from one element up.
                    if ((dirtyFlags & 0x184L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.specialties
                                viewModelSpecialties = viewModel.specialties;
                            }
                        updateRegistration(2, viewModelSpecialties);


                            if (viewModelSpecialties != null) {
                                // read viewModel.specialties.get()
                                viewModelSpecialtiesGet = (List) viewModelSpecialties.get();
                            }

                        // read viewModel.specialties.get().size() > 0
                        viewModelSpecialtiesSize0 = (viewModelSpecialtiesGet != null ? viewModelSpecialtiesGet.size() : 0) > 0;
                    }
                    if ((dirtyFlags & 0x188L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.profilePicture
                                viewModelProfilePicture = viewModel.profilePicture;
                            }
                        updateRegistration(3, viewModelProfilePicture);


                            if (viewModelProfilePicture != null) {
                                // read viewModel.profilePicture.get()
                                viewModelProfilePictureGet1 = (String) viewModelProfilePicture.get();
                            }
                    }
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.centersText
                                viewModelCentersText = viewModel.centersText;
                            }
                        updateRegistration(4, viewModelCentersText);


                            if (viewModelCentersText != null) {
                                // read viewModel.centersText.get()
                                viewModelCentersTextGet = (String) viewModelCentersText.get();
                            }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.name
                                viewModelName = viewModel.name;
                            }
                        updateRegistration(5, viewModelName);


                            if (viewModelName != null) {
                                // read viewModel.name.get()
                                viewModelNameGet = (String) viewModelName.get();
                            }
                    }
                    // centerSpacing is a plain field, not an observable. It is re-read only on a
                    // new view model or a full refresh (0x180).
                    if ((dirtyFlags & 0x180L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.centerSpacing
                                viewModelCenterSpacing = viewModel.centerSpacing;
                            }
                    }
            }
        // The chip group and fourthText share one visibility flag. With three specialties, both
        // show and addChips receives all three.
        if ((dirtyFlags & 0x184L) != 0) {

            ViewUtilsKt.setVisible(this.chipGroup, viewModelSpecialtiesSize0);
            ChipGroupUtils.addChips(this.chipGroup, viewModelSpecialtiesGet, null);
            ViewUtilsKt.setVisible(this.fourthText, viewModelSpecialtiesSize0);
        }
        // Loads the profile picture URL together with a drawable resolved from the image view's
        // context. This runs on picture, view model or refresh changes.
        if ((dirtyFlags & 0x188L) != 0) {

            ImageView imageViewerr = this.imageView;
            ImageLoader.loadImageWithDrawable(imageViewerr, viewModelProfilePictureGet1, AppCompatResources.getDrawable(imageViewerr.getContext(), 2131231511), false);
        }
        // Only the loading bit, a new view model or a refresh reach the scroll container's
        // visibility.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewUtilsKt.setVisibleOrInvisible(this.mboundView1, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, viewModelCenterSpacing);
        }
        // Decoration and adapter sit in separate groups. A list edit (0x40) rebinds the adapter
        // without re-applying the spacing.
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelCenterItemBinding, viewModelCenters1, viewModelCenterAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, viewModelCentersTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.thirdText, viewModelDescriptionGet);
        }
        // Example: name.set("A") sets 0x20. 0x20 & 0x1a0 is nonzero while every other mask gives
        // zero, so only firstText is rewritten.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.firstText, viewModelNameGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x100 is part of every mask, so a full refresh runs every read and apply block
                // once.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, and each cast matches the
        // observable registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSpecialties((ObservableField<List>) object, fieldId);
            case 3 :
                return onChangeViewModelProfilePicture((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCentersText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCenters((ObservableList<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // ObservableField reports a set() as field id 0. Returning true lets ViewDataBinding
        // schedule a rebind for the bit just set, while other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialties(ObservableField<List> ViewModelSpecialties, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfilePicture(ObservableField<String> ViewModelProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCentersText(ObservableField<String> ViewModelCentersText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenters(ObservableList<Object> ViewModelCenters, int fieldId) {
        // The same id 0 test applies to the centers list. A true return marks bit 0x40, which only
        // the adapter group 0x1c0 reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
