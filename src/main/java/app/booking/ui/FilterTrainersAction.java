/*
 * Retry callback that filterTrainers hands to ShowErrorAction. Invoking it reruns filterTrainers
 * on the captured view model with the same query, which may be null, and returns Unit.
 */
package app.booking.ui;

public final class FilterTrainersAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalTrainersViewModel viewModel;
    public final String query;

    public FilterTrainersAction(PersonalTrainersViewModel personalTrainersViewModel, String query) {
        super(0);
        this.viewModel = personalTrainersViewModel;
        this.query = query;
    }

    @Override
    public Object invoke() {
        this.viewModel.filterTrainers(this.query);
        return kotlin.Unit.INSTANCE;
    }
}
