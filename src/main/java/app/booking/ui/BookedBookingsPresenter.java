/*
 * Shows a user's booked classes in a paged recycler layout driven by a ClassBookingsViewModel. The
 * presenter binds the view model into the layout, then in onViewShown wires item and button clicks
 * on the view model's adapter and registers six BookingObserver instances, one per view model
 * stream, each tagged with the kind number that BookingObserver switches on. A row tap opens
 * booking details, a button tap on a BookingModel asks to confirm cancellation, and reload asks
 * the view model to fetch bookings again. The host context is cast to BaseActivity, so the
 * presenter only works inside one.
 */
package app.booking.ui;

import app.booking.PermissionsUtil;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.BookingModel;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;

import app.booking.items.BookableItemViewModel;
import app.adapter2.ButtonClickableAdapter;
import app.adapter2.ClickableAdapter;
import app.databinding.PagedRecyclerBinding;
import app.dispatch4.DispatchRunnable;
import app.ui.base.BaseActivity;
import app.ui.base2.BindingViewController;
import app.ui.binding.PageView;
import bookings.CardActions;

public final class BookedBookingsPresenter extends BindingViewController implements PageView {
    /**
     * Created in onViewShown, not in the constructor; BookingObserver reads it for cancelled
     * bookings, so it stays null until the view has been shown.
     */
    public PermissionsUtil permissionUtil;
    public ClassBookingsViewModel viewModel;
    /**
     * This listener and the callback below are kept only to hand to each BookingListAdapter that
     * BookingObserver builds when a bookings response arrives.
     */
    public CardActions.NavigationListener selectionListener;
    public CardActions.CardActionCallback selectionCallback;

    public BookedBookingsPresenter(Context context, ClassBookingsViewModel viewModel, CardActions.NavigationListener selectionListener, CardActions.CardActionCallback selectionCallback) {
        super(context);
        this.viewModel = viewModel;
        this.selectionListener = selectionListener;
        this.selectionCallback = selectionCallback;
    }

    /**
     * The binding must be a PagedRecyclerBinding; any other binding type fails the cast.
     */
    @Override
    public void setupBinding(ViewDataBinding binding) {
        ((PagedRecyclerBinding) binding).setViewModel(this.viewModel);
    }

    /**
     * Returns a layout resource id, R.layout.view_booked_bookings.
     */
    @Override
    public int getExtraOffset() {
        return R.layout.view_booked_bookings;
    }

    @Override
    public void onViewShown() {
        // This must be assigned before the observers below are registered, because the
        // cancelled-bookable observer calls permissionUtil.isCalendarGranted.
        this.permissionUtil = new PermissionsUtil((BaseActivity) this.context);
        ClassBookingsViewModel viewModel = this.viewModel;
        ButtonClickableAdapter adapter = viewModel.itemEvents;
        // A plain tap on a bookable row opens its details for a result, with 1992 as the request
        // code; taps on any other item type are ignored.
        adapter.listener = new ClickableAdapter.ItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                if (item instanceof BookableItemViewModel) {
                    Intent intent = BookingDetailsActivity.createIntent(BookedBookingsPresenter.this.context, ((BookableItemViewModel) item).bookable);
                    ((BaseActivity) BookedBookingsPresenter.this.context).launchActivityForResult(intent, 1992);
                }
            }
        };
        // Button taps look the item up again by adapter position; only a BookingModel bookable
        // gets the cancel confirmation, while null or other item types do nothing.
        adapter.buttonListener = new ButtonClickableAdapter.ButtonClickListener() {
            @Override
            public void onButtonClick(BookingViewHolder bookingViewHolder, int position, int buttonId) {
                Object item = BookedBookingsPresenter.this.viewModel.itemEvents.getAdapterItem(position);
                BookableItemViewModel bookableItemViewModel;
                Bookable bookable = null;
                if (item instanceof BookableItemViewModel) {
                    bookableItemViewModel = (BookableItemViewModel) item;
                } else {
                    bookableItemViewModel = null;
                }
                if (bookableItemViewModel != null) {
                    bookable = bookableItemViewModel.bookable;
                }
                if (bookable instanceof BookingModel) {
                    BookedBookingsPresenter presenter = BookedBookingsPresenter.this;
                    BookingDialogs.confirmCancelBooking(presenter.context, (BookingModel) bookable, new DispatchRunnable(presenter, bookable));
                }
            }
        };
        // The rating prompt is tied to the activity's lifecycle, while the other five streams use
        // the presenter itself as lifecycle owner. The second argument is the kind: 0 rating, 1
        // selected, 2 cancelled, 3 bookings, 4 loading, 5 error.
        viewModel.ratingPrompt.observe((BaseActivity) this.context, new BookingObserver(this, 0));
        this.viewModel.selectedBookable.observe(this, new BookingObserver(this, 1));
        this.viewModel.cancelledBookable.observe(this, new BookingObserver(this, 2));
        this.viewModel.classBookings.observe(this, new BookingObserver(this, 3));
        this.viewModel.loading.observe(this, new BookingObserver(this, 4));
        this.viewModel.errorEvent.observe(this, new BookingObserver(this, 5));
    }

    @Override
    public void reload() {
        // This call itself touches no views; the bookings list is rebuilt only when classBookings
        // emits a response.
        this.viewModel.loadClassBookings();
    }
}
