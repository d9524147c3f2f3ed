/*
 * Rx Function that turns each upstream ApiResponse into the result of
 * userRepository.completeOnboarding. The patch wraps UserFlags holding completed. The incoming
 * response is only null-checked, so this step serves to chain the completion request after an
 * earlier one.
 */
package app.onboarding;

import app.consumers.UserLoader;
import com.nordaza.domain.api.model.user.OnboardingCompletePatch;
import com.nordaza.domain.api.model.user.UserFlags;
import com.nordaza.domain.apirx.models.ApiResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CompletePatchFunction implements io.reactivex.functions.Function {

    public final boolean completed;
    public final OnboardingViewModel owner;

    @Override
    public final Object apply(Object p) {
        boolean completed = this.completed;
        OnboardingViewModel this$0 = owner;
        ApiResponse it = (ApiResponse) p;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        // The completed flag is fixed when this function is built, so every response it maps sends
        // the same value.
        OnboardingCompletePatch onboardingCompletePatch =
                new OnboardingCompletePatch(new UserFlags(completed));

        UserLoader userComponent = this$0.userComponent;
        // Throws NullPointerException if the view model has no user component at the time the step
        // runs.
        Objects.requireNonNull(userComponent);
        Intrinsics.checkNotNullParameter(onboardingCompletePatch, "onboardingCompletePatch");
        return userComponent.userRepository.completeOnboarding(onboardingCompletePatch);
    }

    public CompletePatchFunction(boolean completed, OnboardingViewModel owner) {
        this.completed = completed;
        this.owner = owner;
    }

}
