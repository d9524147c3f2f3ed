/*
 * Zero-argument Kotlin function that calls submitRatings on the held view model each time it is
 * invoked and returns Unit.
 */
package app.rating2;

public final class ReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final RatingViewModel viewModel;

    @Override
    public Object invoke() {
        this.viewModel.submitRatings();
        return kotlin.Unit.INSTANCE;
    }

    public ReloadAction(RatingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
