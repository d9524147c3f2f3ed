/*
 * Rx completion action that, when run, posts FlagAction(false) to the owning OnboardingViewModel's
 * event bus. ResultConsumer posts FlagAction(true) on the same bus.
 */
package app.onboarding;

import app.dialog.BaseViewModel;
import ui.common.FlagAction;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteAction implements io.reactivex.functions.Action {

    /**
     * Picks the branch in run; kind 0 and every other value post the same event.
     */
    public final int kind;
    public final OnboardingViewModel owner;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BaseViewModel this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getEventBus().setValue(new FlagAction(false));
                break;
            }
            default: {
                BaseViewModel this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getEventBus().setValue(new FlagAction(false));
                break;
            }
        }
    }

    /**
     * The owner must be non-null; run checks it before using it.
     */
    public CompleteAction(OnboardingViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

}
