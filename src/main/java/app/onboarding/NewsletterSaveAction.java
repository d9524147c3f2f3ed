/*
 * Wraps saveNewsletterPreference on the given view model as a no-argument function returning Unit,
 * so the save can be handed off and run later.
 */
package app.onboarding;

public final class NewsletterSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final OnboardingViewModel owner;

    public NewsletterSaveAction(OnboardingViewModel viewModel) {
        super(0);
        this.owner = viewModel;
    }

    public final Object invoke() {
        owner.saveNewsletterPreference();
        return kotlin.Unit.INSTANCE;
    }
}
