/*
 * A Kotlin no-argument function object that reloads the trainer list on the
 * PersonalTrainersViewModel it was built with.
 */
package app.booking.ui;

/**
 * Retry callback for a failed load of the personal trainers.
 */
public final class LoadPersonalTrainersAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalTrainersViewModel viewModel;

    public LoadPersonalTrainersAction(PersonalTrainersViewModel personalTrainersViewModel) {
        super(0);
        this.viewModel = personalTrainersViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.loadPersonalTrainers();
        // Returns Unit, as Function0 requires for a call made only for its side effect.
        return kotlin.Unit.INSTANCE;
    }
}
