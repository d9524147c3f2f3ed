/*
 * Hook for the submission error: invoking it calls submitRatings again, which re-reads both rate
 * params and resubmits.
 */
package app.rating2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retries the submission of the ratings.
 */
public final class SubmitRatingAction extends Lambda implements Function0 {
    public final RatingViewModel viewModel;

    @Override
    public Object invoke() {
        viewModel.submitRatings();
        return Unit.INSTANCE;
    }

    public SubmitRatingAction(RatingViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
