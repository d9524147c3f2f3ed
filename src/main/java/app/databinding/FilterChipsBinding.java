/*
 * Binds the eight observable fields of a ChipItemViewModel to a chip group, two text views and an
 * avatar image. Each field is registered in a numbered slot, so a change notification sets that
 * field's dirty bit. Replacing the view model sets 0x100 and a full invalidation sets 0x200.
 * executeBindings takes a snapshot of the bits, reads and registers again only the fields whose
 * masks match, then applies the values to the views in a fixed order. Every mask includes 0x300,
 * so a new model or an invalidation refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ChipGroupUtils;
import app.bindings.ImageLoader;
import app.booking.ui.ChipItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;

import com.google.android.material.chip.ChipGroup;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.SelectIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FilterChipsBinding extends ProfileBinding2 {

    /**
     * The views with ids frameLayout3 and select_indicator fill slots 5 and 6 of the mapped array;
     * the other slots are found through their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.frameLayout3, 5);
        viewIdMap.put(R.id.select_indicator, 6);
    }
    /**
     * The chip group comes from slot 3 and is the only view this class declares beyond the
     * inherited ones.
     */
    public final ChipGroup chipGroup;
    // Bits 0-7 track the observable fields of the view model, bit 8 the view model itself.
    public long dirtyFlags = -1L;

    public FilterChipsBinding(DataBindingComponent component, View root) {
        // Seven slots: the root at 0, the bound views at 1 to 4, and the views found by id at 5
        // and 6.
        this(component, root, mapBindings(component, root, 7, null, viewIdMap));
    }

    private FilterChipsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 8 gives one registration slot per observable field, matching the cases
        // in onFieldChange.
        super(component, root, 8, (FrameLayout) bindings[5], (SelectIndicator) bindings[6], (TextView) bindings[2], (CircleImageView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        chipGroup = (ChipGroup) bindings[3];
        chipGroup.setTag(null);
        nameView.setTag(null);
        avatarView.setTag(null);
        subtitleView.setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // Starts with the invalidation bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override public void invalidateAll() {
      synchronized(this) {
        // 512 is bit 0x200, outside the field and model bits but inside every executeBindings
        // mask.
        this.dirtyFlags = 512;      }
      requestRebind();
    }

    @Override public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    @Override public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id accepted; other ids return false.
        if (16 == variableId) {
            setViewModel((ChipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChipItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        // Tells listeners of this binding that variable 16 changed, then schedules a rebind.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 clickListener, 1 textColor, 2
        // layoutRes, 3 chipLabels, 4 visible, 5 contentDescription, 6 title, 7 subtitle. An
        // unknown slot reports no change.
        switch (localFieldId) {
                case 0 :
                    return onChangeViewModelClickListener((androidx.databinding.ObservableField) object, fieldId);
                case 1 :
                    return onChangeViewModelTextColor((androidx.databinding.ObservableField) object, fieldId);
                case 2 :
                    return onChangeViewModelLayoutRes((androidx.databinding.ObservableField) object, fieldId);
                case 3 :
                    return onChangeViewModelChipLabels((androidx.databinding.ObservableField) object, fieldId);
                case 4 :
                    return onChangeViewModelVisible((androidx.databinding.ObservableField) object, fieldId);
                case 5 :
                    return onChangeViewModelContentDescription((androidx.databinding.ObservableField) object, fieldId);
                case 6 :
                    return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
                case 7 :
                    return onChangeViewModelSubtitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.databinding.ObservableField ViewModelClickListener, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks the bit;
        // the seven handlers below follow the same rule with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutRes(androidx.databinding.ObservableField ViewModelLayoutRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChipLabels(androidx.databinding.ObservableField ViewModelChipLabels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableField ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a field change during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay null, false or 0 when a block does not run, and the apply steps
        // below use the same masks, so a default reaches a view only when its block ran with a
        // null model or field.
        View.OnClickListener viewModelClickListener = null;
        boolean viewModelVisible = false;
        java.lang.Integer viewModelLayoutRes = null;
        androidx.databinding.ObservableField viewModelClickListenerJavaLangObjectNullableAppBookingUiChipItemViewModel = null;
        java.lang.Integer viewModelTextColor = null;
        ChipItemViewModel viewModel = this.viewModel;
        int viewModelTextColorGetValue = 0;
        java.lang.String viewModelTitle = null;
        List<java.lang.String> viewModelChipLabels = null;
        boolean viewModelChipLabelsViewModelChipLabelsSizeInt0 = false;
        java.lang.String viewModelContentDescription = null;
        int viewModelChipLabelsSizeInt0 = 0;
        androidx.databinding.ObservableField viewModelChipLabelsJavaUtilListJavaLangStringNullable = null;
        androidx.databinding.ObservableField viewModelTitleJavaLangObjectNullableJavaLangStringNullable = null;
        androidx.databinding.ObservableField viewModelVisibleJavaLangObjectNullableJavaLangBooleanNullable = null;
        androidx.databinding.ObservableField viewModelTextColorJavaLangObjectNullableJavaLangIntegerNullable = null;
        androidx.databinding.ObservableField ViewModelContentDescriptionJavaLangObjectNullable = null;
        androidx.databinding.ObservableField viewModelLayoutResJavaLangObjectNullableJavaLangIntegerNullable = null;
        androidx.databinding.ObservableField viewModelSubtitleJavaLangObjectNullableJavaLangStringNullable = null;
        java.lang.String viewModelSubtitle = null;

        // 0x3ff covers all ten bits; a zero snapshot skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a clickListener change gives flags 0x1; 0x1 & 0x301 is nonzero while every
            // other mask gives zero, so only the avatar's listener is bound again.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListenerJavaLangObjectNullableAppBookingUiChipItemViewModel = viewModel.clickListener;
                }
                // Registering again moves the slot 0 listener to the current model's field; a null
                // model unregisters it.
                updateRegistration(0, viewModelClickListenerJavaLangObjectNullableAppBookingUiChipItemViewModel);

                if (viewModelClickListenerJavaLangObjectNullableAppBookingUiChipItemViewModel != null) {
                    // The stored value is cast to View.OnClickListener; a value of another type
                    // throws ClassCastException here.
                    viewModelClickListener = (View.OnClickListener) viewModelClickListenerJavaLangObjectNullableAppBookingUiChipItemViewModel.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColorJavaLangObjectNullableJavaLangIntegerNullable = viewModel.textColor;
                }
                updateRegistration(1, viewModelTextColorJavaLangObjectNullableJavaLangIntegerNullable);

                if (viewModelTextColorJavaLangObjectNullableJavaLangIntegerNullable != null) {
                    viewModelTextColor = (java.lang.Integer) viewModelTextColorJavaLangObjectNullableJavaLangIntegerNullable.get();
                }
                // safeUnbox turns a null Integer into 0, so an unset color passes 0 to
                // setTextColor.
                viewModelTextColorGetValue = ViewDataBinding.safeUnbox(viewModelTextColor);
            }
            // 0x30c joins the layoutRes (0x4) and chipLabels (0x8) bits because both feed
            // addChips.
            if ((dirtyFlags & 0x30cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.layoutRes
                    viewModelLayoutResJavaLangObjectNullableJavaLangIntegerNullable = viewModel.layoutRes;
                    // read viewModel.chipLabels
                    viewModelChipLabelsJavaUtilListJavaLangStringNullable = viewModel.chipLabels;
                }
                updateRegistration(2, viewModelLayoutResJavaLangObjectNullableJavaLangIntegerNullable);
                // Both fields are registered again together in slots 2 and 3, so a change to
                // either one runs this block again.
                updateRegistration(3, viewModelChipLabelsJavaUtilListJavaLangStringNullable);

                if (viewModelLayoutResJavaLangObjectNullableJavaLangIntegerNullable != null) {
                    viewModelLayoutRes = (java.lang.Integer) viewModelLayoutResJavaLangObjectNullableJavaLangIntegerNullable.get();
                }

                if (viewModelChipLabelsJavaUtilListJavaLangStringNullable != null) {
                    viewModelChipLabels = (List<java.lang.String>) viewModelChipLabelsJavaUtilListJavaLangStringNullable.get();
                }

                // Only a label change, a new model or an invalidation computes visibility again; a
                // layoutRes change alone (0x4) skips both this step and the visibility step.
                if ((dirtyFlags & 0x308L) != 0) {
                    // the chip group is shown only when there is at least one label
                    viewModelChipLabelsSizeInt0 = viewModelChipLabels != null ? viewModelChipLabels.size() : 0;
                    // Example: three labels give true; a null or empty list gives 0 and false.
                    viewModelChipLabelsViewModelChipLabelsSizeInt0 = (viewModelChipLabelsSizeInt0) > (0);
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisibleJavaLangObjectNullableJavaLangBooleanNullable = viewModel.visible;
                }
                updateRegistration(4, viewModelVisibleJavaLangObjectNullableJavaLangBooleanNullable);

                // A null field and a null stored Boolean both unbox to false.
                viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisibleJavaLangObjectNullableJavaLangBooleanNullable != null ? (java.lang.Boolean) viewModelVisibleJavaLangObjectNullableJavaLangBooleanNullable.get() : null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    ViewModelContentDescriptionJavaLangObjectNullable = viewModel.contentDescription;
                }
                updateRegistration(5, ViewModelContentDescriptionJavaLangObjectNullable);

                if (ViewModelContentDescriptionJavaLangObjectNullable != null) {
                    viewModelContentDescription = (java.lang.String) ViewModelContentDescriptionJavaLangObjectNullable.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleJavaLangObjectNullableJavaLangStringNullable = viewModel.title;
                }
                updateRegistration(6, viewModelTitleJavaLangObjectNullableJavaLangStringNullable);

                if (viewModelTitleJavaLangObjectNullableJavaLangStringNullable != null) {
                    viewModelTitle = (java.lang.String) viewModelTitleJavaLangObjectNullableJavaLangStringNullable.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitleJavaLangObjectNullableJavaLangStringNullable = viewModel.subtitle;
                }
                updateRegistration(7, viewModelSubtitleJavaLangObjectNullableJavaLangStringNullable);

                if (viewModelSubtitleJavaLangObjectNullableJavaLangStringNullable != null) {
                    viewModelSubtitle = (java.lang.String) viewModelSubtitleJavaLangObjectNullableJavaLangStringNullable.get();
                }
            }
        }
        // Visibility is applied before addChips, and both use the same snapshot of the labels.
        if ((dirtyFlags & 0x308L) != 0) {

                ViewUtilsKt.setVisible(this.chipGroup, viewModelChipLabelsViewModelChipLabelsSizeInt0);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

                // Receives the label list and the layout resource read in this pass; either may be
                // null when the model or the field is missing.
                ChipGroupUtils.addChips(this.chipGroup, viewModelChipLabels, viewModelLayoutRes);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // The subtitle field's text goes to nameView, and the title field's text goes to
                // subtitleView further down.
                TextViewBindingAdapter.setText(this.nameView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                this.nameView.setTextColor(viewModelTextColorGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // The visible field controls nameView, not the chip group.
                ViewUtilsKt.setVisible(this.nameView, viewModelVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // A null listener is passed on when the field is empty or missing.
                ViewUtilsKt.setOnClickListener(this.avatarView, viewModelClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                ImageView view = this.avatarView;
                // The contentDescription string is passed to ImageLoader with the flag false and a
                // drawable resolved from a fixed resource id in the avatar's context.
                ImageLoader.loadImageWithDrawable(view, viewModelContentDescription, AppCompatResources.getDrawable(view.getContext(), 2131231530), false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                TextViewBindingAdapter.setText(this.subtitleView, viewModelTitle);
        }
    }
}
