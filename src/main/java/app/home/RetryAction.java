package app.home;

import ni.m_2;

import yi.j_2;

/**
 * Zero-argument retry action that reruns loadWorkoutCategory with the same id.
 */
public final class RetryAction
extends j_2
implements xi.a_2 {
    public final HomeViewModelBase viewModel;
    public final Integer categoryId;

    @Override
    public Object invoke() {
        this.viewModel.loadWorkoutCategory(this.categoryId);
        return m_2.a;
    }

    public RetryAction(HomeViewModelBase homeViewModelBase, Integer categoryId) {
        super(0);
        this.viewModel = homeViewModelBase;
        this.categoryId = categoryId;
    }
}
