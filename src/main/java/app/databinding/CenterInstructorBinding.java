/*
 * Binds a BookableItemViewModel and an OnViewClickListener to an instructor card: ten observable
 * fields of the model drive text, visibility, an instructor image and a button card's state, text
 * and end drawable. setVariable and the onChange handlers only set bits in dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and
 * refreshes just the views whose masks match. Each observable is registered under a local id from
 * 0 to 9 that must match the case numbers in onFieldChange. Taps on the arrow view go through a
 * PositionClickListener to onPositionClick, which passes the current model to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import app.booking.items.BookableItemViewModel;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import de.hdodenhof.circleimageview.CircleImageView;
import listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.touch.ViewUtilsKt;

public class CenterInstructorBinding extends CardViewBinding  implements PositionClickListener.PositionClickCallback {

    /**
     * Views found by id rather than by binding tag; center_marker goes into slot 9 of the array
     * mapBindings fills, which the constructor passes on as the third view argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.center_marker, 9);
    }

    /**
     * Taken from slot 2 of the mapped views; executeBindings loads the model's title string into
     * it together with the icon_instructor_empty drawable.
     */
    @NonNull
    public final CircleImageView instructorImage;
    /**
     * Forwards arrow-view taps to onPositionClick with position 1; it is attached only when bit
     * 0x1000 is pending.
     */
    @NonNull
    public final View.OnClickListener clickListener2;
    // 0x1000 is set by invalidateAll and marks a full rebind
    public long dirtyFlags = -1;

    /**
     * Scans root for the ten bound views, the tagged ones plus center_marker by id, and hands the
     * resulting array to the private constructor.
     */
    public CenterInstructorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Slot 2 stays in this class as the instructor image; the other slots go to CardViewBinding,
     * and their order must match its constructor parameters.
     */
    private CenterInstructorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (CardView) bindings[1]
                , (ImageView) bindings[8]
                , (CardViewWithButtonLayout) bindings[0]
                , (TextView) bindings[3]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.cardView.setTag(null);
        this.instructorImage = (CircleImageView) bindings[2];
        this.instructorImage.setTag(null);
        this.arrowView.setTag(null);
        this.buttonCard.setTag(null);
        this.footerView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so data-binding lookups from the
        // root view return it.
        root.setTag(R.id.dataBinding, this);
