/*
 * Keeps a workout detail card in step with a WorkoutDetailViewModel. Each of eight observable
 * fields on the view model is registered under its own local field id, and a change reported
 * through onFieldChange sets one bit in mDirtyFlags. executeBindings later takes and clears the
 * flags under the lock, rereads only the fields whose bit, the view model bit 0x100 or the full
 * refresh bit 0x200 is set, and pushes those values into the card views. A new view model or
 * invalidateAll therefore refreshes every view at once, while a single field change touches only
 * its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.bindings.ChipGroupUtils;
import app.bindings.ImageLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.touch.ViewUtilsKt;
import app.workout.ui.WorkoutDetailViewModel;

import com.google.android.material.chip.ChipGroup;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

import java.util.List;

/**
 * The card, chip group, image and text views reach this class through the CardChipBinding super
 * call; this class adds the duration text and the detail group.
 */
public class ActivityCardBinding extends CardChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 11, 12 and 13 of the 14-entry array built by mapBindings.
     */
    public static final SparseIntArray activityCardViewIds = new SparseIntArray();
    static {
        activityCardViewIds.put(R.id.include, 11);
        activityCardViewIds.put(R.id.textInstructorTitle, 12);
        activityCardViewIds.put(R.id.textDescriptionTitle, 13);
    }



    // views
    @NonNull
    public final TextView durationView;
    @NonNull
    public final Group detailGroup;
    // pending
    public long mDirtyFlags = -1L;

    public ActivityCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, activityCardViewIds));
    }

    private ActivityCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight local fields match registration ids 0 to 7 in executeBindings. Twelve views
        // are picked out of the mapped array by slot and handed to the parent, while slots 3 and 6
        // are kept here.
        super(bindingComponent, root, 8
                , (CardViewWithButtonLayout) bindings[1]
                , (ChipGroup) bindings[10]
                , (ImageView) bindings[2]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
        );
        // Each bound view has its layout tag cleared once it is mapped. The root then stores this
        // binding under R.id.dataBinding so the binding can be found from the view.
        this.cardLayout.setTag(null);
        this.chipGroup.setTag(null);
        this.imageView.setTag(null);
        this.durationView = (TextView) bindings[3];
        this.durationView.setTag(null);
        this.detailGroup = (Group) bindings[6];
        this.detailGroup.setTag(null);
        this.rootLayout.setTag(null);
        this.locationView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the full refresh bit so the first executeBindings fills every view even though no
        // variable has been set yet.
        invalidateAll();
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
            // Assigns rather than ORs, replacing any partial bits with 0x200, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17, the view model, is accepted. Any other id leaves the binding
        // untouched and returns false.
        if (17 == variableId) {
            setViewModel((WorkoutDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkoutDetailViewModel viewModel) {
        // The field is written before the bit is set, so the rebind this requests reads the new
        // view model. notifyPropertyChanged(17) tells listeners on this binding that the variable
        // changed.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot given to updateRegistration in executeBindings. For
        // example, a change in slot 3 lands in onChangeViewModelStatus and marks bit 0x8; unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLevel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLocation((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTags((ObservableField<List<String>>) object, fieldId);
            case 5 :
                return onChangeViewModelGoal((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDuration((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observable
    private boolean onChangeViewModelLevel(ObservableField<String> ViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(ObservableField<String> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(ObservableField<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(ObservableField<List<String>> ViewModelTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoal(ObservableField<String> ViewModelGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(ObservableField<String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets a fresh bit and is handled by the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        WorkoutDetailViewModel viewModel = mViewModel;
        String viewModelLevelGet = null;
        List<String> viewModelTagsGet = null;
        boolean viewModelLoadingGet = false;
        String viewModelLocationGet = null;
        String viewModelDurationGet = null;
        String viewModelGoalGet = null;
        String viewModelStatusGet = null;
        ObservableField<String> viewModelLocation = null;
        ObservableField<String> viewModelGoal = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<String> viewModelLevel = null;
        View.OnClickListener viewModelClickListener = null;
        String viewModelNameGet = null;
        ObservableField<String> viewModelStatus = null;
        boolean viewModelLoadingGetBoolean = false;
        ObservableField<List<String>> viewModelTags = null;
        ObservableField<String> viewModelDuration = null;
        ObservableField<String> viewModelName = null;

        // 0x3ff covers every bit. When the result is zero, no value is read and every setter below
        // is skipped too, since each of their masks falls inside it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests its own bit plus 0x300. Example: a name change sets 0x40; 0x40 &
            // 0x301 is 0, so level is not reread, while 0x40 & 0x340 is 0x40, so only name is read
            // and only the button text is reset.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.level
                        viewModelLevel = viewModel.level;
                    }
                    // Runs even when the view model is null, so slot 0 is updated to the current
                    // level field, null included. The read below then leaves viewModelLevelGet
                    // null.
                    updateRegistration(0, viewModelLevel);


                    if (viewModelLevel != null) {
                        // read viewModel.level.get()
                        viewModelLevelGet = viewModelLevel.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.location
                        viewModelLocation = viewModel.location;
                    }
                    updateRegistration(1, viewModelLocation);


                    if (viewModelLocation != null) {
                        // read viewModel.location.get()
                        viewModelLocationGet = viewModelLocation.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    viewModelLoadingGetBoolean = !viewModelLoadingGet;
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(3, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // clickListener is a plain field that is not registered for changes. It is reread only
            // when the view model is replaced or everything is refreshed.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.tags;
                    }
                    updateRegistration(4, viewModelTags);


                    if (viewModelTags != null) {
                        // read viewModel.tags.get()
                        viewModelTagsGet = viewModelTags.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goal
                        viewModelGoal = viewModel.goal;
                    }
                    updateRegistration(5, viewModelGoal);


                    if (viewModelGoal != null) {
                        // read viewModel.goal.get()
                        viewModelGoalGet = viewModelGoal.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.duration;
                    }
                    updateRegistration(7, viewModelDuration);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.get()
                        viewModelDurationGet = viewModelDuration.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

            // The name value becomes the card button's text, so it is refreshed only under bits
            // 0x40, 0x100 or 0x200.
            this.cardLayout.setButtonText(viewModelNameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.cardLayout.setOnButtonClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The tag list is passed whole, null included when there is no view model or no tags,
            // and the third argument here is always null.
            ChipGroupUtils.addChips(this.chipGroup, viewModelTagsGet, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // On every pass where level changes, the drawable resource is resolved from the image
            // view's own context. It is then passed to ImageLoader along with the level string and
            // false.
            ImageLoader.loadImageWithDrawable(this.imageView, viewModelLevelGet, AppCompatResources.getDrawable(this.imageView.getContext(), 2131231511), false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.durationView, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // All three views follow the one loading value. Example: loading true passes true to
            // the detail group and the date view and false to the price view; loading false swaps
            // them.
            ViewUtilsKt.setVisible(this.detailGroup, viewModelLoadingGet);
            ViewUtilsKt.setVisibleOrInvisible(this.priceView, viewModelLoadingGetBoolean);
            ViewUtilsKt.setVisibleOrInvisible(this.dateView, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.locationView, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelGoalGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.statusView, viewModelStatusGet);
        }
    }
}
