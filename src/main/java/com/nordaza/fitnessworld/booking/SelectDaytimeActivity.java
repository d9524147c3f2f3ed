/*
 * Lets the user pick weekdays and a time range, and returns the choice as an activity result.
 * createIntent packs a preselected Daytime and a flag into the launch intent. onCreate unpacks
 * them, seeds the weekday and time-range adapters with the preselection, and binds both adapters
 * to their lists. Every select or deselect in either adapter calls updateSaveButtonVisibility,
 * which compares the current selection with preselectedDaytime to decide whether the save
 * container shows. Pressing save writes the selection into a result intent and finishes the
 * screen.
 */
package com.nordaza.fitnessworld.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivitySelectDaytimeBinding;

import app.booking.ui.ActivityIntents;
import app.booking.ui.TimeRangeAdapter;
import app.booking.ui.WeekdayAdapter;

import kotlin.collections.CollectionsKt;

import com.nordaza.fitnessworld.activities.ToolbarActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import decoration.ItemSpacingDecoration;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import org.parceler.Parcels;

import app.recycler.SelectableAdapter;

import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

public final class SelectDaytimeActivity extends ToolbarActivity {
    /**
     * Inflated in onCreate; until then it is null, and every access through the checks below
     * throws an uninitialized-property exception.
     */
    public ActivitySelectDaytimeBinding binding;

    /**
     * Both adapters are created in onCreate before the preselection is applied, so their
     * selections start from the incoming Daytime.
     */
    public TimeRangeAdapter timeRangeAdapter;
    public WeekdayAdapter dayAdapter;
    /**
     * Unwrapped from the "preselected_days" extra and null when the caller passed no daytime, in
     * which case updateSaveButtonVisibility always shows the save container.
     */
    public ClassBookingViewModel.Daytime preselectedDaytime;

    /**
     * Read from the "show_day_selection" extra, defaulting to true; false hides the time-range
     * list and its title and keeps the time range out of the result.
     */
    public boolean showDaySelection = true;
    /**
     * Returned by getBackIndicatorType so the toolbar shows a close indicator.
     */
    public final ToolbarActivity.BackIndicatorType backIndicatorType = ToolbarActivity.BackIndicatorType.CLOSE;

