/*
 * Page model for the notification step of onboarding; it only carries the shared listener, which
 * must not be null.
 */
package app.onboarding;

import app.dialog.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem extends BaseViewModel {
    public final OnboardingViewModel.OnboardingListener listener;

    public NotificationItem(OnboardingViewModel.OnboardingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
    }

}
