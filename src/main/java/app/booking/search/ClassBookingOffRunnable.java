/*
 * Rx action that emits false, wrapped in a new SingleUseValue, to the progress stream of the class
 * booking view model each time it runs. Both branches of the switch do the same thing, so the id
 * passed in does not change the result.
 */
package app.booking.search;

import app.activity.callbacks.SingleUseValue;

import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

/* Hides the class booking loading state when a request ends. */
public final class ClassBookingOffRunnable implements io.reactivex.functions.Action {
    public final int id;
    public final ClassBookingViewModel viewModel;

    public ClassBookingOffRunnable(ClassBookingViewModel classBookingViewModel, int i2) {
        this.id = i2;
        this.viewModel = classBookingViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
            default:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
        }
    }
}
