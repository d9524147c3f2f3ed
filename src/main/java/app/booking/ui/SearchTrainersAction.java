/*
 * Retry callback that searchTrainers gives to ShowErrorAction. Invoking it calls searchTrainers
 * again on the captured view model and returns Unit.
 */
package app.booking.ui;

public final class SearchTrainersAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalTrainersViewModel viewModel;

    public SearchTrainersAction(PersonalTrainersViewModel personalTrainersViewModel) {
        super(0);
        this.viewModel = personalTrainersViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.searchTrainers();
        return kotlin.Unit.INSTANCE;
    }
}
