package app.rating2;

public final class ReloadAction extends yi.j_2 implements xi.a_2 {
    public final RatingViewModel viewModel;

    @Override
    public Object invoke() {
        // Runs submitRatings on the view model.
        this.viewModel.submitRatings();
        return ni.m_2.a;
    }

    public ReloadAction(RatingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