    // Shows the save container only when the current selection differs from the preselected daytime.
    public static final void updateSaveButtonVisibility(SelectDaytimeActivity activity) {
        ActivitySelectDaytimeBinding currentBinding = activity.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout layout = currentBinding.saveButtonContainer;
        boolean daysUnchanged;
        ClassBookingViewModel.Daytime preselected = activity.preselectedDaytime;
        // With no preselection the days count as changed, so the container is shown; with a
        // preselection that has no day list, the days count as unchanged.
        if (preselected != null) {
            List<Integer> days = preselected.getDays();
            if (days != null) {
                WeekdayAdapter dayAdapter = activity.dayAdapter;
                if (dayAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dayAdapter");
                    throw null;
                }
                // Selected positions are sorted before comparing, so the stored days must be
                // ascending to match: stored [1, 3] against selection {3, 1} gives [1, 3] and
                // counts as unchanged, but stored [3, 1] would not.
                daysUnchanged = days.equals(CollectionsKt.sorted(new ArrayList<>(dayAdapter.selectedPositions)));
            } else {
                daysUnchanged = true;
            }
        } else {
            daysUnchanged = false;
        }
        int visibility;
        if (daysUnchanged) {
            boolean timeUnchanged = true;
            ClassBookingViewModel.Daytime currentDaytime = activity.preselectedDaytime;
            if (currentDaytime != null) {
                BookingTimeRange timeRange = currentDaytime.getTimeRange();
                // A preselection without a time range counts as time-unchanged, so only the day
                // comparison decides.
                if (timeRange != null) {
                    TimeRangeAdapter timeRangeAdapter = activity.timeRangeAdapter;
                    if (timeRangeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeRangeAdapter");
                        throw null;
                    }
                    timeUnchanged = timeRange.equals(timeRangeAdapter.getSelectedRange());
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the container hides only when both the days
            // and the time range match the preselection.
            visibility = timeUnchanged ? 8 : 0;
        } else {
            visibility = 0;
        }
        layout.setVisibility(visibility);
    }

    public static final Intent createIntent(Context context, ClassBookingViewModel.Daytime daytime, boolean showDaySelection) {
        Intent intent = ActivityIntents.newIntent(context, "context", context, SelectDaytimeActivity.class);
        // The whole Daytime is wrapped with Parceler under "preselected_days", and onCreate
        // unwraps it with the same key.
        intent.putExtra("preselected_days", Parcels.wrap(daytime));
        intent.putExtra("show_day_selection", showDaySelection);
        return intent;
    }

    @Override
    public ToolbarActivity.BackIndicatorType getBackIndicatorType() {
        return backIndicatorType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");

        ViewDataBinding inflatedBinding = DataBindingUtil.setContentView(this, com.nordaza.fitnessworld.R.layout.activity_select_daytime);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "setContentView(this, R.l\u2026.activity_select_daytime)");
        ActivitySelectDaytimeBinding binding = (ActivitySelectDaytimeBinding) inflatedBinding;
        this.binding = binding;
        // Making the activity the lifecycle owner lets the binding observe LiveData for the
        // lifetime of this screen.
        binding.setLifecycleOwner(this);

        this.timeRangeAdapter = new TimeRangeAdapter();
        this.dayAdapter = new WeekdayAdapter(this);
        this.showDaySelection = getIntent().getBooleanExtra("show_day_selection", true);

        Parcelable daytimeParcelable = getIntent().getParcelableExtra("preselected_days");
        this.preselectedDaytime = (ClassBookingViewModel.Daytime) Parcels.unwrap(daytimeParcelable);
        if (preselectedDaytime != null) {
            WeekdayAdapter dayAdapter = this.dayAdapter;
            if (dayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dayAdapter");
                throw null;
            }
            // Clearing first drops any selection the adapter starts with before the preselected
            // days are applied.
            dayAdapter.clearSelection();

            WeekdayAdapter dayAdapter2 = dayAdapter;
            if (dayAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dayAdapter");
                throw null;
            }
            ClassBookingViewModel.Daytime daytime = preselectedDaytime;
            Intrinsics.checkNotNull(daytime);
            // Days are used directly as positions in the weekday list and are applied as a set, so
            // duplicates collapse.
            dayAdapter2.setSelectedPositions(CollectionsKt.toSet(daytime.getDays()));

            ClassBookingViewModel.Daytime daytime2 = preselectedDaytime;
            Intrinsics.checkNotNull(daytime2);
            BookingTimeRange timeRange = daytime2.getTimeRange();
            if (timeRange != null) {
                TimeRangeAdapter timeRangeAdapter = this.timeRangeAdapter;
                if (timeRangeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timeRangeAdapter");
                    throw null;
                }
                ClassBookingViewModel.Daytime daytime3 = preselectedDaytime;
                Intrinsics.checkNotNull(daytime3);
                BookingTimeRange timeRange2 = daytime3.getTimeRange();
                Intrinsics.checkNotNull(timeRange2);
                // The range is looked up by equality among the adapter's items; if no item equals
                // it, index is -1 and no time range is preselected.
                int index = timeRangeAdapter.items.indexOf(timeRange2);
                if (index >= 0) {
                    timeRangeAdapter.selectPosition(index);
                }
            }
        }
        // When the caller passes false, the time-range list and its title are set to GONE, while
        // the day list stays visible.
        if (!showDaySelection) {
            ActivitySelectDaytimeBinding timeListBinding = this.binding;
            if (timeListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timeListBinding.timeRangeList.setVisibility(8);
            ActivitySelectDaytimeBinding timeTitleBinding = this.binding;
            if (timeTitleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            timeTitleBinding.timeRangeTitle.setVisibility(8);
        }
        ActivitySelectDaytimeBinding timeAdapterBinding = this.binding;
        if (timeAdapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = timeAdapterBinding.timeRangeList;
        TimeRangeAdapter timeRangeAdapter2 = this.timeRangeAdapter;
        if (timeRangeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeRangeAdapter");
            throw null;
        }
        // Adapters are attached only after the preselection, so the lists first bind with the
        // preselected state already in place.
        recyclerView.setAdapter(timeRangeAdapter2);
        ActivitySelectDaytimeBinding dayAdapterBinding = this.binding;
        if (dayAdapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView2 = dayAdapterBinding.dayList;
        WeekdayAdapter dayAdapter3 = this.dayAdapter;
        if (dayAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayAdapter");
            throw null;
        }
        recyclerView2.setAdapter(dayAdapter3);
        ActivitySelectDaytimeBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = buttonBinding.saveButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.saveButton");

        // Returns the selected days (and the time range when shown) to the caller.
        final class SaveClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object clicked) {
                Intrinsics.checkNotNullParameter((View) clicked, "it");
                Intent intent = new Intent();
                SelectableAdapter selectedDays = SelectDaytimeActivity.this.dayAdapter;
                if (selectedDays == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dayAdapter");
                    throw null;
                }
                Set positions = selectedDays.selectedPositions;
                // The position set is copied to a list in the set's iteration order, not sorted as
                // in updateSaveButtonVisibility, so the caller cannot rely on ascending order.
                ArrayList list = new ArrayList<>(positions);
                intent.putExtra("selected_days", new ArrayList(list));
                SelectDaytimeActivity activity = SelectDaytimeActivity.this;
                // The time range is added only when showDaySelection is true, which is when the
                // time list was visible; it is wrapped with Parceler under "selected_time_range".
                if (activity.showDaySelection) {
                    TimeRangeAdapter timeRangeAdapter = activity.timeRangeAdapter;
                    if (timeRangeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timeRangeAdapter");
                        throw null;
                    }
                    intent.putExtra("selected_time_range", Parcels.wrap(timeRangeAdapter.getSelectedRange()));
                }
                // -1 is Activity.RESULT_OK, so the caller receives this intent as a successful
                // result before the screen finishes.
                SelectDaytimeActivity.this.setResult(-1, intent);
                SelectDaytimeActivity.this.finishActivity();
                return Unit.INSTANCE;
            }

            public SaveClickHandler() {
                super(1);
            }
        }
        ViewExtensionsKt.setSafeClickAction(button, new SaveClickHandler());
        WeekdayAdapter dayAdapter4 = this.dayAdapter;
        if (dayAdapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayAdapter");
            throw null;
        }
        // Each adapter gets its own listener, so any select or deselect in either list
        // re-evaluates the save container.
        dayAdapter4.selectionListener = new SelectionChangeListener();
        if (timeRangeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeRangeAdapter");
            throw null;
        }
        timeRangeAdapter2.selectionListener = new SelectionChangeListener();
        ItemSpacingDecoration divider = new ItemSpacingDecoration(0, 0, 0);
        // The separator uses dark_cell_separator at 33% alpha and is drawn 1 dp high, converted to
        // pixels; the divider is added only to the day list.
        int separatorColor = DisplayUtilsKt.applyAlpha(ContextCompat.getColor(this, com.nordaza.fitnessworld.R.color.dark_cell_separator), 0.33F);
        divider.paint.setColor(separatorColor);
        divider.setDividerHeight(DisplayUtilsKt.dpToPx(1));
        ActivitySelectDaytimeBinding decorationBinding = this.binding;
        if (decorationBinding != null) {
            decorationBinding.dayList.addItemDecoration(divider);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Re-runs updateSaveButtonVisibility after every selection change, ignoring which adapter and
     * position changed.
     */
    public final class SelectionChangeListener extends SelectableAdapter.SelectionListenerAdapter {
        @Override
        public void onAfterDeselect(SelectableAdapter adapter, int position) {
            SelectDaytimeActivity.updateSaveButtonVisibility(SelectDaytimeActivity.this);
        }

        @Override
        public void onAfterSelect(SelectableAdapter adapter, int position) {
            SelectDaytimeActivity.updateSaveButtonVisibility(SelectDaytimeActivity.this);
        }
    }
}
