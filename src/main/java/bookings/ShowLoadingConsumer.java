package bookings;

import com.nordaza.fitnessworld.booking.activitypicker.ActivityPickerViewModel;

import ui.common.FlagAction;

/**
 * Shows the activity picker's loading state when its sort option starts loading.
 */
public final class ShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final ActivityPickerViewModel viewModel;

    public ShowLoadingConsumer(ActivityPickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        viewModel.getEventBus().post(new FlagAction(true));
    }
}
