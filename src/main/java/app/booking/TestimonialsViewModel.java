package app.booking;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import app.activity.callbacks.SingleUseValue;
import app.dialog.BaseViewModel;

/**
 * State of the testimonials section, as its binding (HomeBinding: hasTestimonials, loggedIn) and
 * DismissRunnable kind 15 (loading ended) read it.
 */
public class TestimonialsViewModel extends BaseViewModel {
    public final MutableLiveData<SingleUseValue<Boolean>> loadingState = new MutableLiveData<>();
    public final ObservableBoolean hasTestimonials = new ObservableBoolean(false);
    public final ObservableBoolean loggedIn = new ObservableBoolean(false);
}
