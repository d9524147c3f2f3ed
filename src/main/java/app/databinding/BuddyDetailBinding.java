/*
 * Binds a card layout to a BookableItemViewModel and to three click listeners, keeping the views
 * in step with the model's observable fields. setVariable and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, re-reads
 * only the model fields whose bits are set, re-registers the observables it read and writes the
 * values into the views. Clicks reach onPositionClick through three PositionClickListener objects,
 * which read the current listener and model only when a click happens. Bit 0x4000 means a full
 * refresh and bit 0x2000 a replaced model, so every model mask in executeBindings contains both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.items.BookableItemViewModel;
import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;
import de.hdodenhof.circleimageview.CircleImageView;
import listeners.PositionClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements PositionClickCallback so that one onPositionClick method serves all three clickable
 * views, which it tells apart by the source id each PositionClickListener was built with.
 */
public class BuddyDetailBinding extends CardBaseBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Maps the center_marker view id to slot 10 of the array that mapBindings fills; the private
     * constructor reads that slot as an ImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center_marker, 10);
    }
    // views
    public final ConstraintLayout contentLayout;
    /**
     * The circular image at slot 3; executeBindings loads it through ImageLoader from the model's
     * title string, with the empty-instructor drawable as the placeholder.
     */
    public final CircleImageView buddyBinding;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * executeBindings attaches this callback to secondaryButton, mCallback2 to contentLayout and
     * mCallback1 to the card layout's button, and only on a full refresh.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings collects 11 view slots from root, placing the center_marker view at slot 10
     * through sViewsWithIds, and passes them to the private constructor; the detour is needed
     * because Java allows no statement before the super call.
     */
    public BuddyDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private BuddyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 10 as the local field count, one for each observable that executeBindings
        // registers under ids 0 through 9, together with the views taken from their slots.
        super(bindingComponent, root, 10, (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[10],
                (TextView) bindings[8], (ImageView) bindings[7], (CardView) bindings[2], (ImageView) bindings[9],
                (CardViewWithButtonLayout) bindings[0], (TextView) bindings[4]);
        // Clears the tags of the bound views once mapBindings has located them.
        this.trainerView.setTag(null);
        this.buddiesView.setTag(null);
        this.centerNameView.setTag(null);
        this.eventIcon.setTag(null);
        this.imageCard.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.buddyBinding = (CircleImageView) bindings[3];
        this.buddyBinding.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardLayout.setTag(null);
        this.buddiesView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new PositionClickListener(this, 2);
        // The source ids 1, 2 and 3 given to these listeners are the cases of onPositionClick: 2
        // fires onPrimaryClick, 3 fires onSecondaryClick and 1 fires onTertiaryClick.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs last, so the first binding pass sees the full-refresh bit with every view field and
        // callback already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4000 rather than ORing it in. Every mask in executeBindings
     * contains that bit, so the next pass re-reads all fields, re-registers all observables and
     * reattaches the click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; the lock pairs with the one executeBindings
     * holds while it copies and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each known id stores the value, sets that variable's bit, notifies property observers and
     * schedules a rebind; an unknown id returns false and changes nothing. The value is cast, so
     * an object of the wrong type throws ClassCastException. Bits 0x400 and 0x1000 appear in no
     * mask of executeBindings, so a new primary or tertiary listener changes no view;
     * onPositionClick simply reads it on the next click.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            this.onPrimaryClick = (OnViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (10 == variableId) {
            this.onSecondaryClick = (OnViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (1 == variableId) {
            this.onTertiaryClick = (OnViewClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (17 == variableId) {
            this.cardViewModel = (BookableItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the index that executeBindings passed to updateRegistration, so case n
     * handles the observable registered under n, in the order of the flag mapping; any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewModelEventVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCardViewModelStatusText((ObservableField) object, fieldId);
            case 2 :
                return onChangeCardViewModelTrainerText((ObservableField) object, fieldId);
            case 3 :
                return onChangeCardViewModelCenterName((ObservableField) object, fieldId);
            case 4 :
                return onChangeCardViewModelImageVisible((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeCardViewModelStatusVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeCardViewModelOptionsVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeCardViewModelBuddiesVisible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCardViewModelBuddiesText((ObservableField) object, fieldId);
            case 9 :
                return onChangeCardViewModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; any other id returns false and schedules nothing. The
     * helpers below follow the same pattern, each setting its own bit from the flag mapping; a
     * change to the title, for example, sets 0x200.
     */
    private boolean onChangeCardViewModelEventVisible(ObservableBoolean cardViewModelEventVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelStatusText(ObservableField cardViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelTrainerText(ObservableField cardViewModelTrainerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelCenterName(ObservableField cardViewModelCenterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelImageVisible(ObservableBoolean cardViewModelImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelStatusVisibility(ObservableInt cardViewModelStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelOptionsVisibility(ObservableInt cardViewModelOptionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelBuddiesVisible(ObservableBoolean cardViewModelBuddiesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelBuddiesText(ObservableField cardViewModelBuddiesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewModelTitle(ObservableField cardViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change arriving during the pass sets fresh
     * bits for the next pass instead of being wiped out. Each view is written only when its mask
     * matches. Example: a trainerText change sets 0x4, which matches 0x6004 and nothing else, so
     * only trainerView is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OnViewClickListener onSecondaryClick = this.onSecondaryClick;
        final BookableItemViewModel cardViewModel = this.cardViewModel;
        // 0x4800 is the full-refresh bit plus the onSecondaryClick bit. Example: flags 0x800 with
        // a listener present give true; a later null listener sets 0x800 again, gives false and
        // hides the button.
        long dirtyFlagsSecondaryClick = 0x4800L & dirtyFlags;
        // the secondary button is only visible while a secondary click listener is set
        boolean secondaryButtonVisible = dirtyFlagsSecondaryClick != 0L && onSecondaryClick != null;
        String cardViewModelTitleGet = null;
        boolean cardViewModelEventVisibleGet;
        String cardViewModelTrainerTextGet;
        String cardViewModelCenterNameGet;
        boolean cardViewModelImageVisibleGet;
        int cardViewModelStatusVisibilityGet;
        int cardViewModelOptionsVisibilityGet;
        String cardViewModelBuddiesTextGet;
        String cardViewModelStatusTextGet;
        boolean cardViewModelBuddiesVisibleGet;
        String cardViewModelSubtitle;
        // 0x63ff covers the full-refresh bit, the model bit and all ten observable bits. When none
        // of them is set, the else branch fills in defaults that no view setter then uses, because
        // each setter's mask misses as well.
        if ((dirtyFlags & 0x63ffL) != 0) {

                // Each block below runs when the full-refresh bit, the model bit or its own field
                // bit is set. A null model or a null observable yields false, 0 or null.
                if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableBoolean cardViewModelEventVisible;
                    if (cardViewModel != null) {
                        // read cardViewModel.eventVisible
                        cardViewModelEventVisible = cardViewModel.eventVisible;
                    } else {
                        cardViewModelEventVisible = null;
                    }
                    // Moves local registration 0 onto the observable just read, or clears it when
                    // that is null, so later changes to this object arrive at onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, cardViewModelEventVisible);
                    if (cardViewModelEventVisible != null) {
                        cardViewModelEventVisibleGet = cardViewModelEventVisible.get();
                    } else {
                        cardViewModelEventVisibleGet = false;
                    }
                } else {
                    cardViewModelEventVisibleGet = false;
                }

                if ((dirtyFlags & 0x6002L) != 0) {
                    ObservableField cardViewModelStatusText;
                    if (cardViewModel != null) {
                        // read cardViewModel.statusText
                        cardViewModelStatusText = cardViewModel.statusText;
                    } else {
                        cardViewModelStatusText = null;
                    }
                    updateRegistration(1, cardViewModelStatusText);
                    if (cardViewModelStatusText != null) {
                        cardViewModelStatusTextGet = (String) cardViewModelStatusText.get();
                    } else {
                        cardViewModelStatusTextGet = null;
                    }
                } else {
                    cardViewModelStatusTextGet = null;
                }

                if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableField cardViewModelTrainerText;
                    if (cardViewModel != null) {
                        // read cardViewModel.trainerText
                        cardViewModelTrainerText = cardViewModel.trainerText;
                    } else {
                        cardViewModelTrainerText = null;
                    }
                    updateRegistration(2, cardViewModelTrainerText);
                    if (cardViewModelTrainerText != null) {
                        cardViewModelTrainerTextGet = (String) cardViewModelTrainerText.get();
                    } else {
                        cardViewModelTrainerTextGet = null;
                    }
                } else {
                    cardViewModelTrainerTextGet = null;
                }

                if ((dirtyFlags & 0x6008L) != 0) {
                    ObservableField cardViewModelCenterName;
                    if (cardViewModel != null) {
                        // read cardViewModel.centerName
                        cardViewModelCenterName = cardViewModel.centerName;
                    } else {
                        cardViewModelCenterName = null;
                    }
                    updateRegistration(3, cardViewModelCenterName);
                    if (cardViewModelCenterName != null) {
                        cardViewModelCenterNameGet = (String) cardViewModelCenterName.get();
                    } else {
                        cardViewModelCenterNameGet = null;
                    }
                } else {
                    cardViewModelCenterNameGet = null;
                }

                if ((dirtyFlags & 0x6010L) != 0) {
                    ObservableBoolean cardViewModelImageVisible;
                    if (cardViewModel != null) {
                        // read cardViewModel.imageVisible
                        cardViewModelImageVisible = cardViewModel.imageVisible;
                    } else {
                        cardViewModelImageVisible = null;
                    }
                    updateRegistration(4, cardViewModelImageVisible);
                    if (cardViewModelImageVisible != null) {
                        cardViewModelImageVisibleGet = cardViewModelImageVisible.get();
                    } else {
                        cardViewModelImageVisibleGet = false;
                    }
                } else {
                    cardViewModelImageVisibleGet = false;
                }

                // statusVisibility and optionsVisibility fall back to 0 when the model or the
                // observable is missing, and that 0 is what reaches setButtonState or
                // setDrawableEnd.
                if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableInt cardViewModelStatusVisibility;
                    if (cardViewModel != null) {
                        // read cardViewModel.statusVisibility
                        cardViewModelStatusVisibility = cardViewModel.statusVisibility;
                    } else {
                        cardViewModelStatusVisibility = null;
                    }
                    updateRegistration(5, cardViewModelStatusVisibility);
                    if (cardViewModelStatusVisibility != null) {
                        cardViewModelStatusVisibilityGet = cardViewModelStatusVisibility.get();
                    } else {
                        cardViewModelStatusVisibilityGet = 0;
                    }
                } else {
                    cardViewModelStatusVisibilityGet = 0;
                }

                if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableInt cardViewModelOptionsVisibility;
                    if (cardViewModel != null) {
                        // read cardViewModel.optionsVisibility
                        cardViewModelOptionsVisibility = cardViewModel.optionsVisibility;
                    } else {
                        cardViewModelOptionsVisibility = null;
                    }
                    updateRegistration(6, cardViewModelOptionsVisibility);
                    if (cardViewModelOptionsVisibility != null) {
                        cardViewModelOptionsVisibilityGet = cardViewModelOptionsVisibility.get();
                    } else {
                        cardViewModelOptionsVisibilityGet = 0;
                    }
                } else {
                    cardViewModelOptionsVisibilityGet = 0;
                }

                if ((dirtyFlags & 0x6080L) != 0) {
                    ObservableBoolean cardViewModelBuddiesVisible;
                    if (cardViewModel != null) {
                        // read cardViewModel.buddiesVisible
                        cardViewModelBuddiesVisible = cardViewModel.buddiesVisible;
                    } else {
                        cardViewModelBuddiesVisible = null;
                    }
                    updateRegistration(7, cardViewModelBuddiesVisible);
                    if (cardViewModelBuddiesVisible != null) {
                        cardViewModelBuddiesVisibleGet = cardViewModelBuddiesVisible.get();
                    } else {
                        cardViewModelBuddiesVisibleGet = false;
                    }
                } else {
                    cardViewModelBuddiesVisibleGet = false;
                }

                // subtitle is a plain field with no registration, so it is re-read only on a full
                // refresh or a new model; changing it on the same model leaves the footer
                // unchanged until one of those happens.
                if ((dirtyFlags & 0x6000L) != 0 && cardViewModel != null) {
                    // read cardViewModel.subtitle
                    cardViewModelSubtitle = cardViewModel.subtitle;
                } else {
                    cardViewModelSubtitle = null;
                }

                if ((dirtyFlags & 0x6100L) != 0) {
                    ObservableField cardViewModelBuddiesText;
                    if (cardViewModel != null) {
                        // read cardViewModel.buddiesText
                        cardViewModelBuddiesText = cardViewModel.buddiesText;
                    } else {
                        cardViewModelBuddiesText = null;
                    }
                    updateRegistration(8, cardViewModelBuddiesText);
                    if (cardViewModelBuddiesText != null) {
                        cardViewModelBuddiesTextGet = (String) cardViewModelBuddiesText.get();
                    } else {
                        cardViewModelBuddiesTextGet = null;
                    }
                } else {
                    cardViewModelBuddiesTextGet = null;
                }

                // cardViewModelTitleGet was already set to null where it was declared, so this
                // block needs no else branches for a missing model or observable.
                if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableField cardViewModelTitle;
                    if (cardViewModel != null) {
                        // read cardViewModel.title
                        cardViewModelTitle = cardViewModel.title;
                    } else {
                        cardViewModelTitle = null;
                    }
                    updateRegistration(9, cardViewModelTitle);
                    if (cardViewModelTitle != null) {
                        cardViewModelTitleGet = (String) cardViewModelTitle.get();
                    }
                }
        } else {
            cardViewModelSubtitle = null;
            cardViewModelBuddiesTextGet = null;
            cardViewModelTitleGet = null;
            cardViewModelTrainerTextGet = null;
            cardViewModelCenterNameGet = null;
            cardViewModelStatusTextGet = null;
            cardViewModelBuddiesVisibleGet = false;
            cardViewModelEventVisibleGet = false;
            cardViewModelImageVisibleGet = false;
            cardViewModelStatusVisibilityGet = 0;
            cardViewModelOptionsVisibilityGet = 0;
        }
        // Each write below uses the same mask as the block that produced its value, so a value
        // that was not re-read never reaches a view.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.trainerView, cardViewModelTrainerTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.buddiesView, cardViewModelBuddiesTextGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // buddiesView receives its text under 0x6100 and its visibility under 0x6080, so
            // either one can update without the other.
            ViewUtilsKt.setVisible(this.buddiesView, cardViewModelBuddiesVisibleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.centerNameView, cardViewModelCenterNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            ViewUtilsKt.setVisible(this.eventIcon, cardViewModelEventVisibleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            ViewUtilsKt.setVisible(this.imageCard, cardViewModelImageVisibleGet);
        }
        // The three callbacks are final and read their listeners at click time, so attaching them
        // once per full refresh is enough.
        if ((dirtyFlags & 0x4000L) != 0) {
            ViewUtilsKt.setOnClickListener(this.contentLayout, mCallback2);
            ViewUtilsKt.setOnClickListener(this.secondaryButton, mCallback3);
            this.cardLayout.setOnButtonClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The title string is what ImageLoader receives as the image source here; the
            // empty-instructor drawable serves as the fallback image.
            ImageLoader.loadImageWithDrawable(this.buddyBinding, cardViewModelTitleGet, AppCompatResources.getDrawable(this.buddyBinding.getContext(), R.drawable.icon_instructor_empty), false);
        }
        if (dirtyFlagsSecondaryClick != 0) {
            ViewUtilsKt.setVisible(this.secondaryButton, secondaryButtonVisible);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.cardLayout.setButtonState(cardViewModelStatusVisibilityGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.cardLayout.setButtonText(cardViewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.cardLayout.setDrawableEnd(cardViewModelOptionsVisibilityGet);
        }
        // The footer is written on a full refresh or a new model, and its text is null when there
        // is no model.
        if ((dirtyFlags & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, cardViewModelSubtitle);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int sourceId, View view) {
        // sourceId selects the listener: 1 for tertiary, 2 for primary and 3 for secondary; any
        // other id does nothing. The current model is passed even when it is null, and a null
        // listener makes the click a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnViewClickListener onTertiaryClick = this.onTertiaryClick;
                BookableItemViewModel cardViewModel = this.cardViewModel;
                boolean onTertiaryClickJavaLangObjectNull = (onTertiaryClick) != (null);
                if (onTertiaryClickJavaLangObjectNull) {
                    onTertiaryClick.onViewClicked(cardViewModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnViewClickListener onPrimaryClick = this.onPrimaryClick;
                BookableItemViewModel cardViewModel = this.cardViewModel;
                boolean onPrimaryClickJavaLangObjectNull = (onPrimaryClick) != (null);
                if (onPrimaryClickJavaLangObjectNull) {
                    onPrimaryClick.onViewClicked(cardViewModel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                OnViewClickListener onSecondaryClick = this.onSecondaryClick;
                BookableItemViewModel cardViewModel = this.cardViewModel;
                boolean onSecondaryClickJavaLangObjectNull = (onSecondaryClick) != (null);
                if (onSecondaryClickJavaLangObjectNull) {
                    onSecondaryClick.onViewClicked(cardViewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardViewModel.eventVisible
        flag 1 (0x2L): cardViewModel.statusText
        flag 2 (0x4L): cardViewModel.trainerText
        flag 3 (0x8L): cardViewModel.centerName
        flag 4 (0x10L): cardViewModel.imageVisible
        flag 5 (0x20L): cardViewModel.statusVisibility
        flag 6 (0x40L): cardViewModel.optionsVisibility
        flag 7 (0x80L): cardViewModel.buddiesVisible
        flag 8 (0x100L): cardViewModel.buddiesText
        flag 9 (0x200L): cardViewModel.title
        flag 10 (0x400L): onPrimaryClick
        flag 11 (0x800L): onSecondaryClick
        flag 12 (0x1000L): onTertiaryClick
        flag 13 (0x2000L): cardViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
