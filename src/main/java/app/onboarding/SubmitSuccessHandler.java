package app.onboarding;

public final class SubmitSuccessHandler extends yi.j_2 implements xi.l_2 {
    public final OnboardingViewModel owner;

    public SubmitSuccessHandler(OnboardingViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final Object invoke(Object it) {
        // After a successful submit, the flow continues to the user sync with wasSuccess true.
        OnboardingViewModel.syncUserSettings(owner, true);
        return ni.m_2.a;
    }
}
