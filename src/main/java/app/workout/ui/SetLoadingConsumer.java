/*
 * RxJava Consumer, used with doOnSubscribe, that sets loadingState to true in a SingleUseValue and
 * ignores its argument. All branches act the same, so branch 0, 1 or 2, passed by the skip, load
 * and replace calls, gives one effect.
 */
package app.workout.ui;

import app.activity.callbacks.SingleUseValue;

public final class SetLoadingConsumer implements io.reactivex.functions.Consumer {
    public final ExerciseSwapViewModel viewModel;
    public final int branch;

    public SetLoadingConsumer(ExerciseSwapViewModel exerciseSwapViewModel, int i) {
        this.branch = i;
        this.viewModel = exerciseSwapViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = Boolean.TRUE;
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
