/*
 * RxJava Action, attached by ExerciseSwapViewModel through doFinally, that sets loadingState to
 * false in a SingleUseValue. Every branch does the same, so the branch value (0 for skip, 1 for
 * load, 2 for replace) does not change the result.
 */
package app.workout.ui;

import app.activity.callbacks.SingleUseValue;

public final class ResetLoadingAction implements io.reactivex.functions.Action {
    public final ExerciseSwapViewModel viewModel;
    public final int branch;

    public ResetLoadingAction(ExerciseSwapViewModel exerciseSwapViewModel, int i) {
        this.branch = i;
        this.viewModel = exerciseSwapViewModel;
    }

    @Override
    public final void run() {
        Boolean bool = Boolean.FALSE;
        switch (this.branch) {
            case 0:
                this.viewModel.loadingState.setValue(new SingleUseValue<>(bool));
                return;
            case 1:
                this.viewModel.loadingState.setValue(new SingleUseValue<>(bool));
                return;
            default:
                this.viewModel.loadingState.setValue(new SingleUseValue<>(bool));
                return;
        }
    }
}
