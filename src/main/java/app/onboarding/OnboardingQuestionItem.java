/*
 * Page model for one onboarding question, built from the question and the shared listener. The
 * constructor wraps each answer, in the question's order, in an OnboardingAnswerItem that points
 * back to this item. It also prepares the spacing decoration and the item binding used for the
 * answer list. expanded starts false and is a plain mutable flag.
 */
package app.onboarding;

import app.dialog.BaseViewModel;
import app.chart.GridSpacingDecoration;
import app.util.DisplayUtilsKt;

import com.nordaza.domain.api.model.user.OnboardingQuestion;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public final class OnboardingQuestionItem extends BaseViewModel {
    public final OnboardingQuestion question;
    public final OnboardingViewModel.OnboardingListener listener;
    public final List<OnboardingAnswerItem> answers;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean expanded;
    public final GridSpacingDecoration answerLayout;
    public final ItemBinding<OnboardingAnswerItem> answerAdapter;

    public OnboardingQuestionItem(OnboardingQuestion question,
                                  OnboardingViewModel.OnboardingListener listener) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.question = question;
        this.listener = listener;

        Iterable answerModels = question.getAnswers();
        // Sized from the answer count when the answers form a Collection, otherwise from 10.
        ArrayList<OnboardingAnswerItem> des = new ArrayList<OnboardingAnswerItem>(CollectionsKt.collectionSizeOrDefault(answerModels, 10));
        Iterator iterator = answerModels.iterator();
        while (iterator.hasNext()) {
            des.add(new OnboardingAnswerItem((OnboardingQuestion.OnboardingAnswer)
                    iterator.next(), this));
        }
        // Answer items are built once here; the list does not follow later changes to the
        // question's answers.
        this.answers = des;

        // With one column, 0 spacing and kind 0, every inset works out to 0: left 0, right 0 -
        // 1*0/1 = 0, and a top of 0 from the second row on. So the answers sit flush.
        this.answerLayout = new GridSpacingDecoration(
                1, DisplayUtilsKt.dpToPx(0), false, 0);

        // Answer rows use binding variable 17, the same id the page binder in OnboardingCallback
        // uses for the pages.
        ItemBinding<OnboardingAnswerItem> adapter = ItemBinding.of(
                17, R.layout.item_onboarding_answer);
        this.answerAdapter = adapter;
    }

}
