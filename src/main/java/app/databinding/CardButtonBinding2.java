/*
 * Binds a saved-search card to a SearchSummaryViewModel and a SearchActionListener. Changes come
 * in through setVariable or through onFieldChange from seven observable fields. Each one sets a
 * bit in mDirtyFlags under the instance lock, and requestRebind then leads to executeBindings.
 * That method takes and clears the flags and refreshes only the views whose bits are set. Click
 * listeners and the action icon's layout listener are attached only on the pass after
 * invalidateAll. Clicks come back through onPositionClick, which reads the current listener and
 * view model at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

import app.booking.ui.SavedSearchesViewModel;
import app.booking.ui.SearchSummaryViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.TouchAreaExpander;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

public class CardButtonBinding2 extends CardButtonBindingBase implements PositionClickListener.PositionClickCallback {
    public final ConstraintLayout contentLayout;
    /**
     * Both listeners are created once in the constructor; sourceId 2 marks action icon clicks and
     * 1 marks content layout clicks in onPositionClick.
     */
    public final View.OnClickListener iconClickListener;
    public final View.OnClickListener layoutClickListener;

    public CardButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 9 views indexed by binding tag: index 0 is the
        // card root, index 1 the content layout, and the rest go to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    // Receives the views found by mapBindings
    private CardButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, one per field registered in executeBindings
        // (slots 0 to 6). Each cast must match the view type at its index, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 7
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (CardViewWithButtonLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            );
        this.buttonText.setTag(null);
        this.header.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.weekdays.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.timeRangeText.setTag(null);
        // Storing the binding under the root view lets it be looked up from that view later, as
        // DataBindingUtil.getBinding does.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // The listeners must exist before invalidateAll, because the rebind it schedules is what
        // attaches them to the views.
        iconClickListener = new PositionClickListener(this, 2);
        layoutClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set, but it lies inside every mask in executeBindings, so the
                // next pass reloads every view-model value and also wires the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change is waiting for executeBindings; it uses the same lock as
            // the writers in setVariable and onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 carries the click listener and id 17 the view model. Any other id leaves the state
        // untouched and returns false, so the caller can tell the variable was not handled.
        if (8 == variableId) {
            this.mUiState = (SavedSearchesViewModel.SearchActionListener) variable;
            synchronized(this) {
                // Bit 0x80 is outside the 0x37f mask in executeBindings, so a new listener
                // schedules a rebind that changes no view; the listener is read only when a click
                // arrives.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (17 == variableId) {
            this.mViewModel = (SearchSummaryViewModel) variable;
            synchronized(this) {
                // Bit 0x100 falls in every 0x3xx mask, so a new view model refreshes all seven
                // values and re-registers all seven observables.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // fieldId 0 means that the whole observable changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, matching the slot numbers passed to updateRegistration; for
        // example, slot 3 (hasCenters) sets 0x8. Returning true makes the base class schedule a
        // rebind. Other slots or field ids return false and change nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while views are being set raises a new bit and a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTimeRangeGet = null;
        boolean viewModelHasInstructorsGet = false;
        String viewModelCentersTextGet = null;
        String viewModelWeekdaysTextGet = null;
        String viewModelInstructorsTextGet = null;
        String viewModelActivitiesTextGet = null;
        ObservableField<String> viewModelTimeRange = null;
        ObservableBoolean viewModelHasInstructors = null;
        boolean viewModelHasCentersGet = false;
        SearchSummaryViewModel viewModel = mViewModel;
        ObservableField<String> viewModelCentersText = null;
        int buttonState = 0;
        ObservableField<String> viewModelWeekdaysText = null;
        ObservableBoolean viewModelHasCenters = null;
        ObservableField<String> viewModelActivitiesText = null;
        ObservableField<String> viewModelInstructorsText = null;

        if ((dirtyFlags & 0x37fL) != 0) {

            // If the view model is null, buttonState stays 0 and the card is then given state 0.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                buttonState = viewModel.buttonState;
            }
            // Example: the time range changes, onFieldChange sets 0x1, and 0x1 & 0x301 is nonzero,
            // so only this block and the timeRangeText update run. The other six blocks find no
            // matching bit and leave their defaults unused.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeRange = viewModel.getTimeRange();
                    }
                    // This is called even when the field is null, so slot 0 always follows the
                    // field of the current view model and not one that has been replaced.
                    updateRegistration(0, viewModelTimeRange);

                    if (viewModelTimeRange != null) {
                        viewModelTimeRangeGet = viewModelTimeRange.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        viewModelHasInstructors = viewModel.getHasInstructors();
                    }
                    updateRegistration(1, viewModelHasInstructors);

                    if (viewModelHasInstructors != null) {
                        viewModelHasInstructorsGet = viewModelHasInstructors.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        viewModelCentersText = viewModel.getCentersText();
                    }
                    updateRegistration(2, viewModelCentersText);

                    if (viewModelCentersText != null) {
                        viewModelCentersTextGet = viewModelCentersText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelHasCenters = viewModel.getHasCenters();
                    }
                    updateRegistration(3, viewModelHasCenters);

                    if (viewModelHasCenters != null) {
                        viewModelHasCentersGet = viewModelHasCenters.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        viewModelWeekdaysText = viewModel.getWeekdaysText();
                    }
                    updateRegistration(4, viewModelWeekdaysText);

                    if (viewModelWeekdaysText != null) {
                        viewModelWeekdaysTextGet = viewModelWeekdaysText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelActivitiesText = viewModel.getActivitiesText();
                    }
                    updateRegistration(5, viewModelActivitiesText);

                    if (viewModelActivitiesText != null) {
                        viewModelActivitiesTextGet = viewModelActivitiesText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelInstructorsText = viewModel.getInstructorsText();
                    }
                    updateRegistration(6, viewModelInstructorsText);

                    if (viewModelInstructorsText != null) {
                        viewModelInstructorsTextGet = viewModelInstructorsText.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a default
        // null or false is never written to a view whose data did not change.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.buttonText, viewModelActivitiesTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.header, viewModelInstructorsTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewUtilsKt.setVisibleOrInvisible(this.header, viewModelHasInstructorsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // One flag drives the visibility of both the icon and the subtitle, while the
            // subtitle's text comes from the separate centersText field.
            ViewUtilsKt.setVisible(this.icon, viewModelHasCentersGet);
            ViewUtilsKt.setVisible(this.subtitle, viewModelHasCentersGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelCentersTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.weekdays, viewModelWeekdaysTextGet);
        }
        // This runs only on the pass after invalidateAll, since nothing else sets bit 0x200;
        // setVariable and field changes never rewire these listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewUtilsKt.setOnClickListener(this.contentLayout, layoutClickListener);
            ViewUtilsKt.setOnClickListener(this.actionIcon, iconClickListener);
            View view = this.actionIcon;
            Intrinsics.checkNotNullParameter(view, "view");
            view.addOnLayoutChangeListener(new TouchAreaExpander(8, 0));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // This also runs when only the view model was replaced, so setting a null model resets
            // the card to state 0.
            this.cardLayout.setButtonState(buttonState);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.timeRangeText, viewModelTimeRangeGet);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , View view) {
        // Icon clicks (2) report the search as opened and content layout clicks (1) report it as
        // deleted. Both fields are read at click time, so the latest setVariable values apply even
        // before a rebind.
        switch(sourceId) {
            case 2: {
                SavedSearchesViewModel.SearchActionListener uiState = mUiState;
                SearchSummaryViewModel viewModel = mViewModel;
                // The click is dropped when either the listener or the view model has not been
                // set.
                if (uiState != null && viewModel != null) {
                    uiState.onSearchOpened(viewModel.search);
                }
                break;
            }
            case 1: {
                SavedSearchesViewModel.SearchActionListener uiState = mUiState;
                SearchSummaryViewModel viewModel = mViewModel;
                if (uiState != null && viewModel != null) {
                    uiState.onSearchDeleted(viewModel.search);
                }
                break;
            }
        }
    }

    /**
     * Replaced with 0x200 by the invalidateAll call at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeRange
        flag 1 (0x2L): viewModel.hasInstructors
        flag 2 (0x4L): viewModel.centersText
        flag 3 (0x8L): viewModel.hasCenters
        flag 4 (0x10L): viewModel.weekdaysText
        flag 5 (0x20L): viewModel.activitiesText
        flag 6 (0x40L): viewModel.instructorsText
        flag 7 (0x80L): uiState
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
