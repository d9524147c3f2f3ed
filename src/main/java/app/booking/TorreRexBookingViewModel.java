package app.booking;

import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.api.model.TimeSlot;
import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;

import java.util.List;

import app.activity.callbacks.SingleUseValue;
import app.consumers.TorreRexBooker;
import app.dialog.BaseViewModel;
import app.error.ApiException;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import ui.common.ShowErrorAction;

/**
 * View model of the personal-training search view: a time slot picked in the options sheet
 * becomes a booking prompt (BookingObserver kind 0 reads the pair: true = confirm a booking,
 * false = confirm a cancellation); the prompt's answer books or cancels the session
 * (updateSession), and the booked session / cancelled slot go to the calendar observers.
 */
public class TorreRexBookingViewModel extends BaseViewModel {
    public final MutableLiveData<SingleUseValue<Pair<Boolean, TorreRexBooking>>> bookingPrompt = new MutableLiveData<>();
    /** The search results the list shows (BookingObserver kind 4 hands them on). */
    public final MutableLiveData<List<?>> searchResults = new MutableLiveData<>();
    public final MutableLiveData<Bookable> bookedSession = new MutableLiveData<>();
    public final MutableLiveData<TimeSlot> cancelledSlot = new MutableLiveData<>();
    /** The search the trainer picker starts from. */
    public PersonalTrainerSearch personalTrainerSearch = new PersonalTrainerSearch();
    public final TorreRexBooker torreRexBooker;

    public TorreRexBookingViewModel(TorreRexBooker torreRexBooker) {
        this.torreRexBooker = torreRexBooker;
    }

    public void onBookingSelected(TorreRexBooking booking) {
        // A slot the member holds already is offered for cancellation.
        bookingPrompt.setValue(new SingleUseValue<>(new Pair<>(!booking.isBooked(), booking)));
    }

    /** Books (book = true, checkAvailability) or cancels the booking's session; a failure offers a retry. */
    public void updateSession(TorreRexBooking booking, boolean book) {
        Single<?> request = book
                ? torreRexBooker.bookingRepository.checkAvailability(booking)
                : torreRexBooker.bookTorreRex(booking, false);
        getSubscriptions().add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (book) {
                        bookedSession.setValue(booking);
                    } else {
                        cancelledSlot.setValue(booking.getSession());
                    }
                }, error -> getEventBus().post(new ShowErrorAction(ApiException.fromThrowable(error), () -> {
                    updateSession(booking, book);
                    return Unit.INSTANCE;
                }))));
    }
}
