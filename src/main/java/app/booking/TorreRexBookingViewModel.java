package app.booking;

import androidx.lifecycle.MutableLiveData;

import com.nordaza.domain.apirx.models.booking.TorreRexBooking;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;
import kotlin.Pair;

/**
 * View model of the personal-training search view: a time slot picked in the options sheet
 * becomes a booking prompt (BookingObserver kind 0 reads the pair: true = confirm a booking,
 * false = confirm a cancellation).
 */
public class TorreRexBookingViewModel extends BaseViewModel {
    public final MutableLiveData<SingleUseValue<Pair<Boolean, TorreRexBooking>>> bookingPrompt = new MutableLiveData<>();

    public void onBookingSelected(TorreRexBooking booking) {
        bookingPrompt.setValue(new SingleUseValue<>(new Pair<>(true, booking)));
    }
}
