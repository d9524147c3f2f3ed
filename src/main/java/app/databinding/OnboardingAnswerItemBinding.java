/*
 * Binds one answer row of an onboarding question: a TextView shows the answer value, an ImageView
 * its image, and a ConstraintLayout's selected state follows item.selected. item.selected is
 * observed as local field 0, so setting it marks bit 0 and refreshes only the indicator. A click
 * on the indicator goes through PositionClickListener to onPositionClick. That method reports the
 * answer to the question's listener, then sets selected on each answer of the question, true where
 * it equals the clicked one, and each row observing those fields updates. The constructor's
 * invalidateAll sets bit 2, which attaches the click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import app.onboarding.OnboardingAnswerItem;
import app.onboarding.OnboardingQuestionItem;
import app.touch.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import com.nordaza.domain.api.model.user.OnboardingQuestion;
import com.nordaza.fitnessworld.R;
import listeners.PositionClickListener;

import java.util.Objects;

public class OnboardingAnswerItemBinding extends MapViewBinding implements PositionClickListener.PositionClickCallback {
   // bit 0: item.selected, bit 1: item, bit 2: initial bind
   public long mDirtyFlags = -1L;
   /**
    * Created once in the constructor with source id 1, and attached to the indicator when bit 2 is
    * set.
    */
   public final View.OnClickListener onClickCallback;
   /** The bound answer (variable id 17). */
   public OnboardingAnswerItem mItem;

   public OnboardingAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
      // Three tagged views are mapped: slot 0 is the ConstraintLayout used as the indicator, slot
      // 1 the image and slot 2 the text.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
   }

   private OnboardingAnswerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount 1 reserves the slot that item.selected registers in.
      super(bindingComponent, root, 1, (TextView) bindings[2], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
      ((TextView) this.button).setTag(null);
      ((ImageView) this.imageView).setTag(null);
      ((ConstraintLayout) this.indicator).setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Built before invalidateAll, so the first pass can attach it.
      this.onClickCallback = new PositionClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Only field id 0 marks bit 0. Other ids return false and trigger no rebind.
    */
   private boolean onChangeItemSelected(ObservableField<Boolean> selected, int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final void onPositionClick(int sourceId, View view) {
      // With no item bound, the click does nothing.
      OnboardingAnswerItem item = this.mItem;
      if (item != null) {
         OnboardingQuestionItem question = item.question;
         OnboardingQuestion.OnboardingAnswer answer = item.answer;
         // A null question makes requireNonNull throw NullPointerException, and a null answer
         // makes checkNotNullParameter throw.
         Objects.requireNonNull(question);
         Intrinsics.checkNotNullParameter(answer, "answer");
         // The listener hears about the answer before the selection flags change.
         question.listener.onAnswerSelected(answer);

         for (OnboardingAnswerItem answerItem : question.answers) {
            // expanded is set inside the loop, so it only becomes true when the question has at
            // least one answer.
            question.expanded = true;
            // For example, with answers A, B and C and B clicked, selected becomes false, true,
            // false. Each set notifies the rows observing that field.
            boolean selected = Intrinsics.areEqual(answerItem.answer, answer);
            answerItem.selected.set(selected);
         }
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (17 == variableId) {
         this.mItem = (OnboardingAnswerItem) variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(17);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      OnboardingAnswerItem item = this.mItem;
      // Mask 7 joins all three bits, so a new item, a changed selected value or a full invalidate
      // each re-read selected.
      long selectedDirty = 7L & dirtyFlags;
      String value = null;
      boolean selected;
      String imageUrl;
      if (selectedDirty != 0L) {
         ObservableField<Boolean> selectedField;
         if (item != null) {
            selectedField = item.selected;
         } else {
            selectedField = null;
         }

         // Moves the observation from the previous selected field to the current one. With a null
         // item, the registration is cleared.
         this.updateRegistration(0, selectedField);
         // safeUnbox turns a null Boolean into false, so a missing item or value shows as
         // unselected.
         selected = ViewDataBinding.safeUnbox(selectedField != null ? selectedField.get() : null);
         // The value and image URL are read only when the item changed or on a full invalidate
         // (mask 6). On a bare selected change they stay null, but they are not applied then
         // either.
         if ((dirtyFlags & 6L) != 0L) {
            OnboardingQuestion.OnboardingAnswer answer;
            if (item != null) {
               answer = item.answer;
            } else {
               answer = null;
            }

            if (answer != null) {
               value = answer.getValue();
               imageUrl = answer.getImageUrl();
            } else {
               imageUrl = null;
            }
         } else {
            imageUrl = null;
         }
      } else {
         selected = false;
         imageUrl = null;
      }

      // For example, flags of 1 (selected toggled) give 1 & 6 = 0, so text and image are left
      // alone and only the indicator updates.
      if ((6L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText((TextView) this.button, value);
         // A null imageUrl is passed to loadImage unchanged.
         ImageLoader.loadImage((ImageView) this.imageView, imageUrl, 0, false);
      }

      if (selectedDirty != 0L) {
         View indicatorView = (View) this.indicator;
         Intrinsics.checkNotNullParameter(indicatorView, "view");
         indicatorView.setSelected(selected);
      }

      // Only invalidateAll sets bit 2, so the listener is attached on the first pass and after
      // later full invalidations.
      if ((dirtyFlags & 4L) != 0L) {
         ViewUtilsKt.setOnClickListener((View) this.indicator, this.onClickCallback);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Only bit 2 is set, yet masks 7 and 6 both include it, so every part of the row rebinds.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch (localFieldId) {
      case 0:
         changed = this.onChangeItemSelected((ObservableField) object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }
}
