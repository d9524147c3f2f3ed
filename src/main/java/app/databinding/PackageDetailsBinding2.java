/*
 * Binds a PackageDetailsActivity and a PackageDetailsViewModel to a package-details screen: a
 * header image, subtitle, action text, bottom button and a RecyclerView of labels. The two setters
 * set bits 0x20 (activity) and 0x40 (model). Five observables on the model (labels list, loading,
 * description, title, footer) set bits 0x1 to 0x10 through onFieldChange. executeBindings rereads
 * each observable only when its own bit, the model bit or the initial bit 0x80 is set, then pushes
 * the values to views. Clicks on the action view reach the activity through PackageClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import app.bindings.RecyclerViewExtensionsKt;
import app.packagedetails.PackageDetailsViewModel;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.packages.details.PackageDetailsActivity;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.recyclerview.widget.RecyclerView;

public class PackageDetailsBinding2 extends PackageDetailsBinding {

    /**
     * Three views are found by id, at slots 6, 7 and 8; the rest are found by layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.include_toolbar, 6);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.content_label, 7);
        sViewsWithIds.put(com.nordaza.fitnessworld.R.id.description_label, 8);
    }

    /**
     * These views are not passed to the base class; the constructor assigns them from slots 2 and
     * 5.
     */
    public final TextView subtitleView;
    public final TextView actionView;
    /**
     * Created on the first bind that has an activity and reused afterwards; later binds only
     * replace its value.
     */
    public PackageClickListener packageClickListerAndroidViewViewOnClickListener;

    public long mDirtyFlags = -1L;

    public PackageDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0, tag-found views at 1 to 5 and id-found views at 6 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9 , null, sViewsWithIds));
    }
    private PackageDetailsBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 5 is the number of observed fields, local ids 0 to 4 as handled in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                );
        this.bottomButton.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionView = (android.widget.TextView) bindings[5];
        this.actionView.setTag(null);
        this.packageList.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings, so the first bind pushes every
                // value and builds the click listener when an activity is set.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setActivity and id 17 to setViewModel; any other id returns false.
        if (2 == variableId) {
            setActivity((PackageDetailsActivity) variable);
        }
        else if (17 == variableId) {
            setViewModel((PackageDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(PackageDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(PackageDetailsViewModel Model) {
        // 0x40 is included in every model-related mask, so a new model rereads all five
        // observables and re-registers them against that model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabels((ObservableList) object, fieldId);
            case 1 :
                return onChangeModelLoading((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelDescriptionText((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeModelTitleText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelFooterText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabels(ObservableList ModelLabels, int fieldId) {
        // The framework's list listener reports list changes with fieldId 0, so an insertion,
        // removal or replacement in labels sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(ObservableField<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescriptionText(ObservableField<CharSequence> ModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitleText(ObservableField<String> ModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFooterText(ObservableField<CharSequence> ModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock; changes arriving during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleTextGet = null;
        boolean modelLoadingGet = false;
        ObservableList modelLabels = null;
        PackageClickListener packageClickListerAndroidViewViewOnClickListener2 = null;
        RecyclerView.ItemDecoration modelLayoutConfig = null;
        java.lang.CharSequence modelDescriptionTextGet = null;
        java.lang.CharSequence modelFooterTextGet = null;
        PackageDetailsActivity activity = mActivity;
        me.tatarka.bindingcollectionadapter2.ItemBinding modelLabelBinding = null;
        PackageDetailsViewModel model3 = mModel;

        // 0xdf is every bit except 0x20, the activity bit, which is handled separately below.
        if (((dirtyFlags & 0xdfL) != 0)) {


            // 0xc0 is only the model or initial bit; layoutConfig is a plain field, so it is
            // reread only when the model is replaced.
            if (((dirtyFlags & 0xc0L) != 0)) {

                    if (model3 != null) {
                        modelLayoutConfig = model3.layoutConfig;
                    }
            }
            // labels and labelBinding are read together, but only the list is observed; a null
            // model unregisters slot 0.
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (model3 != null) {
                        modelLabels = model3.labels;
                        modelLabelBinding = model3.labelBinding;
                    }

                    updateRegistration(0, modelLabels);
            }
            // For example, toggling loading alone gives dirty flags 0x2, which pass only 0xdf and
            // 0xc2, so only the action view's visibility is updated.
            if (((dirtyFlags & 0xc2L) != 0)) {
                    ObservableField<Boolean> modelLoading = null;
                    if (model3 != null) {
                        modelLoading = model3.loading;
                    }

                    updateRegistration(1, modelLoading);
                    // safeUnbox maps a missing field or a null Boolean to false, so a null model
                    // passes false to setVisible.
                    modelLoadingGet = ViewDataBinding.safeUnbox(modelLoading != null ? modelLoading.get() : null);
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                ObservableField<CharSequence> modelDescriptionText = null;
                if (model3 != null) {
                    modelDescriptionText = model3.descriptionText;
                }

                updateRegistration(2, modelDescriptionText);
                if (modelDescriptionText != null) {
                    modelDescriptionTextGet = modelDescriptionText.get();
                }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {
                ObservableField<String> modelTitleText = null;
                if (model3 != null) {
                    modelTitleText = model3.titleText;
                }

                updateRegistration(3, modelTitleText);
                if (modelTitleText != null) {
                    modelTitleTextGet = modelTitleText.get();
                }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {
                ObservableField<CharSequence> modelFooterText = null;
                if (model3 != null) {
                    modelFooterText = model3.footerText;
                }

                updateRegistration(4, modelFooterText);
                if (modelFooterText != null) {
                    modelFooterTextGet = modelFooterText.get();
                }
            }
        }
        // 0xa0 is the activity or initial bit; with a null activity the listener stays null and
        // setOnClickListener receives null.
        if (((dirtyFlags & 0xa0L) != 0) && (activity) != null) {

            if (this.packageClickListerAndroidViewViewOnClickListener == null) {
                this.packageClickListerAndroidViewViewOnClickListener = new PackageClickListener();
            }
            this.packageClickListerAndroidViewViewOnClickListener.value = activity;

            packageClickListerAndroidViewViewOnClickListener2 = this.packageClickListerAndroidViewViewOnClickListener;
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.bottomButton, modelFooterTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The header image is loaded from titleText, and subtitleView shows descriptionText.
            ImageLoader.loadImage(this.imageView, modelTitleTextGet, 0, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, modelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            ViewUtilsKt.setOnClickListener(this.actionView, packageClickListerAndroidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The action view's visibility follows loading, while its click listener comes from
            // the activity bit above.
            ViewUtilsKt.setVisible(this.actionView, modelLoadingGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            RecyclerViewExtensionsKt.setItemDecoration(this.packageList, modelLayoutConfig);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter gets the item binding and the list together; without 0x1, 0x40 or 0x80
            // this call is skipped.
            BindingRecyclerViewAdapters.setAdapter(this.packageList, modelLabelBinding, modelLabels, null, null, null, null);
        }
    }

    /**
     * Forwards clicks to the activity's onPackagePickClick. value must be set before a click,
     * since it is not null-checked.
     */
    public static class PackageClickListener implements android.view.View.OnClickListener{
        public PackageDetailsActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPackagePickClick(arg0);
        }
    }
        /* flag mapping
            flag 0 (0x1L): model.labels
            flag 1 (0x2L): model.loading
            flag 2 (0x4L): model.descriptionText
            flag 3 (0x8L): model.titleText
            flag 4 (0x10L): model.footerText
            flag 5 (0x20L): activity
            flag 6 (0x40L): model
            flag 7 (0x80L): null
        flag mapping end*/
}
