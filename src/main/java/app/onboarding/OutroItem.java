/*
 * Page model for the closing step of onboarding; it only carries the shared listener, which the
 * constructor rejects when null.
 */
package app.onboarding;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class OutroItem extends BaseViewModel {
    public final OnboardingViewModel.OnboardingListener listener;

    public OutroItem(OnboardingViewModel.OnboardingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

}
