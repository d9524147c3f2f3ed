/*
 * Rx consumer that pushes a one-shot progress flag into the class booking view model's progress
 * stream whenever it is called. It ignores the value it receives; only id matters: ids 0, 1, 2 and
 * 4 emit true, while 3 and every other id emit false. Each call wraps the flag in a new
 * SingleUseValue, so each emission is a fresh object.
 */
package app.booking.search;

import app.activity.callbacks.SingleUseValue;

import com.nordaza.fitnessworld.booking.newbookingsearch.ClassBookingViewModel;

/* Shows the loading state on subscribe and hides it on error. */
public final class ClassBookingConsumer implements io.reactivex.functions.Consumer {
    /**
     * Fixed at construction; it alone decides whether true or false is emitted.
     */
    public final int id;
    public final ClassBookingViewModel viewModel;

    public ClassBookingConsumer(ClassBookingViewModel classBookingViewModel, int i2) {
        this.id = i2;
        this.viewModel = classBookingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
            case 1:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
            case 2:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
            case 3:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
            case 4:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.TRUE));
                return;
            default:
                this.viewModel.getProgress().onNext(new SingleUseValue<>(Boolean.FALSE));
                return;
        }
    }
}
