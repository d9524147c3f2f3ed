package app.onboarding;

/**
 * A no-argument callback that saves the current newsletter toggle through the view model.
 */
public final class NewsletterSaveAction extends yi.j_2 implements xi.a_2 {
    public final OnboardingViewModel owner;

    public NewsletterSaveAction(OnboardingViewModel viewModel) {
        super(0);
        this.owner = viewModel;
    }

    public final Object invoke() {
        owner.saveNewsletterPreference();
        return ni.m_2.a;
    }
}
