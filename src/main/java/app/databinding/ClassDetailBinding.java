/*
 * Binds a rating form to a RatingViewModel, keeping 28 observable view-model fields, with local
 * ids 0 to 27, in step with the views, and wiring click, text and rating listeners back into the
 * model. A change to any observable reaches onFieldChange, which sets bit 1 << id in dirtyFlags.
 * setViewModel sets bit 0x10000000 and invalidateAll sets bit 0x20000000, and every mask in
 * executeBindings includes both bits, so either one refreshes everything. executeBindings takes a
 * snapshot of the bits and clears them under the lock, re-reads and re-registers only the
 * observables whose bit is set, and then writes those values to the views. Two inverse callbacks
 * and two text watchers carry edits from the comment inputs back into the model, and the nested
 * click listeners change model flags and post SingleUseValue events.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.SingleUseValue;
import app.bindings.RecyclerViewExtensionsKt;
import events.EventBusUtils;
import app.rating2.FeedbackAdapter;
import app.rating2.RatingViewModel;
import app.rating2.ReloadAction;
import app.touch.ViewUtilsKt;
import app.ui.sheet.BackEventListener;
import com.nordaza.fitnessworld.widgets.EditTextBackEvent;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

import java.util.Objects;

public class ClassDetailBinding extends ReviewFormBinding  {

    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings locates by id. The
     * constructor reads slots 21 to 26 from these entries: the scroll view, both rating layouts,
     * both images and the top layout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.nordaza.fitnessworld.R.id.scroll_view, 21);
        sViewIds.put(com.nordaza.fitnessworld.R.id.class_rating_layout, 22);
        sViewIds.put(com.nordaza.fitnessworld.R.id.class_image, 23);
        sViewIds.put(com.nordaza.fitnessworld.R.id.instructor_rating_layout, 24);
        sViewIds.put(com.nordaza.fitnessworld.R.id.yoga_image, 25);
        sViewIds.put(com.nordaza.fitnessworld.R.id.top_layout, 26);
    }
    // views
    public final TextView descriptionView;
    /**
     * Assigned from bindings[16]. executeBindings passes instructorCommentEmpty to setVisible for
     * it, and the emailLabel and cancelButton click listeners flip that flag.
     */
    public final ConstraintLayout instructorRatingLayout;
    /**
     * Assigned from bindings[2]. executeBindings writes classDescription into it.
     */
    public final TextView instructorNameView;
    /**
     * Assigned from bindings[20]. It gets the navigate click listener, submitEnabled as its
     * enabled state, instructorRatingIconVisible as its text color and ratingIcon as its end
     * compound drawable.
     */
    public final TextView bookButton;
    /**
     * Assigned from bindings[7]. Its visibility follows classCommentVisible, which the titleText
     * and submitButton click listeners toggle.
     */
    public final ConstraintLayout headerLayout;
    // listeners
    public ClassDetailBinding.ShowSearchClickListener showSearchListener;
    public ClassDetailBinding.ClearTextClickListener clearTextListener;
    public ClassDetailBinding.NavigateClickListener navigateListener;
    public ClassDetailBinding.ActionClickListener actionListener;
    public ClassDetailBinding.ClearSecondaryTextClickListener clearSecondaryListener;
    public ClassDetailBinding.SubmitClickListener submitListener;
    // Inverse Binding Event Handlers
    public ClassDetailBinding.PrimaryTextWatcher primaryTextWatcher;
    public ClassDetailBinding.ButtonVisibilityTextWatcher secondaryTextWatcher;
    /**
     * Inverse binding for commentInput. TextViewBindingAdapter calls onChange after each text
     * change, and this copies the current text into viewModel.classComment. With no view model, or
     * a null classComment field, the edit is dropped.
     */
    public androidx.databinding.InverseBindingListener primaryTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.classComment.get()
            //         is viewModel.classComment.set((java.lang.String) callbackArg_0)
            String viewModelClassComment = TextViewBindingAdapter.getTextString(commentInput);
            // viewModel.classComment.set(((java.lang.String) callbackArg_0));
            RatingViewModel viewModel = ClassDetailBinding.this.viewModel;
            // viewModel.classComment != null
            boolean viewModelClassCommentJavaLangObjectNull = false;
            // viewModel.classComment
            ObservableField<String> viewModelClassComment1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read when the callback fires, not when it was created, so edits
            // always reach the model most recently passed to setViewModel.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelClassComment1 = viewModel.classComment;

                viewModelClassCommentJavaLangObjectNull = (viewModelClassComment1) != (null);
                if (viewModelClassCommentJavaLangObjectNull) {




                    // This write sets bit 0x200, and the next pass hands the same text to setText
                    // for commentInput. The adapter's setText leaves the view alone when the
                    // contents already match, so the echo does not reset the cursor or loop.
                    viewModelClassComment1.set(((String) (viewModelClassComment)));
                }
            }
        }
    };
    /**
     * Mirrors primaryTextCallback for messageInput and viewModel.instructorComment. It is
     * installed together with ButtonVisibilityTextWatcher through the messageInput setTextWatcher
     * call.
     */
    public androidx.databinding.InverseBindingListener secondaryTextCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.instructorComment.get()
            //         is viewModel.instructorComment.set((java.lang.String) callbackArg_0)
            String viewModelInstructorComment = TextViewBindingAdapter.getTextString(messageInput);
            // viewModel.instructorComment.set(((java.lang.String) callbackArg_0));
            RatingViewModel viewModel = ClassDetailBinding.this.viewModel;
            // viewModel.instructorComment != null
            boolean viewModelInstructorCommentJavaLangObjectNull = false;
            // viewModel.instructorComment
            ObservableField<String> viewModelInstructorComment1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInstructorComment1 = viewModel.instructorComment;

                viewModelInstructorCommentJavaLangObjectNull = (viewModelInstructorComment1) != (null);
                if (viewModelInstructorCommentJavaLangObjectNull) {




                    // Writing instructorComment sets bit 0x80000, so the next pass sends this text
                    // back to setText for messageInput, where an unchanged value is ignored.
                    viewModelInstructorComment1.set(((String) (viewModelInstructorComment)));
                }
            }
        }
    };
    // End Properties
    public long dirtyFlags = -1L;

    /**
     * mapBindings scans root and fills a 27-slot array with indices 0 to 26, using sViewIds for
     * the views it finds by id. The private constructor then casts those slots into typed view
     * fields.
     */
    public ClassDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewIds));
    }
    /**
     * 28 is the local field count, matching ids 0 to 27 in onFieldChange and updateRegistration.
     * Each cast assumes the layout puts that view type in the slot shown here, and a mismatch
     * throws ClassCastException during construction.
     */
    private ClassDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
                , (TextView) bindings[6]
                , (Button) bindings[9]
                , (EditTextBackEvent) bindings[8]
                , (RecyclerView) bindings[5]
                , (ImageView) bindings[23]
                , (TextView) bindings[1]
                , (RatingBar) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[15]
                , (Button) bindings[18]
                , (EditTextBackEvent) bindings[17]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[10]
                , (RatingBar) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[24]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[21]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[26]
                , (ImageView) bindings[25]
        );
        // Resets the tag of each bound view once mapBindings has located it, because the layout
        // tags are only there to find the views.
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.commentInput.setTag(null);
        this.tagsList.setTag(null);
        this.ratingLabel.setTag(null);
        this.ratingBar.setTag(null);
        this.nameLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.cancelButton.setTag(null);
        this.messageInput.setTag(null);
        this.recipientsList.setTag(null);
        this.countLabel.setTag(null);
        this.secondRatingBar.setTag(null);
        this.footerLabel.setTag(null);
        // The views declared in this class are taken from their slots here and then cleared like
        // the inherited ones.
        this.descriptionView = (TextView) bindings[11];
        this.descriptionView.setTag(null);
        this.instructorRatingLayout = (ConstraintLayout) bindings[16];
        this.instructorRatingLayout.setTag(null);
        this.instructorNameView = (TextView) bindings[2];
        this.instructorNameView.setTag(null);
        this.bookButton = (TextView) bindings[20];
        this.bookButton.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[7];
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.summaryLabel.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // fetched back from the view later.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Marks everything dirty so that the first pass binds every view, even before a view model
        // is set. With no model, each view gets false, 0 or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the bit instead of ORing it, so pending field bits are dropped. That loses
        // nothing, because 0x20000000 is in every mask in executeBindings, so all 28 observables
        // and the listeners are refreshed anyway.
        synchronized(this) {
                dirtyFlags = 0x20000000L;
        }
        // Only schedules executeBindings; the views do not change until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a field change, a new view model or a full invalidate, counts as
        // pending work. The read happens under the same lock that guards every write.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Data binding hands variables over by id. Any id other than 17 returns false, so the caller
     * can tell the variable was not accepted, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((RatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000000, which every mask in executeBindings includes. The next pass therefore
     * re-reads and re-registers all 28 observables on the new model and repoints the reused
     * listeners. notifyPropertyChanged(17) tells observers of this binding that the variable
     * changed.
     */
    @Override
    public void setViewModel(RatingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration, and each case calls a handler
     * that sets bit 1 << localFieldId and returns true to ask for a rebind. For example, a change
     * to classComment arrives as id 9, sets 0x200, and the next pass rewrites commentInput's text.
     * Ids outside 0 to 27 return false. The casts are unchecked, so each id must stay paired with
     * the observable type it was registered with.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassCommentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClassSelection((androidx.databinding.ObservableField<FeedbackAdapter>) object, fieldId);
            case 2 :
                return onChangeViewModelClassStarsVisible((androidx.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModelInstructorFeedbackAdapter((androidx.databinding.ObservableField<FeedbackAdapter>) object, fieldId);
            case 4 :
                return onChangeViewModelClassCommentWatcher((androidx.databinding.ObservableField<BackEventListener>) object, fieldId);
            case 5 :
                return onChangeViewModelClassLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelInstructorRatingChangeListenerField((androidx.databinding.ObservableField<RatingBar.OnRatingChangeListener>) object, fieldId);
            case 7 :
                return onChangeViewModelClassSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInstructorStarsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelClassComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelClassTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelInstructorCommentWatcher((androidx.databinding.ObservableField<BackEventListener>) object, fieldId);
            case 12 :
                return onChangeViewModelInstructorRatingIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelClassRatingChangeListenerField((androidx.databinding.ObservableField<RatingBar.OnRatingChangeListener>) object, fieldId);
            case 14 :
                return onChangeViewModelInstructorCommentEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelInstructorDescription((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
            case 16 :
                return onChangeViewModelClassRatingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelClassRatingColor((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelRatingIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeViewModelInstructorComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelInstructorTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelInstructorRatingColor((androidx.databinding.ObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelClassTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelClassCommentHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelClassDescription((androidx.databinding.ObservableField<android.text.SpannedString>) object, fieldId);
            case 25 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelInstructorRatingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 27 :
                return onChangeViewModelInstructorCommentHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that the whole observable changed
    private boolean onChangeViewModelClassCommentVisible(androidx.databinding.ObservableBoolean ViewModelClassCommentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, for id 1; classSelection becomes the adapter of tagsList.
     */
    private boolean onChangeViewModelClassSelection(androidx.databinding.ObservableField<FeedbackAdapter> ViewModelClassSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, for id 2; this ObservableFloat becomes the alpha of titleText.
     */
    private boolean onChangeViewModelClassStarsVisible(androidx.databinding.ObservableFloat ViewModelClassStarsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, for id 3; instructorFeedbackAdapter becomes the adapter of recipientsList.
     */
    private boolean onChangeViewModelInstructorFeedbackAdapter(androidx.databinding.ObservableField<FeedbackAdapter> ViewModelInstructorFeedbackAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, for id 4; classCommentWatcher becomes commentInput's IME back listener.
     */
    private boolean onChangeViewModelClassCommentWatcher(androidx.databinding.ObservableField<BackEventListener> ViewModelClassCommentWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, for id 5; classLoading drives setVisibleOrInvisible for submitButton.
     */
    private boolean onChangeViewModelClassLoading(androidx.databinding.ObservableBoolean ViewModelClassLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, for id 6; instructorRatingChangeListenerField becomes secondRatingBar's rating
     * listener.
     */
    private boolean onChangeViewModelInstructorRatingChangeListenerField(androidx.databinding.ObservableField<RatingBar.OnRatingChangeListener> ViewModelInstructorRatingChangeListenerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, for id 7; classSubtitle becomes the text of nameLabel.
     */
    private boolean onChangeViewModelClassSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelClassSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, for id 8; instructorStarsVisible drives setVisibleOrInvisible for cancelButton.
     */
    private boolean onChangeViewModelInstructorStarsVisible(androidx.databinding.ObservableBoolean ViewModelInstructorStarsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, for id 9; classComment becomes the text of commentInput. primaryTextCallback also
     * triggers this bit.
     */
    private boolean onChangeViewModelClassComment(androidx.databinding.ObservableField<java.lang.String> ViewModelClassComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, for id 10; classTitleText becomes the text of footerLabel.
     */
    private boolean onChangeViewModelClassTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelClassTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, for id 11; instructorCommentWatcher becomes messageInput's IME back listener.
     */
    private boolean onChangeViewModelInstructorCommentWatcher(androidx.databinding.ObservableField<BackEventListener> ViewModelInstructorCommentWatcher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, for id 12; this ObservableInt becomes bookButton's text color.
     */
    private boolean onChangeViewModelInstructorRatingIconVisible(androidx.databinding.ObservableInt ViewModelInstructorRatingIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, for id 13; classRatingChangeListenerField becomes ratingBar's rating listener.
     */
    private boolean onChangeViewModelClassRatingChangeListenerField(androidx.databinding.ObservableField<RatingBar.OnRatingChangeListener> ViewModelClassRatingChangeListenerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, for id 14; instructorCommentEmpty drives setVisible for instructorRatingLayout.
     */
    private boolean onChangeViewModelInstructorCommentEmpty(androidx.databinding.ObservableBoolean ViewModelInstructorCommentEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, for id 15; instructorDescription becomes the text of descriptionView.
     */
    private boolean onChangeViewModelInstructorDescription(androidx.databinding.ObservableField<android.text.SpannedString> ViewModelInstructorDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, for id 16; classRatingSelected drives setVisible for nameLabel.
     */
    private boolean onChangeViewModelClassRatingSelected(androidx.databinding.ObservableBoolean ViewModelClassRatingSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000, for id 17; classRatingColor becomes nameLabel's text color.
     */
    private boolean onChangeViewModelClassRatingColor(androidx.databinding.ObservableInt ViewModelClassRatingColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000, for id 18; ratingIcon becomes bookButton's end compound drawable.
     */
    private boolean onChangeViewModelRatingIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRatingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000, for id 19; instructorComment becomes the text of messageInput.
     * secondaryTextCallback also triggers this bit.
     */
    private boolean onChangeViewModelInstructorComment(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructorComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000, for id 20; instructorTitle becomes the text of countLabel.
     */
    private boolean onChangeViewModelInstructorTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInstructorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000, for id 21; instructorRatingColor becomes footerLabel's text color.
     */
    private boolean onChangeViewModelInstructorRatingColor(androidx.databinding.ObservableInt ViewModelInstructorRatingColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000, for id 22; classTitle becomes the text of ratingLabel.
     */
    private boolean onChangeViewModelClassTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelClassTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000, for id 23; classCommentHintVisible drives setVisible for titleText.
     */
    private boolean onChangeViewModelClassCommentHintVisible(androidx.databinding.ObservableBoolean ViewModelClassCommentHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000, for id 24; classDescription becomes the text of instructorNameView.
     */
    private boolean onChangeViewModelClassDescription(androidx.databinding.ObservableField<android.text.SpannedString> ViewModelClassDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000, for id 25; submitEnabled sets whether bookButton is enabled.
     */
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000, for id 26; instructorRatingSelected drives setVisible for footerLabel.
     */
    private boolean onChangeViewModelInstructorRatingSelected(androidx.databinding.ObservableBoolean ViewModelInstructorRatingSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000, for id 27, the highest field bit; instructorCommentHintVisible drives
     * setVisible for emailLabel.
     */
    private boolean onChangeViewModelInstructorCommentHintVisible(androidx.databinding.ObservableBoolean ViewModelInstructorCommentHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the bits and clears them under the lock, so a change that arrives mid-pass sets a
     * fresh bit for the next pass instead of being lost. All reads into locals come before any
     * view is touched. Each value is read and applied under the same mask, so a local that keeps
     * its default because its bit was clear is never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what reach the views when the view model, or one of its observable
        // fields, is null: false, 0, 0f or null.
        boolean viewModelClassCommentVisible = false;
        FeedbackAdapter viewModelClassSelection = null;
        float viewModelClassStarsVisible = 0f;
        FeedbackAdapter viewModelInstructorFeedbackAdapter = null;
        BackEventListener viewModelClassCommentWatcher = null;
        boolean viewModelClassLoading = false;
        RatingBar.OnRatingChangeListener viewModelInstructorRatingChangeListenerField = null;
        String viewModelClassSubtitle = null;
        boolean viewModelInstructorStarsVisible = false;
        String viewModelClassComment = null;
        RatingViewModel viewModel = this.viewModel;
        RecyclerView.ItemDecoration viewModelItemDecoration = null;
        ClassDetailBinding.ShowSearchClickListener viewModelShowSearchListener = null;
        ClassDetailBinding.ClearTextClickListener viewModelClearTextListener = null;
        ClassDetailBinding.NavigateClickListener viewModelNavigateListener = null;
        ClassDetailBinding.ActionClickListener viewModelActionListener = null;
        ClassDetailBinding.ClearSecondaryTextClickListener viewModelClearSecondaryListener = null;
        ClassDetailBinding.SubmitClickListener viewModelSubmitListener = null;
        ClassDetailBinding.PrimaryTextWatcher viewModelPrimaryTextWatcher = null;
        ClassDetailBinding.ButtonVisibilityTextWatcher viewModelSecondaryTextWatcher = null;
        String viewModelClassTitleText = null;
        BackEventListener viewModelInstructorCommentWatcher = null;
        int viewModelInstructorRatingIconVisible = 0;
        RatingBar.OnRatingChangeListener viewModelClassRatingChangeListenerField = null;
        boolean viewModelInstructorCommentEmpty = false;
        SpannedString viewModelInstructorDescription = null;
        boolean viewModelClassRatingSelected = false;
        int viewModelClassRatingColor = 0;
        Drawable viewModelRatingIcon = null;
        String viewModelInstructorComment = null;
        String viewModelInstructorTitle = null;
        int viewModelInstructorRatingColor = 0;
        String viewModelClassTitle = null;
        boolean viewModelClassCommentHintVisible = false;
        SpannedString viewModelClassDescription = null;
        boolean viewModelSubmitEnabled = false;
        boolean viewModelInstructorRatingSelected = false;
        boolean viewModelInstructorCommentHintVisible = false;


        // Skips every read when none of bits 0 to 29 is set.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Each read block follows the same pattern: fetch the observable object from the
            // model, register it under its id, then read its current value. A null model leaves
            // the field null and the value at its default.
            if ((dirtyFlags & 0x30000001L) != 0) {
                    ObservableBoolean viewModelClassCommentVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.classCommentVisible
                        viewModelClassCommentVisibleField = viewModel.classCommentVisible;
                    }
                    // Replaces whatever was registered under id 0, so a replaced view model no
                    // longer triggers rebinds; passing null just drops the old registration. The
                    // id must match case 0 in onFieldChange and the 0x1 bit.
                    updateRegistration(0, viewModelClassCommentVisibleField);


                    if (viewModelClassCommentVisibleField != null) {
                        // read viewModel.classCommentVisible.get()
                        viewModelClassCommentVisible = viewModelClassCommentVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                    ObservableField<FeedbackAdapter> viewModelClassSelectionField = null;

                    if (viewModel != null) {
                        // read viewModel.classSelection
                        viewModelClassSelectionField = viewModel.classSelection;
                    }
                    updateRegistration(1, viewModelClassSelectionField);


                    if (viewModelClassSelectionField != null) {
                        // read viewModel.classSelection.get()
                        viewModelClassSelection = viewModelClassSelectionField.get();
                    }
            }
            // The float read here is used as an alpha value rather than a flag: 1.0 is fully
            // opaque and 0 is fully transparent.
            if ((dirtyFlags & 0x30000004L) != 0) {
                    ObservableFloat viewModelClassStarsVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.classStarsVisible
                        viewModelClassStarsVisibleField = viewModel.classStarsVisible;
                    }
                    updateRegistration(2, viewModelClassStarsVisibleField);


                    if (viewModelClassStarsVisibleField != null) {
                        // read viewModel.classStarsVisible.get()
                        viewModelClassStarsVisible = viewModelClassStarsVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                    ObservableField<FeedbackAdapter> viewModelInstructorFeedbackAdapterField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorFeedbackAdapter
                        viewModelInstructorFeedbackAdapterField = viewModel.instructorFeedbackAdapter;
                    }
                    updateRegistration(3, viewModelInstructorFeedbackAdapterField);


                    if (viewModelInstructorFeedbackAdapterField != null) {
                        // read viewModel.instructorFeedbackAdapter.get()
                        viewModelInstructorFeedbackAdapter = viewModelInstructorFeedbackAdapterField.get();
                    }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                    ObservableField<BackEventListener> viewModelClassCommentWatcherField = null;

                    if (viewModel != null) {
                        // read viewModel.classCommentWatcher
                        viewModelClassCommentWatcherField = viewModel.classCommentWatcher;
                    }
                    updateRegistration(4, viewModelClassCommentWatcherField);


                    if (viewModelClassCommentWatcherField != null) {
                        // read viewModel.classCommentWatcher.get()
                        viewModelClassCommentWatcher = viewModelClassCommentWatcherField.get();
                    }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                    ObservableBoolean viewModelClassLoadingField = null;

                    if (viewModel != null) {
                        // read viewModel.classLoading
                        viewModelClassLoadingField = viewModel.classLoading;
                    }
                    updateRegistration(5, viewModelClassLoadingField);


                    if (viewModelClassLoadingField != null) {
                        // read viewModel.classLoading.get()
                        viewModelClassLoading = viewModelClassLoadingField.get();
                    }
            }
            // The value of this observable is a listener object, so replacing it in the model
            // swaps the listener on secondRatingBar in the next pass.
            if ((dirtyFlags & 0x30000040L) != 0) {
                    ObservableField<RatingBar.OnRatingChangeListener> viewModelInstructorRatingChangeListenerFieldField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorRatingChangeListenerField
                        viewModelInstructorRatingChangeListenerFieldField = viewModel.instructorRatingChangeListenerField;
                    }
                    updateRegistration(6, viewModelInstructorRatingChangeListenerFieldField);


                    if (viewModelInstructorRatingChangeListenerFieldField != null) {
                        // read viewModel.instructorRatingChangeListenerField.get()
                        viewModelInstructorRatingChangeListenerField = viewModelInstructorRatingChangeListenerFieldField.get();
                    }
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                    ObservableField<String> viewModelClassSubtitleField = null;

                    if (viewModel != null) {
                        // read viewModel.classSubtitle
                        viewModelClassSubtitleField = viewModel.classSubtitle;
                    }
                    updateRegistration(7, viewModelClassSubtitleField);


                    if (viewModelClassSubtitleField != null) {
                        // read viewModel.classSubtitle.get()
                        viewModelClassSubtitle = viewModelClassSubtitleField.get();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                    ObservableBoolean viewModelInstructorStarsVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorStarsVisible
                        viewModelInstructorStarsVisibleField = viewModel.instructorStarsVisible;
                    }
                    updateRegistration(8, viewModelInstructorStarsVisibleField);


                    if (viewModelInstructorStarsVisibleField != null) {
                        // read viewModel.instructorStarsVisible.get()
                        viewModelInstructorStarsVisible = viewModelInstructorStarsVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {
                    ObservableField<String> viewModelClassCommentField = null;

                    if (viewModel != null) {
                        // read viewModel.classComment
                        viewModelClassCommentField = viewModel.classComment;
                    }
                    updateRegistration(9, viewModelClassCommentField);


                    if (viewModelClassCommentField != null) {
                        // read viewModel.classComment.get()
                        viewModelClassComment = viewModelClassCommentField.get();
                    }
            }
        // Runs only when the view model was replaced or everything was invalidated, and only with
        // a non-null model. Each listener is created once and its value field is pointed at the
        // current model, so the views need no new objects. This block also reads itemDecoration,
        // which is a plain field rather than an observable, so later changes to it are not picked
        // up until one of those two bits is set again.
        if ((dirtyFlags & 0x30000000L) != 0 && viewModel != null) {

                // listeners are reused and pointed at the current viewModel
                viewModelShowSearchListener = this.showSearchListener;
                if (viewModelShowSearchListener == null) {
                    viewModelShowSearchListener = new ClassDetailBinding.ShowSearchClickListener();
                    this.showSearchListener = viewModelShowSearchListener;
                }
                viewModelShowSearchListener.value = viewModel;
                viewModelClearTextListener = this.clearTextListener;
                if (viewModelClearTextListener == null) {
                    viewModelClearTextListener = new ClassDetailBinding.ClearTextClickListener();
                    this.clearTextListener = viewModelClearTextListener;
                }
                viewModelClearTextListener.value = viewModel;
                viewModelNavigateListener = this.navigateListener;
                if (viewModelNavigateListener == null) {
                    viewModelNavigateListener = new ClassDetailBinding.NavigateClickListener();
                    this.navigateListener = viewModelNavigateListener;
                }
                viewModelNavigateListener.value = viewModel;
                viewModelActionListener = this.actionListener;
                if (viewModelActionListener == null) {
                    viewModelActionListener = new ClassDetailBinding.ActionClickListener();
                    this.actionListener = viewModelActionListener;
                }
                viewModelActionListener.value = viewModel;
                viewModelClearSecondaryListener = this.clearSecondaryListener;
                if (viewModelClearSecondaryListener == null) {
                    viewModelClearSecondaryListener = new ClassDetailBinding.ClearSecondaryTextClickListener();
                    this.clearSecondaryListener = viewModelClearSecondaryListener;
                }
                viewModelClearSecondaryListener.value = viewModel;
                viewModelSubmitListener = this.submitListener;
                if (viewModelSubmitListener == null) {
                    viewModelSubmitListener = new ClassDetailBinding.SubmitClickListener();
                    this.submitListener = viewModelSubmitListener;
                }
                viewModelSubmitListener.value = viewModel;
                viewModelPrimaryTextWatcher = this.primaryTextWatcher;
                if (viewModelPrimaryTextWatcher == null) {
                    viewModelPrimaryTextWatcher = new ClassDetailBinding.PrimaryTextWatcher();
                    this.primaryTextWatcher = viewModelPrimaryTextWatcher;
                }
                viewModelPrimaryTextWatcher.value = viewModel;
                viewModelSecondaryTextWatcher = this.secondaryTextWatcher;
                if (viewModelSecondaryTextWatcher == null) {
                    viewModelSecondaryTextWatcher = new ClassDetailBinding.ButtonVisibilityTextWatcher();
                    this.secondaryTextWatcher = viewModelSecondaryTextWatcher;
                }
                viewModelSecondaryTextWatcher.value = viewModel;
                // read viewModel.itemDecoration
                viewModelItemDecoration = viewModel.itemDecoration;
        }
            if ((dirtyFlags & 0x30000400L) != 0) {
                    ObservableField<String> viewModelClassTitleTextField = null;

                    if (viewModel != null) {
                        // read viewModel.classTitleText
                        viewModelClassTitleTextField = viewModel.classTitleText;
                    }
                    updateRegistration(10, viewModelClassTitleTextField);


                    if (viewModelClassTitleTextField != null) {
                        // read viewModel.classTitleText.get()
                        viewModelClassTitleText = viewModelClassTitleTextField.get();
                    }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {
                    ObservableField<BackEventListener> viewModelInstructorCommentWatcherField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorCommentWatcher
                        viewModelInstructorCommentWatcherField = viewModel.instructorCommentWatcher;
                    }
                    updateRegistration(11, viewModelInstructorCommentWatcherField);


                    if (viewModelInstructorCommentWatcherField != null) {
                        // read viewModel.instructorCommentWatcher.get()
                        viewModelInstructorCommentWatcher = viewModelInstructorCommentWatcherField.get();
                    }
            }
            // Despite being read like a flag, this int is later passed to setTextColor for
            // bookButton.
            if ((dirtyFlags & 0x30001000L) != 0) {
                    ObservableInt viewModelInstructorRatingIconVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorRatingIconVisible
                        viewModelInstructorRatingIconVisibleField = viewModel.instructorRatingIconVisible;
                    }
                    updateRegistration(12, viewModelInstructorRatingIconVisibleField);


                    if (viewModelInstructorRatingIconVisibleField != null) {
                        // read viewModel.instructorRatingIconVisible.get()
                        viewModelInstructorRatingIconVisible = viewModelInstructorRatingIconVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                    ObservableField<RatingBar.OnRatingChangeListener> viewModelClassRatingChangeListenerFieldField = null;

                    if (viewModel != null) {
                        // read viewModel.classRatingChangeListenerField
                        viewModelClassRatingChangeListenerFieldField = viewModel.classRatingChangeListenerField;
                    }
                    updateRegistration(13, viewModelClassRatingChangeListenerFieldField);


                    if (viewModelClassRatingChangeListenerFieldField != null) {
                        // read viewModel.classRatingChangeListenerField.get()
                        viewModelClassRatingChangeListenerField = viewModelClassRatingChangeListenerFieldField.get();
                    }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                    ObservableBoolean viewModelInstructorCommentEmptyField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorCommentEmpty
                        viewModelInstructorCommentEmptyField = viewModel.instructorCommentEmpty;
                    }
                    updateRegistration(14, viewModelInstructorCommentEmptyField);


                    if (viewModelInstructorCommentEmptyField != null) {
                        // read viewModel.instructorCommentEmpty.get()
                        viewModelInstructorCommentEmpty = viewModelInstructorCommentEmptyField.get();
                    }
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                    ObservableField<SpannedString> viewModelInstructorDescriptionField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorDescription
                        viewModelInstructorDescriptionField = viewModel.instructorDescription;
                    }
                    updateRegistration(15, viewModelInstructorDescriptionField);


                    if (viewModelInstructorDescriptionField != null) {
                        // read viewModel.instructorDescription.get()
                        viewModelInstructorDescription = viewModelInstructorDescriptionField.get();
                    }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                    ObservableBoolean viewModelClassRatingSelectedField = null;

                    if (viewModel != null) {
                        // read viewModel.classRatingSelected
                        viewModelClassRatingSelectedField = viewModel.classRatingSelected;
                    }
                    updateRegistration(16, viewModelClassRatingSelectedField);


                    if (viewModelClassRatingSelectedField != null) {
                        // read viewModel.classRatingSelected.get()
                        viewModelClassRatingSelected = viewModelClassRatingSelectedField.get();
                    }
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                    ObservableInt viewModelClassRatingColorField = null;

                    if (viewModel != null) {
                        // read viewModel.classRatingColor
                        viewModelClassRatingColorField = viewModel.classRatingColor;
                    }
                    updateRegistration(17, viewModelClassRatingColorField);


                    if (viewModelClassRatingColorField != null) {
                        // read viewModel.classRatingColor.get()
                        viewModelClassRatingColor = viewModelClassRatingColorField.get();
                    }
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                    ObservableField<Drawable> viewModelRatingIconField = null;

                    if (viewModel != null) {
                        // read viewModel.ratingIcon
                        viewModelRatingIconField = viewModel.ratingIcon;
                    }
                    updateRegistration(18, viewModelRatingIconField);


                    if (viewModelRatingIconField != null) {
                        // read viewModel.ratingIcon.get()
                        viewModelRatingIcon = viewModelRatingIconField.get();
                    }
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                    ObservableField<String> viewModelInstructorCommentField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorComment
                        viewModelInstructorCommentField = viewModel.instructorComment;
                    }
                    updateRegistration(19, viewModelInstructorCommentField);


                    if (viewModelInstructorCommentField != null) {
                        // read viewModel.instructorComment.get()
                        viewModelInstructorComment = viewModelInstructorCommentField.get();
                    }
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                    ObservableField<String> viewModelInstructorTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorTitle
                        viewModelInstructorTitleField = viewModel.instructorTitle;
                    }
                    updateRegistration(20, viewModelInstructorTitleField);


                    if (viewModelInstructorTitleField != null) {
                        // read viewModel.instructorTitle.get()
                        viewModelInstructorTitle = viewModelInstructorTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                    ObservableInt viewModelInstructorRatingColorField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorRatingColor
                        viewModelInstructorRatingColorField = viewModel.instructorRatingColor;
                    }
                    updateRegistration(21, viewModelInstructorRatingColorField);


                    if (viewModelInstructorRatingColorField != null) {
                        // read viewModel.instructorRatingColor.get()
                        viewModelInstructorRatingColor = viewModelInstructorRatingColorField.get();
                    }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                    ObservableField<String> viewModelClassTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.classTitle
                        viewModelClassTitleField = viewModel.classTitle;
                    }
                    updateRegistration(22, viewModelClassTitleField);


                    if (viewModelClassTitleField != null) {
                        // read viewModel.classTitle.get()
                        viewModelClassTitle = viewModelClassTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x30800000L) != 0) {
                    ObservableBoolean viewModelClassCommentHintVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.classCommentHintVisible
                        viewModelClassCommentHintVisibleField = viewModel.classCommentHintVisible;
                    }
                    updateRegistration(23, viewModelClassCommentHintVisibleField);


                    if (viewModelClassCommentHintVisibleField != null) {
                        // read viewModel.classCommentHintVisible.get()
                        viewModelClassCommentHintVisible = viewModelClassCommentHintVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x31000000L) != 0) {
                    ObservableField<SpannedString> viewModelClassDescriptionField = null;

                    if (viewModel != null) {
                        // read viewModel.classDescription
                        viewModelClassDescriptionField = viewModel.classDescription;
                    }
                    updateRegistration(24, viewModelClassDescriptionField);


                    if (viewModelClassDescriptionField != null) {
                        // read viewModel.classDescription.get()
                        viewModelClassDescription = viewModelClassDescriptionField.get();
                    }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                    ObservableBoolean viewModelSubmitEnabledField = null;

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabledField = viewModel.submitEnabled;
                    }
                    updateRegistration(25, viewModelSubmitEnabledField);


                    if (viewModelSubmitEnabledField != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabled = viewModelSubmitEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                    ObservableBoolean viewModelInstructorRatingSelectedField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorRatingSelected
                        viewModelInstructorRatingSelectedField = viewModel.instructorRatingSelected;
                    }
                    updateRegistration(26, viewModelInstructorRatingSelectedField);


                    if (viewModelInstructorRatingSelectedField != null) {
                        // read viewModel.instructorRatingSelected.get()
                        viewModelInstructorRatingSelected = viewModelInstructorRatingSelectedField.get();
                    }
            }
            // The last read; at this point every local needed by the write phase below holds
            // either a fresh value or its default.
            if ((dirtyFlags & 0x38000000L) != 0) {
                    ObservableBoolean viewModelInstructorCommentHintVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.instructorCommentHintVisible
                        viewModelInstructorCommentHintVisibleField = viewModel.instructorCommentHintVisible;
                    }
                    updateRegistration(27, viewModelInstructorCommentHintVisibleField);


                    if (viewModelInstructorCommentHintVisibleField != null) {
                        // read viewModel.instructorCommentHintVisible.get()
                        viewModelInstructorCommentHintVisible = viewModelInstructorCommentHintVisibleField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            // View.setAlpha needs API level 11, hence the guard. ClearTextClickListener sets this
            // value to 1.0, which makes titleText fully opaque.
            if (getBuildSdkInt() >= 11) {

                this.titleText.setAlpha(viewModelClassStarsVisible);
            }
        }
        // With a null view model every listener local is still null, so these calls give the views
        // null listeners instead of leaving them tied to an old model. The pairs are: titleText
        // with ActionClickListener, submitButton with ClearTextClickListener, emailLabel with
        // ShowSearchClickListener, cancelButton with ClearSecondaryTextClickListener, bookButton
        // with NavigateClickListener and summaryLabel with SubmitClickListener.
        if ((dirtyFlags & 0x30000000L) != 0) {

            ViewUtilsKt.setOnClickListener(this.titleText, viewModelActionListener);
            ViewUtilsKt.setOnClickListener(this.submitButton, viewModelClearTextListener);
            // The adapter calls the watcher and then primaryTextCallback on every text change,
            // including changes made by setText further down. Because the watcher is installed
            // first, binding a comment such as "Nice" over an empty field reports 4 inserted
            // characters and sets classLoading to true.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, viewModelPrimaryTextWatcher, null, this.primaryTextCallback);
            // Both lists receive the same decoration object, which is null when there is no view
            // model.
            RecyclerViewExtensionsKt.setItemDecoration(this.tagsList, viewModelItemDecoration);
            ViewUtilsKt.setOnClickListener(this.emailLabel, viewModelShowSearchListener);
            ViewUtilsKt.setOnClickListener(this.cancelButton, viewModelClearSecondaryListener);
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, viewModelSecondaryTextWatcher, null, this.secondaryTextCallback);
            RecyclerViewExtensionsKt.setItemDecoration(this.recipientsList, viewModelItemDecoration);
            ViewUtilsKt.setOnClickListener(this.bookButton, viewModelNavigateListener);
            ViewUtilsKt.setOnClickListener(this.summaryLabel, viewModelSubmitListener);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {

            // ActionClickListener sets this flag to false and ClearTextClickListener sets it back
            // to true, so titleText and headerLayout trade places.
            ViewUtilsKt.setVisible(this.titleText, viewModelClassCommentHintVisible);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {

            // Unlike the setVisible calls, this goes through setVisibleOrInvisible. The flag comes
            // from the most recent commentInput edit.
            ViewUtilsKt.setVisibleOrInvisible(this.submitButton, viewModelClassLoading);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {

            // This can fire the watcher and inverse callback installed above. Their writes land in
            // dirtyFlags after this pass took its snapshot, so for example a new classLoading
            // value shows up on submitButton only in the following pass.
            TextViewBindingAdapter.setText(this.commentInput, viewModelClassComment);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {

            EditTextBackEvent commentInput = this.commentInput;
            // Precondition: both the EditText and classCommentWatcher must be non-null, because
            // checkNotNullParameter throws before the listener is set.
            Intrinsics.checkNotNullParameter(commentInput, "editText");
            Intrinsics.checkNotNullParameter(viewModelClassCommentWatcher, "editTextImeBackListener");
            commentInput.setOnEditTextImeBackListener(viewModelClassCommentWatcher);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {

            // When classSelection or the model is null, setAdapter receives null and tagsList
            // loses its earlier adapter.
            this.tagsList.setAdapter(viewModelClassSelection);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            TextViewBindingAdapter.setText(this.ratingLabel, viewModelClassTitle);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            // Replaced whenever classRatingChangeListenerField changes; with no model, null is
            // passed.
            this.ratingBar.setOnRatingChangeListener(viewModelClassRatingChangeListenerField);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {

            TextViewBindingAdapter.setText(this.nameLabel, viewModelClassSubtitle);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {

            // The int is used directly as a color. 0, the default with no view model, is the fully
            // transparent ARGB value.
            this.nameLabel.setTextColor(viewModelClassRatingColor);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            // nameLabel has three independent bindings (text, color and visibility), and each one
            // refreshes only on its own bit.
            ViewUtilsKt.setVisible(this.nameLabel, viewModelClassRatingSelected);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {

            // ShowSearchClickListener sets this flag to false and ClearSecondaryTextClickListener
            // sets it back to true.
            ViewUtilsKt.setVisible(this.emailLabel, viewModelInstructorCommentHintVisible);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {

            // instructorStarsVisible is updated by ButtonVisibilityTextWatcher from messageInput
            // edits.
            ViewUtilsKt.setVisibleOrInvisible(this.cancelButton, viewModelInstructorStarsVisible);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {

            // The same echo rule applies as for commentInput: setText on messageInput can fire the
            // secondary watcher and callback, and their bits are handled in a later pass.
            TextViewBindingAdapter.setText(this.messageInput, viewModelInstructorComment);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            EditTextBackEvent messageInput = this.messageInput;
            // Same precondition as for commentInput: a null instructorCommentWatcher makes
            // checkNotNullParameter throw.
            Intrinsics.checkNotNullParameter(messageInput, "editText");
            Intrinsics.checkNotNullParameter(viewModelInstructorCommentWatcher, "editTextImeBackListener");
            messageInput.setOnEditTextImeBackListener(viewModelInstructorCommentWatcher);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            // A null instructorFeedbackAdapter detaches the earlier adapter from recipientsList.
            this.recipientsList.setAdapter(viewModelInstructorFeedbackAdapter);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {

            // countLabel receives instructorTitle, which is null when there is no model.
            TextViewBindingAdapter.setText(this.countLabel, viewModelInstructorTitle);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {

            this.secondRatingBar.setOnRatingChangeListener(viewModelInstructorRatingChangeListenerField);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {

            // footerLabel gets text, color and visibility from three separate observables, each
            // with its own bit.
            TextViewBindingAdapter.setText(this.footerLabel, viewModelClassTitleText);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {

            // Works like nameLabel's color: the int goes straight to setTextColor, and 0 gives
            // transparent text.
            this.footerLabel.setTextColor(viewModelInstructorRatingColor);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {

            // instructorRatingSelected controls whether footerLabel is shown.
            ViewUtilsKt.setVisible(this.footerLabel, viewModelInstructorRatingSelected);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {

            // A SpannedString passed as the CharSequence keeps its spans on descriptionView.
            TextViewBindingAdapter.setText(this.descriptionView, viewModelInstructorDescription);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {

            // ShowSearchClickListener sets instructorCommentEmpty to true, and
            // ClearSecondaryTextClickListener may set it back to false.
            ViewUtilsKt.setVisible(this.instructorRatingLayout, viewModelInstructorCommentEmpty);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {

            // Like descriptionView, instructorNameView receives a SpannedString, here
            // classDescription.
            TextViewBindingAdapter.setText(this.instructorNameView, viewModelClassDescription);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {

            // the rating icon goes into the end slot of the relative compound drawables
            TextView bookButton = this.bookButton;
            if (viewModelRatingIcon != null) {
                // setCompoundDrawablesRelative uses each drawable's current bounds, so the icon is
                // given its intrinsic size first; without that it could have empty bounds and not
                // appear.
                viewModelRatingIcon.setBounds(0, 0, viewModelRatingIcon.getIntrinsicWidth(), viewModelRatingIcon.getIntrinsicHeight());
            }
            // The array holds the start, top, end and bottom drawables in that order. Slots 0, 1
            // and 3 are passed back unchanged, so only the end drawable is replaced, and a null
            // icon removes it.
            Drawable[] compoundDrawablesRelative = bookButton.getCompoundDrawablesRelative();
            bookButton.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], viewModelRatingIcon,
                    compoundDrawablesRelative[3]);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {

            // submitEnabled is false by default, so bookButton is disabled whenever there is no
            // view model.
            this.bookButton.setEnabled(viewModelSubmitEnabled);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {

            // Like the other color bindings, the int is passed as is; 0 gives transparent text.
            this.bookButton.setTextColor(viewModelInstructorRatingIconVisible);
        }
        if ((dirtyFlags & 0x30000001L) != 0) {

            // This is the last write of the pass. headerLayout is shown by ActionClickListener and
            // hidden by ClearTextClickListener's collapse branch.
            ViewUtilsKt.setVisible(this.headerLayout, viewModelClassCommentVisible);
        }
    }
    // Listener Stub Implementations
    public static class ShowSearchClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before the listener is attached to a view. If value is null,
         * onClick fails fast on requireNonNull.
         */
        public RatingViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "v");
            // Attached to emailLabel. It turns off emailLabel's own visibility flag, sets
            // instructorCommentEmpty so that instructorRatingLayout is shown, and posts a
            // SingleUseValue holding Unit on showInstructorCommentEvent.
            viewModel.instructorCommentHintVisible.set(false);
            viewModel.instructorCommentEmpty.set(true);
            viewModel.showInstructorCommentEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
        }
    }
    /**
     * Attached to submitButton. It may collapse the class comment area and always empties
     * classComment.
     */
    public static class ClearTextClickListener implements android.view.View.OnClickListener{
        public RatingViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "v");
            // an empty comment (or no edit mode) collapses the class comment field again
            CharSequence comment = viewModel.classComment.get();
            // keyboardShowing is a plain field read at click time. Example: "Nice" with
            // keyboardShowing true only clears the text. "Nice" with the keyboard hidden, or an
            // empty or null comment, also shows titleText at alpha 1.0 and hides headerLayout.
            if (comment == null || comment.length() == 0 || !viewModel.keyboardShowing) {
                viewModel.classCommentHintVisible.set(true);
                viewModel.classStarsVisible.set(1.0F);
                viewModel.classCommentVisible.set(false);
            }
            // Runs in every case. The empty string sets bit 0x200, so the next pass clears
            // commentInput, and that edit reports 0 inserted characters, so PrimaryTextWatcher
            // sets classLoading to false.
            viewModel.classComment.set("");
        }
    }
    /**
     * Attached to bookButton. It posts a ReloadAction built from the current model, wrapped in a
     * SingleUseValue, on navigationAction.
     */
    public static class NavigateClickListener implements android.view.View.OnClickListener{
        public RatingViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "v");
            EventBusUtils.getTag(viewModel);
            viewModel.navigationAction.setValue(new SingleUseValue<>(new ReloadAction(viewModel)));
        }
    }
    /**
     * Attached to titleText, and the counterpart of ClearTextClickListener's collapse branch. It
     * hides titleText through classCommentHintVisible, shows headerLayout through
     * classCommentVisible and posts showClassCommentEvent.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public RatingViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "v");
            viewModel.classCommentHintVisible.set(false);
            viewModel.classCommentVisible.set(true);
            viewModel.showClassCommentEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
        }
    }
    /**
     * Attached to cancelButton; it follows the same rule as ClearTextClickListener but for the
     * instructor fields.
     */
    public static class ClearSecondaryTextClickListener implements android.view.View.OnClickListener{
        public RatingViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "v");
            // an empty comment (or no edit mode) collapses the instructor comment field again
            CharSequence comment = viewModel.instructorComment.get();
            // Example: "Great" with keyboardShowing true only clears the text. An empty or null
            // comment, or a hidden keyboard, also shows emailLabel again and hides
            // instructorRatingLayout. No alpha value is reset here.
            if (comment == null || comment.length() == 0 || !viewModel.keyboardShowing) {
                viewModel.instructorCommentHintVisible.set(true);
                viewModel.instructorCommentEmpty.set(false);
            }
            // Emptying instructorComment makes the next pass clear messageInput, and
            // ButtonVisibilityTextWatcher then sets instructorStarsVisible to false for
            // cancelButton.
            viewModel.instructorComment.set("");
        }
    }
    /**
     * Attached to summaryLabel. It changes no model flags and only posts a SingleUseValue holding
     * Unit on submitEvent.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public RatingViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "v");
            viewModel.submitEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
        }
    }
    /**
     * Attached to commentInput. classLoading is true only while arg3 is positive, so arg3 = 0 sets
     * it to false. executeBindings passes classLoading to setVisibleOrInvisible for submitButton.
     */
    public static class PrimaryTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Pointed at the current model by executeBindings whenever a non-null view model is bound.
         */
        public RatingViewModel value;

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "s");
            // arg3 is the number of characters this edit inserted, not the text length. Typing one
            // letter gives 1 and true, while a deletion such as "abc" to "ab" gives 0 and false.
            viewModel.classLoading.set(arg3 > 0);
        }
    }
    /**
     * Attached to messageInput. instructorStarsVisible follows arg3 > 0, and executeBindings
     * passes it to setVisibleOrInvisible for cancelButton.
     */
    public static class ButtonVisibilityTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        /**
         * Pointed at the current model by executeBindings, like the other listeners.
         */
        public RatingViewModel value;

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            RatingViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(arg0, "s");
            // Uses the same count rule as PrimaryTextWatcher: a paste of 5 characters gives true,
            // and clearing the field gives 0 and false.
            viewModel.instructorStarsVisible.set(arg3 > 0);
        }
    }

}
