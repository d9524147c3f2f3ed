/*
 * Turns each center tap on the trainer detail screen into a post on the view model's event bus,
 * asking the screen to run a CenterDetailsLauncher. The SingleUseValue wrapper is passed on
 * unopened.
 */
package app.booking.ui;

import androidx.lifecycle.Observer;

import com.nordaza.domain.api.model.center.Center;

import app.activity.callbacks.SingleUseValue;
import ui.common.ContextAction;

/** A center tapped on a trainer's detail screen opens that center's details. */
public final class CenterClickObserver implements Observer<SingleUseValue<Center>> {
    public final PersonalTrainerDetailViewModel viewModel;

    public CenterClickObserver(PersonalTrainerDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(SingleUseValue<Center> center) {
        viewModel.getEventBus().post(new ContextAction(new CenterDetailsLauncher(center)));
    }
}
