/*
 * Row model for one answer of an onboarding question. It has a link back to its question item and
 * an observable selected flag that starts at false.
 */
package app.onboarding;

import androidx.databinding.ObservableField;

import app.dialog.Diffable;

import com.nordaza.domain.api.model.user.OnboardingQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAnswerItem implements Diffable {
    public final OnboardingQuestion.OnboardingAnswer answer;
    public final OnboardingQuestionItem question;
    /**
     * Observable so that bound views follow selection changes without a rebind.
     */
    public final ObservableField<Boolean> selected;

    public OnboardingAnswerItem(
            OnboardingQuestion.OnboardingAnswer answer, OnboardingQuestionItem question
    ) {
        Intrinsics.checkNotNullParameter(answer, "answer");

        this.answer = answer;
        this.question = question;
        this.selected = new ObservableField<>(false);
    }

    @Override
    public boolean areContentsTheSame(Diffable newItem) {
        // The default result is discarded and false is returned, so a row matched by
        // areItemsTheSame is always treated as changed and rebound.
        Diffable.DefaultImpls.areContentsTheSame(this, newItem);
        return false;
    }

    @Override
    public boolean areItemsTheSame(Diffable newItem) {
        Diffable.DefaultImpls.areItemsTheSame(this, newItem);
        // Two rows count as the same item when their answers are equal, whatever their selection
        // state.
        return newItem instanceof OnboardingAnswerItem
                && Intrinsics.areEqual(answer, ((OnboardingAnswerItem) newItem).answer);
    }

}
