/*
 * Connects a TorreRexViewModel to the booking filter layout through dirty flags. setViewModel, a
 * change of viewModel.toastMessage and invalidateAll each set one bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views tied to them. The toast text goes into footerView, and four reusable listener
 * objects, pointed at the current view model on each rebind, are attached to priceView, dayButton,
 * resultCountLayout and secondaryButton. Three listeners post a one-shot filter choice to
 * viewModel.filterSelection; the fourth resets the filters and reloads the results.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.BookingType;

import java.util.Collections;

import torrerex.TorreRexViewModel;
import app.activity.callbacks.SingleUseValue;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;
import kotlin.collections.CollectionsKt;

/**
 * Binds a TorreRexViewModel to the booking filter screen. It observes one field,
 * viewModel.toastMessage, and hands out four click listeners that each hold the view model.
 */
public class BookingFilterBinding extends ActivityDetailBinding {

    /**
     * Maps layout view ids to their slot in the bindings array that mapBindings fills; slots 7 to
     * 16 are found by id, while slots 0 to 6 are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.welcome_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.top_layout, 10);
        sViewsWithIds.put(R.id.center_select_button, 11);
        sViewsWithIds.put(R.id.center_title_top, 12);
        sViewsWithIds.put(R.id.center_title_bottom, 13);
        sViewsWithIds.put(R.id.day_select_card, 14);
        sViewsWithIds.put(R.id.trainer_select_card, 15);
        sViewsWithIds.put(R.id.result_count_layout, 16);
    }
    // views
    @NonNull
    public final LinearLayout resultCountLayout;
    // listeners
    @Nullable
    public CenterClickListener centerClickListener;
    @Nullable
    public DayClickListener dayClickListener;
    @Nullable
    public ResetFiltersClickListener resetClickListener;
    @Nullable
    public TrainerClickListener trainerClickListener;

    public BookingFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, one more than the highest index (16) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private BookingFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only viewModel.toastMessage is watched,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (Button) bindings[3]
            , (CardView) bindings[14]
            , (View) bindings[7]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[10]
            , (Button) bindings[4]
            , (CardView) bindings[15]
            , (View) bindings[8]
            );
        // Tags are cleared on every bound view, and the root then holds this binding under
        // R.id.dataBinding; invalidateAll comes last so the first rebind sees every view field
        // assigned.
        this.priceView.setTag(null);
        this.dayButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.resultCountLayout = (LinearLayout) bindings[2];
        this.resultCountLayout.setTag(null);
        this.footerView.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: the invalidate-all bit 0x4 alone matches both masks in
            // executeBindings (0x7 and 0x6), so every bound view is refreshed on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 17 is the id of the viewModel variable
        if (17 == variableId) {
            setViewModel((TorreRexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TorreRexViewModel viewModel) {
        // The field is written before the lock is taken; the lock guards only the flag bits that
        // executeBindings reads and clears.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the toast message and retarget all four
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toastMessage LiveData registered in executeBindings; any other id
        // is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToastMessage((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToastMessage(androidx.lifecycle.LiveData viewModelToastMessage, int fieldId) {
        // 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                        // Bit 0x1 alone matches mask 0x7 but not 0x6, so a toast change refreshes
                        // only footerView's text and leaves the listeners as they are.
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets a fresh bit and is handled in the following pass rather
            // than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelToastMessageGetValue = null;
        LiveData viewModelToastMessage = null;
        TorreRexViewModel viewModel = this.viewModel;
        DayClickListener viewModelDayClickListener = null;
        CenterClickListener viewModelCenterClickListener = null;
        TrainerClickListener viewModelTrainerClickListener = null;
        ResetFiltersClickListener viewModelClickListener = null;

        // Mask 0x7 covers toastMessage, viewModel and invalidate-all; for example, after
        // setViewModel on a clean binding the flags are 0x2, and 0x2 & 0x7 is non-zero, so the
        // LiveData is fetched again.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.toastMessage
                    viewModelToastMessage = viewModel != null ? viewModel.toastMessage : null;
                    // Registering on every pass moves the observer to whatever LiveData the
                    // current view model holds, so later toastMessage changes reach onFieldChange
                    // as local field 0.
                    updateLiveDataRegistration(0, viewModelToastMessage);

                    // read viewModel.toastMessage.getValue()
                    viewModelToastMessageGetValue = viewModelToastMessage != null ? (String) viewModelToastMessage.getValue() : null;
        }
        // Mask 0x6 means viewModel or invalidate-all changed. The four listener objects are
        // created once and afterwards only retargeted, so the same instances stay attached across
        // rebinds.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the local listener variables stay null, and null is what
                // gets passed to ViewUtilsKt.setOnClickListener below.
                if (viewModel != null) {
                    if (dayClickListener == null) {
                        dayClickListener = new DayClickListener();
                    }
                    dayClickListener.value = viewModel;
                    if (centerClickListener == null) {
                        centerClickListener = new CenterClickListener();
                    }
                    centerClickListener.value = viewModel;
                    if (trainerClickListener == null) {
                        trainerClickListener = new TrainerClickListener();
                    }
                    trainerClickListener.value = viewModel;
                    if (resetClickListener == null) {
                        resetClickListener = new ResetFiltersClickListener();
                    }
                    resetClickListener.value = viewModel;
                    viewModelDayClickListener = dayClickListener;
                    viewModelCenterClickListener = centerClickListener;
                    viewModelTrainerClickListener = trainerClickListener;
                    viewModelClickListener = resetClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Pairing: priceView gets the reset listener, dayButton the day listener,
            // resultCountLayout the center listener and secondaryButton the trainer listener.
            ViewUtilsKt.setOnClickListener(this.priceView, viewModelClickListener);
            ViewUtilsKt.setOnClickListener(this.dayButton, viewModelDayClickListener);
            ViewUtilsKt.setOnClickListener(this.resultCountLayout, viewModelCenterClickListener);
            ViewUtilsKt.setOnClickListener(this.secondaryButton, viewModelTrainerClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or an unset LiveData value passes null text.
            TextViewBindingAdapter.setText(this.footerView, viewModelToastMessageGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.toastMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    public static class CenterClickListener implements View.OnClickListener {
    /**
     * Assigned in executeBindings from the current view model and must be non-null when onClick
     * runs, since it is read without a check.
     */
    public TorreRexViewModel value;
        @Override
        public void onClick(View view) {
            // Each click builds a new SingleUseValue wrapping BookingType.CENTER, so choosing the
            // same type twice still sets a new value on filterSelection.
            this.value.filterSelection.setValue(new SingleUseValue<>(BookingType.CENTER));
        }
    }

    public static class DayClickListener implements View.OnClickListener {
    public TorreRexViewModel value;
        @Override
        public void onClick(View view) {
            // Same pattern as the center listener but posts BookingType.DAY; in this binding it is
            // attached to dayButton.
            this.value.filterSelection.setValue(new SingleUseValue<>(BookingType.DAY));
        }
    }

    public static class ResetFiltersClickListener implements View.OnClickListener {
    public TorreRexViewModel value;
        @Override
        public void onClick(View view) {
            // Restores the default filter state: all seven day indices 0 to 6 selected, no center
            // and no trainer.
            TorreRexViewModel value = this.value;
            value.setSelectedDays(CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6}));
            value.setSelectedCenter(null);
            value.setSelectedTrainer(null);
            // updateFilters runs after all three selections are set, so it sees the complete reset
            // state.
            value.updateFilters();
            // Emptying results first means its observers see an empty list before whatever
            // loadResults produces.
            value.results.setValue(Collections.emptyList());
            value.loadResults();
        }
    }

    public static class TrainerClickListener implements View.OnClickListener {
    public TorreRexViewModel value;
        @Override
        public void onClick(View view) {
            // Posts BookingType.PERSONAL_TRAINER; in this binding it is attached to
            // secondaryButton.
            this.value.filterSelection.setValue(new SingleUseValue<>(BookingType.PERSONAL_TRAINER));
        }
    }
}
