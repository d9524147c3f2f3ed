/*
 * Binds a challenge card. Fifteen observable fields of the item drive the text, visibility, image,
 * overlay and progress of the card's views, and taps on the inner layout are passed to a
 * presenter. setVariable stores either the presenter or the item and requests a rebind, and
 * onFieldChange turns a change in one registered observable into its dirty bit. executeBindings
 * copies and clears the bits, rereads and re-registers only what changed, and writes only the
 * views whose inputs changed. The presenter is never bound to a view and is read only when the
 * layout is clicked.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.bindings.ImageLoader;
import app.challenges.ChallengeItem;
import app.challenges.ChallengeSelectionCallback;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;
import listeners.PositionClickListener;

public class WorkoutCardBinding extends CardBaseBinding2 implements PositionClickListener.PositionClickCallback {
  /**
   * Bits 0x1 to 0x4000 are the fifteen observable slots, 0x8000 is the presenter, 0x10000 the item
   * and 0x20000 the initial bind; the value is -1 only until the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;
  
  /**
   * Slot 2 of the mapped views; its clicks are routed to mCallback3.
   */
  public final ConstraintLayout constraintLayout;
  
  /**
   * Slot 9 of the mapped views; its foreground shows the item's overlay drawable.
   */
  public final FrameLayout frameLayout;
  
  public final View.OnClickListener mCallback3;
  
  public WorkoutCardBinding(DataBindingComponent fcomponent, View root) {
    // Eleven slots with no id map: slot 0 is the root FrameLayout, slots 2 and 9 are kept in this
    // class, and the rest go to CardBaseBinding2.
    this(fcomponent, root, mapBindings(fcomponent, root, 11, null, null));
  }
  
  private WorkoutCardBinding(DataBindingComponent fcomponent, View root, Object[] bindings) {
    // localFieldCount 15 reserves one listener slot for each observable that executeBindings
    // registers under ids 0 to 14.
    super(fcomponent, root, 15, (CardViewWithButtonLayout)bindings[1], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[4], (ImageView)bindings[10], (TextView)bindings[3], (MetroProgressView)bindings[6], (TextView)bindings[5]);
    this.cardView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.valueView.setTag(null);
    this.iconView.setTag(null);
    this.captionView.setTag(null);
    ((FrameLayout)bindings[0]).setTag(null);
    this.constraintLayout = (ConstraintLayout)bindings[2];
    this.constraintLayout.setTag(null);
    this.frameLayout = (FrameLayout)bindings[9];
    this.frameLayout.setTag(null);
    this.progressView.setTag(null);
    this.footerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Assigned before the first rebind is requested, because the initial pass attaches it to
    // constraintLayout.
    this.mCallback3 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    ObservableField objectObservable;
    ObservableInt intObservable;
    ObservableBoolean booleanObservable;
    ObservableFloat floatObservable;
    // Slots map to fields as follows: 0 goalProgress, 1 mediaUrl, 2 overlayDrawable, 3
    // progressText, 4 progressVisibility, 5 descriptionTitle, 6 followButtonText, 7 title, 8
    // progressVisible, 9 dateRangeText, 10 signedUp, 11 participantsText, 12 followVisible, 13
    // hasBuddies, 14 progressColor; each sets bit 1 shifted left by its slot.
    switch (localFieldId) {
      case 14:
        intObservable = (ObservableInt)object;
        // Only fieldId 0, the whole-value change that set() reports, marks the slot dirty; any
        // other id returns false and triggers no rebind.
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
            return true;
          } 
        } 
        return false;
      case 13:
        booleanObservable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
            return true;
          } 
        } 
        return false;
      case 12:
        booleanObservable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
            return true;
          } 
        } 
        return false;
      case 11:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x800L;
            return true;
          } 
        } 
        return false;
      case 10:
        booleanObservable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x400L;
            return true;
          } 
        } 
        return false;
      case 9:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x200L;
            return true;
          } 
        } 
        return false;
      case 8:
        booleanObservable = (ObservableBoolean)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            return true;
          } 
        } 
        return false;
      case 7:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x80L;
            return true;
          } 
        } 
        return false;
      case 6:
        intObservable = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
          } 
        } 
        return false;
      case 5:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
          } 
        } 
        return false;
      case 4:
        intObservable = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
          } 
        } 
        return false;
      case 3:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
          } 
        } 
        return false;
      case 2:
        intObservable = (ObservableInt)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      case 1:
        objectObservable = (ObservableField)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          } 
        } 
        return false;
      case 0:
        floatObservable = (ObservableFloat)object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
          } 
        } 
        return false;
    } 
    return false;
  }
  
  @Override
  public final void onPositionClick(int sourceId, View callbackArg_0) {
    boolean flag;
    // Both the presenter and the item are read at click time. If either is null the tap is
    // dropped; otherwise the item's challenge is passed to onChallengeSelected.
    ChallengeSelectionCallback ChallengeSelectionCallbackpresenter = this.mPresenter;
    ChallengeItem challengeItemviewModel = this.mViewModel;
    if (ChallengeSelectionCallbackpresenter != null) {
      flag = true;
    } else {
      flag = false;
    } 
    if (flag) {
      if (challengeItemviewModel != null) {
        flag = true;
      } else {
        flag = false;
      } 
      if (flag)
        ChallengeSelectionCallbackpresenter.onChallengeSelected(challengeItemviewModel.challenge); 
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 7 is the presenter. Its bit 0x8000 is in none of the masks in executeBindings, so a new
    // presenter on its own rereads nothing and changes no view.
    if (7 == variableId) {
      this.mPresenter = (ChallengeSelectionCallback)variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x8000L;
      } 
      notifyPropertyChanged(7);
      requestRebind();
      return true;
    } 
    // Id 17 is the item; 0x10000 is in every field mask, so all fields are reread and
    // re-registered against the new item.
    if (17 == variableId) {
      this.mViewModel = (ChallengeItem)variable;
      synchronized (this) {
        this.mDirtyFlags |= 0x10000L;
      } 
      notifyPropertyChanged(17);
      requestRebind();
      return true;
    } 
    return false;
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so changes reported while the views are
      // written raise fresh bits for the next pass.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    ChallengeItem challengeItem = this.mViewModel;
    // Preset here, unlike the other values, because its read block has no else branch; it is
    // written to the view only when 0x1, 0x10000 or 0x20000 is set.
    float goalProgressValue = 0.0F;
    int overlayRes;
    int buttonState;
    int buttonText;
    View.OnClickListener viewModelOnClick;
    boolean hasBuddies;
    boolean signedUp;
    String mediaUrl;
    String progressText;
    boolean followVisible;
    String descriptionTitle;
    String viewModelParticipantsText;
    String viewModelTitle;
    String dateRangeText;
    boolean progressVisible;
    int progressColor;
    // 0x37FFF is every bit except the presenter's 0x8000. Each block below tests its own slot bit
    // together with 0x30000, so a new item or the initial bind reads every field. Example: if only
    // progressColor changed, l = 0x4000, so only the 0x34000 block runs and only setProgressColor
    // is called below.
    if ((0x37FFFL & l) != 0L) {
      if ((0x30001L & l) != 0L) {
        ObservableFloat goalProgressField;
        if (challengeItem != null) {
          goalProgressField = challengeItem.goalProgress;
        } else {
          goalProgressField = null;
        } 
        // Re-registering moves slot 0's listener to the current item's observable, or clears it
        // when the item is null, which leaves progress at 0.
        updateRegistration(0, goalProgressField);
        if (goalProgressField != null)
          goalProgressValue = goalProgressField.get(); 
      } 
      if ((0x30002L & l) != 0L) {
        ObservableField mediaUrlField;
        if (challengeItem != null) {
          mediaUrlField = challengeItem.mediaUrl;
        } else {
          mediaUrlField = null;
        } 
        updateRegistration(1, mediaUrlField);
        if (mediaUrlField != null) {
          mediaUrl = (String)mediaUrlField.get();
        } else {
          mediaUrl = null;
        } 
      } else {
        mediaUrl = null;
      } 
      // overlayDrawable holds a resource id; the 0 that a missing item yields clears the frame's
      // foreground below.
      if ((0x30004L & l) != 0L) {
        ObservableInt overlayField;
        if (challengeItem != null) {
          overlayField = challengeItem.overlayDrawable;
        } else {
          overlayField = null;
        } 
        updateRegistration(2, overlayField);
        if (overlayField != null) {
          overlayRes = overlayField.get();
        } else {
          overlayRes = 0;
        } 
      } else {
        overlayRes = 0;
      } 
      if ((0x30008L & l) != 0L) {
        ObservableField progressTextField;
        if (challengeItem != null) {
          progressTextField = challengeItem.progressText;
        } else {
          progressTextField = null;
        } 
        updateRegistration(3, progressTextField);
        if (progressTextField != null) {
          progressText = (String)progressTextField.get();
        } else {
          progressText = null;
        } 
      } else {
        progressText = null;
      } 
      // progressVisibility is passed to the card as its button state, not used as a visibility.
      if ((0x30010L & l) != 0L) {
        ObservableInt buttonStateField;
        if (challengeItem != null) {
          buttonStateField = challengeItem.progressVisibility;
        } else {
          buttonStateField = null;
        } 
        updateRegistration(4, buttonStateField);
        if (buttonStateField != null) {
          buttonState = buttonStateField.get();
        } else {
          buttonState = 0;
        } 
      } else {
        buttonState = 0;
      } 
      if ((0x30020L & l) != 0L) {
        ObservableField descriptionTitleField;
        if (challengeItem != null) {
          descriptionTitleField = challengeItem.descriptionTitle;
        } else {
          descriptionTitleField = null;
        } 
        updateRegistration(5, descriptionTitleField);
        if (descriptionTitleField != null) {
          descriptionTitle = (String)descriptionTitleField.get();
        } else {
          descriptionTitle = null;
        } 
      } else {
        descriptionTitle = null;
      } 
      // followButtonText is an int that is handed to setButtonText unchanged.
      if ((0x30040L & l) != 0L) {
        ObservableInt buttonTextField;
        if (challengeItem != null) {
          buttonTextField = challengeItem.followButtonText;
        } else {
          buttonTextField = null;
        } 
        updateRegistration(6, buttonTextField);
        if (buttonTextField != null) {
          buttonText = buttonTextField.get();
        } else {
          buttonText = 0;
        } 
      } else {
        buttonText = 0;
      } 
      // onClick is a plain field, not an observable, so it is reread only when the item changes or
      // on the initial bind; with a null item the listener is null.
      if ((l & 0x30000L) != 0L && challengeItem != null) {
        viewModelOnClick = challengeItem.onClick;
      } else {
        viewModelOnClick = null;
      } 
      if ((l & 0x30080L) != 0L) {
        ObservableField titleField;
        if (challengeItem != null) {
          titleField = challengeItem.title;
        } else {
          titleField = null;
        } 
        updateRegistration(7, titleField);
        if (titleField != null) {
          viewModelTitle = (String)titleField.get();
        } else {
          viewModelTitle = null;
        } 
      } else {
        viewModelTitle = null;
      } 
      if ((l & 0x30100L) != 0L) {
        ObservableBoolean progressVisibleField;
        if (challengeItem != null) {
          progressVisibleField = challengeItem.progressVisible;
        } else {
          progressVisibleField = null;
        } 
        updateRegistration(8, progressVisibleField);
        if (progressVisibleField != null) {
          progressVisible = progressVisibleField.get();
        } else {
          progressVisible = false;
        } 
      } else {
        progressVisible = false;
      } 
      if ((l & 0x30200L) != 0L) {
        ObservableField dateRangeTextField;
        if (challengeItem != null) {
          dateRangeTextField = challengeItem.dateRangeText;
        } else {
          dateRangeTextField = null;
        } 
        updateRegistration(9, dateRangeTextField);
        if (dateRangeTextField != null) {
          dateRangeText = (String)dateRangeTextField.get();
        } else {
          dateRangeText = null;
        } 
      } else {
        dateRangeText = null;
      } 
      if ((l & 0x30400L) != 0L) {
        ObservableBoolean signedUpField;
        if (challengeItem != null) {
          signedUpField = challengeItem.signedUp;
        } else {
          signedUpField = null;
        } 
        updateRegistration(10, signedUpField);
        if (signedUpField != null) {
          signedUp = signedUpField.get();
        } else {
          signedUp = false;
        } 
      } else {
        signedUp = false;
      } 
      if ((l & 0x30800L) != 0L) {
        ObservableField participantsTextField;
        if (challengeItem != null) {
          participantsTextField = challengeItem.participantsText;
        } else {
          participantsTextField = null;
        } 
        updateRegistration(11, participantsTextField);
        if (participantsTextField != null) {
          viewModelParticipantsText = (String)participantsTextField.get();
        } else {
          viewModelParticipantsText = null;
        } 
      } else {
        viewModelParticipantsText = null;
      } 
      if ((l & 0x31000L) != 0L) {
        ObservableBoolean followVisibleField;
        if (challengeItem != null) {
          followVisibleField = challengeItem.followVisible;
        } else {
          followVisibleField = null;
        } 
        updateRegistration(12, followVisibleField);
        if (followVisibleField != null) {
          followVisible = followVisibleField.get();
        } else {
          followVisible = false;
        } 
      } else {
        followVisible = false;
      } 
      if ((l & 0x32000L) != 0L) {
        ObservableBoolean hasBuddiesField;
        if (challengeItem != null) {
          hasBuddiesField = challengeItem.hasBuddies;
        } else {
          hasBuddiesField = null;
        } 
        updateRegistration(13, hasBuddiesField);
        if (hasBuddiesField != null) {
          hasBuddies = hasBuddiesField.get();
        } else {
          hasBuddies = false;
        } 
      } else {
        hasBuddies = false;
      } 
      if ((l & 0x34000L) != 0L) {
        ObservableInt progressColorField;
        if (challengeItem != null) {
          progressColorField = challengeItem.progressColor;
        } else {
          progressColorField = null;
        } 
        updateRegistration(14, progressColorField);
        if (progressColorField != null) {
          progressColor = progressColorField.get();
        } else {
          progressColor = 0;
        } 
      } else {
        progressColor = 0;
      } 
    } else {
      // No watched bit is set, for example when only the presenter changed. Every value takes its
      // default, and none is written, since each setter below needs one of the bits just found
      // clear.
      viewModelParticipantsText = null;
      viewModelOnClick = null;
      dateRangeText = null;
      viewModelTitle = null;
      descriptionTitle = null;
      mediaUrl = null;
      progressText = null;
      progressColor = 0;
      hasBuddies = false;
      followVisible = false;
      buttonState = 0;
      buttonText = 0;
      overlayRes = 0;
      progressVisible = false;
      signedUp = false;
    } 
    // The setter checks reuse the read masks, so a view is touched only when its own value was
    // reread in this pass.
    if ((l & 0x30010L) != 0L)
      this.cardView.setButtonState(buttonState); 
    if ((l & 0x30040L) != 0L)
      this.cardView.setButtonText(buttonText); 
    if ((l & 0x30000L) != 0L)
      this.cardView.setOnButtonClickListener(viewModelOnClick); 
    // titleView takes participantsText as its text and hasBuddies as its visibility.
    if ((l & 0x30800L) != 0L)
      TextViewBindingAdapter.setText(this.titleView, viewModelParticipantsText); 
    if ((0x32000L & l) != 0L)
      ViewUtilsKt.setVisible(this.titleView, hasBuddies); 
    if ((0x30200L & l) != 0L)
      TextViewBindingAdapter.setText(this.subtitleView, dateRangeText); 
    // valueView shows descriptionTitle, and its visibility follows followVisible.
    if ((0x30020L & l) != 0L)
      TextViewBindingAdapter.setText(this.valueView, descriptionTitle); 
    if ((0x31000L & l) != 0L)
      ViewUtilsKt.setVisible(this.valueView, followVisible); 
    if ((l & 0x30002L) != 0L) {
      ImageView imageView = this.iconView;
      // drawable resource id handed to the loader together with the URL
      ImageLoader.loadImageWithDrawable(imageView, mediaUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), 2131231511), false);
    } 
    if ((l & 0x30080L) != 0L)
      TextViewBindingAdapter.setText(this.captionView, viewModelTitle); 
    // Attached only on the initial bind; mCallback3 reads the presenter and the item for itself
    // when clicked.
    if ((0x20000L & l) != 0L)
      ViewUtilsKt.setOnClickListener(this.constraintLayout, this.mCallback3); 
    if ((l & 0x30004L) != 0L) {
      FrameLayout view = this.frameLayout;
      // Kotlin's null check throws if frameLayout is null; the field is assigned in the
      // constructor.
      Intrinsics.checkNotNullParameter(view, "frameLayout");
      // An overlay id of 0 clears the frame's foreground.
      if (overlayRes != 0) {
        Context context = view.getContext();
        view.setForeground(androidx.core.content.ContextCompat.getDrawable(context, overlayRes));
      } else {
        view.setForeground(null);
      } 
    } 
    // Progress and colour come from separate slots, so either one can update without the other.
    if ((l & 0x30001L) != 0L)
      this.progressView.setProgress(goalProgressValue); 
    if ((l & 0x34000L) != 0L)
      this.progressView.setProgressColor(progressColor); 
    // The visibility follows signedUp, which is false when the item is null.
    if ((l & 0x30400L) != 0L)
      ViewUtilsKt.setVisible(this.progressView, signedUp); 
    if ((0x30008L & l) != 0L)
      TextViewBindingAdapter.setText(this.footerView, progressText); 
    if ((l & 0x30100L) != 0L)
      ViewUtilsKt.setVisible(this.footerView, progressVisible); 
  }
  
  /**
   * True from any setVariable, observable change or invalidateAll until the next executeBindings
   * clears the word.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20000 is in every mask, so this forces a full pass that also attaches the click
      // listener.
      this.mDirtyFlags = 131072L;
    } 
    requestRebind();
  }
}
