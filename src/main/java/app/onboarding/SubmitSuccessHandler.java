/*
 * On a successful answer submit, starts syncUserSettings with wasSuccess true; the response value
 * itself is not used.
 */
package app.onboarding;

public final class SubmitSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnboardingViewModel owner;

    public SubmitSuccessHandler(OnboardingViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object it) {
        OnboardingViewModel.syncUserSettings(owner, true);
        return kotlin.Unit.INSTANCE;
    }
}
