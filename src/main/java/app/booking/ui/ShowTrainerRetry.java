/*
 * Retry action for a failed center request on the trainer screen. Invoking it runs showTrainer
 * again for the same trainer, which binds directly if the trainer now has centers and otherwise
 * repeats the request.
 */
package app.booking.ui;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowTrainerRetry extends Lambda implements Function0 {
    public final PersonalTrainerDetailViewModel viewModel;
    public final PersonalTrainer trainer;

    @Override
    public Object invoke() {
        viewModel.showTrainer(trainer);
        return Unit.INSTANCE;
    }

    public ShowTrainerRetry(PersonalTrainerDetailViewModel viewModel, PersonalTrainer trainer) {
        super(0);
        this.viewModel = viewModel;
        this.trainer = trainer;
    }
}
