/*
 * Page model for the marketing step of onboarding; it only carries the shared listener, and the
 * constructor rejects null.
 */
package app.onboarding;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingItem extends BaseViewModel {
    public final OnboardingViewModel.OnboardingListener listener;

    public MarketingItem(OnboardingViewModel.OnboardingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

}
