/*
 * Retry callback that filterCenters hands to ShowErrorAction. Invoking it reruns filterCenters on
 * the captured view model with the same query, which may be null, and returns Unit.
 */
package app.booking.ui;

public final class FilterCentersAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PersonalTrainersViewModel viewModel;
    public final String query;

    public FilterCentersAction(PersonalTrainersViewModel personalTrainersViewModel, String query) {
        super(0);
        this.viewModel = personalTrainersViewModel;
        this.query = query;
    }

    @Override
    public Object invoke() {
        this.viewModel.filterCenters(this.query);
        return kotlin.Unit.INSTANCE;
    }
}
