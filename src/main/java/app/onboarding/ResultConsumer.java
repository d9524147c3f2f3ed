/*
 * Rx consumer that ignores the emitted value and posts FlagAction(true) to the owning
 * OnboardingViewModel's event bus. CompleteAction posts FlagAction(false) on the same bus.
 */
package app.onboarding;

import app.dialog.BaseViewModel;
import ui.common.FlagAction;

import kotlin.jvm.internal.Intrinsics;

public final class ResultConsumer implements io.reactivex.functions.Consumer {

    /**
     * Selects the branch in accept; kind 0 and any other value post the same event.
     */
    public final int kind;
    public final OnboardingViewModel owner;

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                // The owner must be non-null; it is checked before its event bus is used.
                BaseViewModel this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getEventBus().setValue(new FlagAction(true));
                break;
            }
            default: {
                BaseViewModel this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getEventBus().setValue(new FlagAction(true));
                break;
            }
        }
    }

    public ResultConsumer(OnboardingViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
