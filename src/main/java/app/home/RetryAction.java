/*
 * Retry action for a failed workout category load. Invoking it calls loadWorkoutCategory again on
 * the same view model with the stored id, then returns Unit.
 */
package app.home;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RetryAction
extends Lambda
implements kotlin.jvm.functions.Function0 {
    public final HomeViewModelBase viewModel;
    public final Integer categoryId;

    @Override
    public Object invoke() {
        this.viewModel.loadWorkoutCategory(this.categoryId);
        return Unit.INSTANCE;
    }

    public RetryAction(HomeViewModelBase homeViewModelBase, Integer categoryId) {
        super(0);
        this.viewModel = homeViewModelBase;
        this.categoryId = categoryId;
    }
}
