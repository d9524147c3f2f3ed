/*
 * Serves OnboardingViewModel in two roles: result callback for the newsletter-preference request,
 * and item binder that picks a layout for each onboarding page. On a result it clears the loading
 * state. Then it either posts an error that carries a NewsletterSaveAction, or copies
 * newsletterSubscribed into the session user's communication settings and emits skipRequested.
 * Binding maps each page model type to its layout, under variable id 17.
 */
package app.onboarding;

import app.dialog.Diffable;
import app.api.callback.ApiCallback;
import ui.common.ShowErrorAction;
import app.activity.callbacks.SingleUseValue;
import app.dispatch2.LoadingUtils;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.ApiResponse;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class OnboardingCallback implements ApiCallback, me.tatarka.bindingcollectionadapter2.OnItemBind {
    public final OnboardingViewModel owner;

    public OnboardingCallback(OnboardingViewModel owner, int index) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object obj, ApiError err) {
        OnboardingViewModel this$0 = owner;
        ApiResponse response = (ApiResponse) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Loading is cleared before the branch, so it ends on both failure and success.
        LoadingUtils.setLoading(false, this$0.getEventBus());

        User.Communication communication;
        // An error and a missing response are both treated as failure.
        if (err != null || response == null) {
            this$0.getEventBus().setValue(new ShowErrorAction(
                    null, new NewsletterSaveAction(this$0)));
        } else {
            User user = this$0.sessionManager.getUser();
            if (user == null) {
                communication = null;
            } else {
                communication = user.getCommunication();
            }
            // The in-memory session user is updated only when a user with communication settings
            // exists; the skip event fires either way.
            if (communication != null) {
                communication.setSubscribedToNewsletters(this$0.newsletterSubscribed);
            }

            // A new SingleUseValue is posted each time, so observers see a fresh event even though
            // the payload is always Unit.
            this$0.skipRequested.setValue(new SingleUseValue<>(Unit.INSTANCE));
        }
    }

    @Override
    public void onItemBind(ItemBinding binding, int pos, Object obj) {
        OnboardingViewModel this$0 = owner;
        Diffable item = (Diffable) obj;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (item instanceof OnboardingQuestionItem) {
            // Only question pages also get the shared listener, bound as extra variable 3.
            binding.variableId(17);
            binding.layoutRes(R.layout.item_onboarding_question_page);
            binding.bindExtra(3, this$0.listener);
            return;
        }
        if (item instanceof IntroItem) {
            int type = R.layout.view_onboarding_intro;
            binding.variableId(17);
            binding.layoutRes(type);
            return;
        }
        if (item instanceof OutroItem) {
            int type = R.layout.view_onboarding_outro;
            binding.variableId(17);
            binding.layoutRes(type);
            return;
        }
        if (item instanceof NotificationItem) {
            int type = R.layout.view_onboarding_notification;
            binding.variableId(17);
            binding.layoutRes(type);
            return;
        }
        if (item instanceof MarketingItem) {
            int type = R.layout.view_onboarding_marketing;
            binding.variableId(17);
            binding.layoutRes(type);
            return;
        }
    }

}
