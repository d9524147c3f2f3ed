/*
 * Binds one onboarding question item to a scroll panel. The question's text goes into the text
 * view, and its answers fill a RecyclerView through the binding-collection adapter with the item's
 * decoration applied. setVariable stores the listener (id 11) or the question item (id 17). Only
 * the item marks dirty and schedules a rebind, after which executeBindings reads all four item
 * fields in one pass and pushes them into the views. No observables are registered, so changes
 * made inside an item reach the views only when an item is set again or invalidateAll runs.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

public class OnboardingQuestionBinding extends ScrollPanelBinding  {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Bit 0x2 means the view model changed and 0x4 means rebind-all. The initial all-bits value is
     * replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public OnboardingQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the scroll view, 1 the question text and 2 the RecyclerView, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private OnboardingQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[0], (TextView) bindings[1]);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.mScroll.setTag(null);
        this.mText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // The listener is stored without a dirty bit or rebind, and executeBindings never
            // reads it.
            this.mListener = (app.onboarding.OnboardingViewModel.OnboardingListener) variable;
        }
        else if (17 == variableId) {
            this.mViewModel = (app.onboarding.OnboardingQuestionItem) variable;
            synchronized(this) {
                // Example: 0x2 & 0x6 = 0x2, so the next pass rebinds the decoration, the adapter
                // and the text.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        app.onboarding.OnboardingQuestionItem viewModel = mViewModel;
        // viewModel.answerAdapter
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelAnswerAdapter = null;
        // viewModel.question
        com.nordaza.domain.api.model.user.OnboardingQuestion viewModelQuestion = null;
        // viewModel.answers
        java.util.List viewModelAnswers = null;
        // viewModel.answerLayout
        androidx.recyclerview.widget.RecyclerView.ItemDecoration viewModelAnswerLayout = null;
        // viewModel.question.value
        java.lang.String viewModelQuestionValue = null;

        // Mask 0x6 covers an item change and rebind-all. With a null item, every local stays null
        // and the views receive nulls.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.answerLayout
                    viewModelAnswerLayout = viewModel.answerLayout;
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                    // read viewModel.answerAdapter
                    viewModelAnswerAdapter = viewModel.answerAdapter;
                    // read viewModel.answers
                    viewModelAnswers = viewModel.answers;
                }

                // The text is read only when the item has a question. A missing question leaves
                // viewModelQuestionValue null.
                if (viewModelQuestion != null) {
                    // read viewModel.question.value
                    viewModelQuestionValue = viewModelQuestion.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Decoration, adapter and text are updated together each time, since all three come
            // from the same item.
            app.bindings.RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, viewModelAnswerLayout);
            // The four trailing nulls leave the library's optional adapter arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelAnswerAdapter, viewModelAnswers, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText, viewModelQuestionValue);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
