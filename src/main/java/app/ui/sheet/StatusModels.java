/*
 * The constructor builds one row per Weekday constant, in enum order, and checks the row equal to
 * the given day. All rows share one click handler and bind to item_weekday_bottom_sheet.
 * onCreateView inflates the sheet layout and binds the fragment itself as the view model, so the
 * layout reads summaries, itemBinder and spacing straight from it. The caller sets listener after
 * construction, and it may stay null.
 */
package app.ui.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordaza.fitnessworld.BR;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import app.databinding.DividerItemBinding;
import app.dravivik.Weekday;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Bottom sheet listing the weekdays, the shown one checked; picking a day tells the listener and
 * closes the sheet.
 */
public final class StatusModels extends BottomSheetDialogFragment {
    public final ObservableArrayList<StatusItem> summaries = new ObservableArrayList<>();
    public final ItemBinding<StatusItem> itemBinder;
    public final RecyclerView.ItemDecoration spacing = null;
    public WeekdaySelectionCallback listener;

    public StatusModels(Context context, Weekday selected) {
        for (Weekday day : Weekday.values()) {
            // Enum constants compare by identity, so at most one row starts checked, and a null
            // selected day checks none.
            summaries.add(new StatusItem(day, context.getString(day.getStringRes()), day == selected));
        }
        // A null listener still lets the tap close the sheet. The listener runs before dismiss, so
        // it gets the chosen weekday while the sheet is still showing.
        OnViewClickListener<StatusItem> onClick = item -> {
            if (listener != null) {
                listener.onWeekdaySelected(item.weekday);
            }
            dismiss();
        };
        // BR.viewModel carries the row and BR.buttonListener the shared handler; both must be
        // variables declared in the row layout for the binding to reach them.
        itemBinder = ItemBinding.<StatusItem>of(BR.viewModel, R.layout.item_weekday_bottom_sheet)
                .bindExtra(BR.buttonListener, onClick);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DividerItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_weekday_selection_bottom_sheet, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /** One row: the day's name and whether it is the day shown. */
    public static final class StatusItem {
        public final Weekday weekday;
        public final ObservableField<String> text;
        public final ObservableBoolean selected;

        public StatusItem(Weekday weekday, String text, boolean selected) {
            this.weekday = weekday;
            this.text = new ObservableField<>(text);
            this.selected = new ObservableBoolean(selected);
        }
    }

    public interface WeekdaySelectionCallback {
        void onWeekdaySelected(Weekday weekday);
    }
}
