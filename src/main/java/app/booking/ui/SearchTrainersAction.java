package app.booking.ui;

/**
 * Retry callback for a failed searchTrainers call. It reads the view model's search when invoked,
 * not when created.
 */
public final class SearchTrainersAction extends yi.j_2 implements xi.a_2 {
    public final PersonalTrainersViewModel viewModel;

    public SearchTrainersAction(PersonalTrainersViewModel personalTrainersViewModel) {
        super(0);
        this.viewModel = personalTrainersViewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.searchTrainers();
        return ni.m_2.a;
    }
}