// listeners
        clickListener2 = new PositionClickListener(this, 1);
        // Schedules the first full bind; dirtyFlags starts at -1, so hasPendingBindings already
        // reports true before this call.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000 alone; every mask tested in executeBindings includes
     * 0x1000, so the next pass refreshes every view and attaches the arrow click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; the lock pairs with every writer of dirtyFlags.
     */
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
     * Accepts variable id 10 as the click listener (bit 0x400) and 17 as the view model (bit
     * 0x800); any other id returns false and changes nothing. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.clickListener = (OnViewClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (17 == variableId) {
            this.viewModel = (BookableItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler; ids 0
     * through 9 line up with the updateRegistration calls in executeBindings, and an unknown id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEventVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelStatusText((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTrainerText((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelCenterName((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelImageVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelStatusVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelOptionsVisibility((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelBuddiesVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelBuddiesText((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks one bit, from 0x1 for eventVisible up to 0x200 for title, but only
     * when fieldId is 0; any other fieldId returns false and leaves the flags alone. Returning
     * true tells the base class the binding needs a rebind.
     */
    private boolean onChangeViewModelEventVisible(ObservableBoolean ViewModelEventVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusText(ObservableField ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 later feeds titleView's text.
     */
    private boolean onChangeViewModelTrainerText(ObservableField ViewModelTrainerText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 later feeds valueView's text.
     */
    private boolean onChangeViewModelCenterName(ObservableField ViewModelCenterName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageVisible(ObservableBoolean ViewModelImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusVisibility(ObservableInt ViewModelStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOptionsVisibility(ObservableInt ViewModelOptionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBuddiesVisible(ObservableBoolean ViewModelBuddiesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBuddiesText(ObservableField ViewModelBuddiesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 later reloads the instructor image, not a text view.
     */
    private boolean onChangeViewModelTitle(ObservableField ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map used below: 0x1 to 0x200 are the ten observables in onFieldChange order, 0x400 the
     * click listener, 0x800 the view model, 0x1000 a full rebind. Each read block tests its own
     * bit together with 0x1800, so replacing the model or invalidating re-reads every field.
     * Example: after setVariable(17, m) the flags are 0x800; every read block runs and
     * re-registers, but the 0x1400 arrow-visibility block and the 0x1000 listener block are
     * skipped.
     */
    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults reach the views when the model or a field is null: null strings, false
        // flags and 0 ints.
        int viewModelStatusVisibility = 0;
        String viewModelTitle = null;
        String viewModelTrainerText = null;
        boolean boolClickListenerViewModelImageVisibleViewModelEventVisible = false;
        String viewModelStatusText = null;
        int viewModelOptionsVisibility = 0;
        String viewModelCenterName = null;
        boolean viewModelBuddiesVisible = false;
        String TEXT_VIEW_FOOTER_VIEW_VIEW_MODEL_SUBTITLE = null;
        boolean viewModelImageVisibleViewModelEventVisible = false;
        String viewModelBuddiesText = null;
        OnViewClickListener clickListener = this.clickListener;
        BookableItemViewModel viewModel = this.viewModel;
        // True only when the listener bit or a full rebind is pending and a listener is set; it is
        // applied under the same 0x1400 mask, so it never overrides the arrow's visibility in a
        // pass where that bit is clear.
        boolean bClickListenerNull = (dirtyFlags & 0x1400L) != 0 && clickListener != null;

        ObservableBoolean viewModelEventVisible = null;
        ObservableField viewModelStatusText1 = null;
        ObservableField viewModelTrainerText1 = null;
        ObservableField viewModelCenterName1 = null;
        ObservableBoolean viewModelImageVisible = null;
        ObservableInt viewModelStatusVisibility1 = null;
        ObservableInt viewModelOptionsVisibility1 = null;
        ObservableBoolean viewModelBuddiesVisible1 = null;
        ObservableField viewModelBuddiesText1 = null;
        ObservableField viewModelTitle1 = null;
        // 0x1bff covers every bit except 0x400, so a pass triggered only by a new click listener
        // skips all model reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Example: eventVisible changes, onFieldChange sets 0x1, and only this block and the
            // iconView update under mask 0x1801 run.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.eventVisible
                    viewModelEventVisible = viewModel.eventVisible;
                }
                // Registers under local id 0, replacing the observable from a previous model; a
                // null model passes null, which drops the old registration.
                updateRegistration(0, viewModelEventVisible);


                if (viewModelEventVisible != null) {
                    // read viewModel.eventVisible.get()
                    viewModelImageVisibleViewModelEventVisible = viewModelEventVisible.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText1 = viewModel.statusText;
                }
                updateRegistration(1, viewModelStatusText1);


                if (viewModelStatusText1 != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusText = (String) viewModelStatusText1.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trainerText
                    viewModelTrainerText1 = viewModel.trainerText;
                }
                updateRegistration(2, viewModelTrainerText1);


                if (viewModelTrainerText1 != null) {
                    // read viewModel.trainerText.get()
                    viewModelTrainerText = (String) viewModelTrainerText1.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.centerName
                    viewModelCenterName1 = viewModel.centerName;
                }
                updateRegistration(3, viewModelCenterName1);


                if (viewModelCenterName1 != null) {
                    // read viewModel.centerName.get()
                    viewModelCenterName = (String) viewModelCenterName1.get();
                }
            }
            // imageVisible's value goes into the local that later drives cardView's visibility.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageVisible
                    viewModelImageVisible = viewModel.imageVisible;
                }
                updateRegistration(4, viewModelImageVisible);


                if (viewModelImageVisible != null) {
                    // read viewModel.imageVisible.get()
                    boolClickListenerViewModelImageVisibleViewModelEventVisible = viewModelImageVisible.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusVisibility
                    viewModelStatusVisibility1 = viewModel.statusVisibility;
                }
                updateRegistration(5, viewModelStatusVisibility1);


                if (viewModelStatusVisibility1 != null) {
                    // read viewModel.statusVisibility.get()
                    viewModelStatusVisibility = viewModelStatusVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionsVisibility
                    viewModelOptionsVisibility1 = viewModel.optionsVisibility;
                }
                updateRegistration(6, viewModelOptionsVisibility1);


                if (viewModelOptionsVisibility1 != null) {
                    // read viewModel.optionsVisibility.get()
                    viewModelOptionsVisibility = viewModelOptionsVisibility1.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buddiesVisible
                    viewModelBuddiesVisible1 = viewModel.buddiesVisible;
                }
                updateRegistration(7, viewModelBuddiesVisible1);


                if (viewModelBuddiesVisible1 != null) {
                    // read viewModel.buddiesVisible.get()
                    viewModelBuddiesVisible = viewModelBuddiesVisible1.get();
                }
            }
            // subtitle is read as a plain String, not an observable, so it has no registration and
            // is re-read only when the model is replaced or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    TEXT_VIEW_FOOTER_VIEW_VIEW_MODEL_SUBTITLE = viewModel.subtitle;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buddiesText
                    viewModelBuddiesText1 = viewModel.buddiesText;
                }
                updateRegistration(8, viewModelBuddiesText1);


                if (viewModelBuddiesText1 != null) {
                    // read viewModel.buddiesText.get()
                    viewModelBuddiesText = (String) viewModelBuddiesText1.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                updateRegistration(9, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = (String) viewModelTitle1.get();
                }
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so a
        // view is touched only when its source changed.
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTrainerText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelBuddiesText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewUtilsKt.setVisible(this.subtitleView, viewModelBuddiesVisible);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelCenterName);
        }
        // iconView follows eventVisible, while cardView below follows imageVisible.
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewUtilsKt.setVisible(this.iconView, viewModelImageVisibleViewModelEventVisible);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewUtilsKt.setVisible(this.cardView, boolClickListenerViewModelImageVisibleViewModelEventVisible);
        }
        // Loads the title string into the round instructor image, passing the
        // icon_instructor_empty drawable resolved from the view's own context.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ImageView view = this.instructorImage;
            ImageLoader.loadImageWithDrawable(view, viewModelTitle, AppCompatResources.getDrawable(view.getContext(), R.drawable.icon_instructor_empty), false);
        }
        // clickListener2 is final, so it is attached only on a full rebind rather than on each
        // pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewUtilsKt.setOnClickListener(this.arrowView, this.clickListener2);
        }
        // The arrow gets a true visibility value only while a click listener is set, matching
        // onPositionClick, which does nothing without one.
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewUtilsKt.setVisible(this.arrowView, bClickListenerNull);
        }
        // The button card takes its state from statusVisibility, its text from statusText and its
        // end drawable from optionsVisibility, each under its own bit.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.buttonCard.setButtonState(viewModelStatusVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.buttonCard.setButtonText(viewModelStatusText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.buttonCard.setDrawableEnd(viewModelOptionsVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, TEXT_VIEW_FOOTER_VIEW_VIEW_MODEL_SUBTITLE);
        }
    }

    /**
     * Ignores position and view; passes the current view model, which may be null, to the click
     * listener read at tap time, so a listener set later takes effect without a rebind.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        OnViewClickListener clickListener = this.clickListener;
        BookableItemViewModel viewModel = this.viewModel;
        if (clickListener != null) {
            clickListener.onViewClicked(viewModel);
        }
    }
}
