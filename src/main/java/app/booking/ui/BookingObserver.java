/*
 * Turns each view model stream of BookedBookingsPresenter into a screen change, with one class
 * serving all six streams and the kind number picking the branch. Streams wrapped in
 * SingleUseValue are read with takeOnce, so an event is acted on at most once, and a null wrapper
 * or an already taken value does nothing. The observer reads the presenter's public fields and
 * binding directly, so it relies on the presenter having been set up by onViewShown.
 */
package app.booking.ui;

import app.booking.PermissionsUtil;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.apirx.models.ClassBookingsResponse;
import com.nordaza.domain.apirx.models.rating.Rating;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.DispatchCallback;
import app.activity.callbacks.SingleUseValue;
import app.databinding.PagedRecyclerBinding;
import app.dravivik.CalendarHelper;
import app.dispatch4.DispatchRunnable;
import app.util2.DialogUtils;
import ui.common.ShowErrorAction;

public final class BookingObserver implements Observer {
    // Selects which view model event this observer handles.
    public final int kind;
    /**
     * The presenter whose context, binding, listeners and permission helper each branch uses.
     */
    public final BookedBookingsPresenter target;

    public BookingObserver(final BookedBookingsPresenter target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        // Kinds 0 to 4 have their own branch; 5, and any other number, falls to default and is
        // handled as an error event.
        switch (kind) {
            case 0: {
                BookedBookingsPresenter bookedBookingsPresenter = target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                if (singleUseValue != null) {
                    Rating rating = (Rating) singleUseValue.takeOnce();
                    if (rating != null) {
                        // The rating is handed on 100 ms later on the main thread, through a
                        // Handler on the main looper, instead of inside this callback.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new DispatchRunnable(bookedBookingsPresenter, rating), 100L);
                    }
                }
                break;
            }
            case 1: {
                BookedBookingsPresenter bookedBookingsPresenter = target;
                Bookable bookable = (Bookable) o;
                // The sheet offers a single option, id 555 in the warning colour with the cancel
                // prompt text; the choice goes to a DispatchCallback holding the bookable and the
                // presenter.
                ArrayList<OptionSelectorBottomSheet.OptionItem> list = new ArrayList<>();
                String string = bookedBookingsPresenter.context.getString(R.string.bookings_alert_title_cancel_booking_prompt);
                list.add(new OptionSelectorBottomSheet.OptionItem(555, R.color.alert_warning, string));
                new OptionSelectorBottomSheet(bookedBookingsPresenter.context, OptionSelectorBottomSheet.MarginMode.NO_MARGIN, list, new DispatchCallback(bookable, bookedBookingsPresenter)).show();
                break;
            }
            case 2: {
                BookedBookingsPresenter bookedBookingsPresenter = target;
                Bookable bookable = (Bookable) o;
                PermissionsUtil permissionUtil = bookedBookingsPresenter.permissionUtil;
                // Calendar removal needs calendar permission; without it this branch does nothing.
                if (permissionUtil.isCalendarGranted()) {
                    CalendarHelper.getInstance().removeBookableFromCalendar(bookedBookingsPresenter.context, bookable);
                }
                break;
            }
            case 3: {
                BookedBookingsPresenter bookedBookingsPresenter = target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                if (singleUseValue != null) {
                    ClassBookingsResponse classBookingsResponse = (ClassBookingsResponse) singleUseValue.takeOnce();
                    if (classBookingsResponse != null) {
                        // A fresh adapter and view are built for every response, and
                        // removeAllViews runs before addView so each response replaces the
                        // previous list instead of stacking under it.
                        BookingListAdapter bookingListAdapter = new BookingListAdapter(bookedBookingsPresenter.context, classBookingsResponse, bookedBookingsPresenter.selectionListener, bookedBookingsPresenter.selectionCallback);
                        bookingListAdapter.show();
                        ((PagedRecyclerBinding) bookedBookingsPresenter.getBinding()).container.removeAllViews();
                        ((PagedRecyclerBinding) bookedBookingsPresenter.getBinding()).container.addView(bookingListAdapter.view);
                        // Example: data with 4 items or null data gives GONE, and an empty list
                        // gives VISIBLE.
                        List list = (List) classBookingsResponse.getData();
                        // The container is shown only when the response holds an empty list.
                        boolean hideContainer = list == null || !list.isEmpty();
                        ((PagedRecyclerBinding) bookedBookingsPresenter.getBinding()).container.setVisibility(hideContainer ? View.GONE : View.VISIBLE);
                    }
                }
                break;
            }
            case 4: {
                BookedBookingsPresenter bookedBookingsPresenter = target;
                // The Boolean is unboxed, so a null value would throw; true shows the overlay on
                // the host activity and false hides it.
                Boolean loading = (Boolean) o;
                Activity activity = (Activity) bookedBookingsPresenter.context;
                if (loading) {
                    DialogUtils.showLoadingOverlay(activity, false);
                } else {
                    DialogUtils.hideLoading(activity);
                }
                break;
            }
            default: {
                BookedBookingsPresenter bookedBookingsPresenter = target;
                SingleUseValue singleUseValue = (SingleUseValue) o;
                if (singleUseValue != null) {
                    ShowErrorAction showErrorAction = (ShowErrorAction) singleUseValue.takeOnce();
                    if (showErrorAction != null) {
                        // Error display is left to the action, which gets the screen context and
                        // the shared application.
                        showErrorAction.handleState(bookedBookingsPresenter.context, MainApplication.getSharedApplication());
                    }
                }
                break;
            }
        }
    }
}
