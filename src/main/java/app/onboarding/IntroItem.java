/*
 * Page model for the onboarding intro that carries the shared listener; unlike the sibling pages,
 * it does not reject a null listener.
 */
package app.onboarding;

import app.dialog.BaseViewModel;

public final class IntroItem extends BaseViewModel {
    public final OnboardingViewModel.OnboardingListener listener;

    public IntroItem(OnboardingViewModel.OnboardingListener listener) {
        this.listener = listener;
    }

}
