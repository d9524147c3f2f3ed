/*
 * Binds a challenge detail screen to a ChallengeDetailViewModel. The constructor places 28 views
 * found by mapBindings into the parent binding's fields and this class's own text fields, then
 * requests a full pass. Fifteen observable fields of the model are registered at local indexes 0
 * to 14, and onFieldChange turns a change at index n into dirty bit n. setViewModel sets bit 15
 * and invalidateAll sets bit 16. executeBindings snapshots and clears the bits, re-reads only the
 * observables whose own, model or full-rebind bit is set, and pushes those values to the text
 * views, card button, visibility, avatar row, image and progress view.
 */
package app.databinding;

import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.activity.callbacks.SingleUseValue;
import app.bindings.ImageLoader;
import app.challenges.ChallengeDetailViewModel;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;
import androidx.appcompat.content.res.AppCompatResources;
import listeners.PositionClickListener;

import java.util.List;

/**
 * Implementing the position callback lets the PositionClickListener built in the constructor route
 * button clicks back to onPositionClick.
 */
public class WorkoutDetailBinding extends WorkoutDetailsBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Bits 0 to 14 (1 through 16384) each mark one observable field. Bit 15 (32768) marks a new
     * view model and bit 16 (65536) a full rebind. The initial -1 is replaced by 65536 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Gives the views that have only an id slots 14 to 27 in the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created once in the constructor and attached to button only on a full-rebind pass, since it
     * never changes.
     */
    public final View.OnClickListener mClickListener;
    /**
     * These four text views are kept here rather than in the parent binding. The constructor fills
     * them from slots 6, 7, 9 and 3.
     */
    public final TextView startDateValue;
    public final TextView endDateValue;
    public final TextView descriptionValue;
    public final TextView typeValue;

    static {
        sViewsWithIds.put(R.id.include_toolbar, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.scroll_view_child_view_group, 16);
        sViewsWithIds.put(R.id.google_fit_section_title, 17);
        sViewsWithIds.put(R.id.google_fit_section_subtitle, 18);
        sViewsWithIds.put(R.id.grid_layout, 19);
        sViewsWithIds.put(R.id.start_date, 20);
        sViewsWithIds.put(R.id.end_date, 21);
        sViewsWithIds.put(R.id.type_label, 22);
        sViewsWithIds.put(R.id.level_label, 23);
        sViewsWithIds.put(R.id.description_section_title, 24);
        sViewsWithIds.put(R.id.buddies_section_title, 25);
        sViewsWithIds.put(R.id.buddies_section_scroll_view, 26);
        sViewsWithIds.put(R.id.rewards_view, 27);
    }

    public WorkoutDetailBinding(DataBindingComponent component, View root) {
        // Requests 28 slots, 0 to 27. Slots below 14 are found through their binding tags, the
        // rest through sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 28, null, sViewsWithIds));
    }

    private WorkoutDetailBinding(DataBindingComponent component, View root, Object[] objArray) {
        // localFieldCount 15 matches the 15 registration indexes used in executeBindings. Any new
        // observable needs both a higher count and a new dirty bit.
        super(component, root, 15,
                (LinearLayout) objArray[13],
                (TextView) objArray[12],
                (HorizontalScrollView) objArray[26],
                (TextView) objArray[25],
                (TextView) objArray[11],
                (TextView) objArray[10],
                (TextView) objArray[24],
                (TextView) objArray[21],
                (Button) objArray[5],
                (ConstraintLayout) objArray[4],
                (TextView) objArray[18],
                (TextView) objArray[17],
                (GridLayout) objArray[19],
                (CardViewWithButtonLayout) objArray[1],
                (ImageView) objArray[2],
                (View) objArray[14],
                (TextView) objArray[23],
                (MetroProgressView) objArray[8],
                (LinearLayout) objArray[27],
                (LinearLayout) objArray[0],
                (ScrollView) objArray[15],
                (ConstraintLayout) objArray[16],
                (TextView) objArray[20],
                (TextView) objArray[22]);
        // Built before invalidateAll so that it exists when the first pass attaches it.
        this.mClickListener = new PositionClickListener(this, 1);
        // Clears the tags on the bound views after the mapped array has been filled.
        listContainer.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);
        button.setTag(null);
        contentLayout.setTag(null);
        cardLayout.setTag(null);
        imageView.setTag(null);
        // The type, start date, end date and description values come from slots 3, 6, 7 and 9.
        typeValue = (TextView) objArray[3];
        typeValue.setTag(null);
        startDateValue = (TextView) objArray[6];
        startDateValue.setTag(null);
        endDateValue = (TextView) objArray[7];
        endDateValue.setTag(null);
        descriptionValue = (TextView) objArray[9];
        descriptionValue.setTag(null);
        progressView.setTag(null);
        rightContainer.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so DataBindingUtil can look it
        // up from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 16, which makes the first pass read every observable, register listeners and
        // attach the click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i2) {
        boolean z2 = true;
        switch (index) {
            case 0: {
                ObservableFloat observable = (ObservableFloat) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 1: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 2: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 3: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 4: {
                ObservableInt i = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 5: {
                ObservableInt i3 = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 6: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 7: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 8: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 9: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 10: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 11: {
                // Index 11 holds an ObservableBoolean, which matches the registration of
                // contentVisible in executeBindings.
                ObservableBoolean m2 = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 12: {
                ObservableField n2 = (ObservableField) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 13: {
                // Index 13 holds the listInvisible boolean, which executeBindings registers before
                // indexes 11 and 12.
                ObservableBoolean m2 = (ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            case 14: {
                // Index 14 is the progress color integer, the highest registered index.
                ObservableInt i4 = (ObservableInt) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384;
                    }
                    return true;
                }
                z2 = false;
                return z2;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onPositionClick(int i, View view) {
        ChallengeDetailViewModel challengeDetailViewModel = viewModel;
        boolean z2 = challengeDetailViewModel != null ? true : false;
        if (z2) {
            challengeDetailViewModel.clickEvent.setValue(new SingleUseValue<>(Unit.INSTANCE));
        }
    }

    @Override
    public void executeBindings() {
        boolean contentVisible;
        CharSequence titleText;
        String detailText;
        boolean listInvisible;
        String startDateText;
        String subtitleText;
        String descriptionText;
        String endDateText;
        int progressColor;
        String typeText;
        int buttonText;
        int buttonState;
        String mediaUrl;
        View.OnClickListener joinClickListener;
        List<View> buddyAvatars;
        float f;
        long j2;
        // Copies and clears the bits under the lock so that changes made during this pass are kept
        // for the next one.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChallengeDetailViewModel challengeDetailViewModel = viewModel;
        // 131071 is 2^17 - 1, covering all 17 bits. With none set, nothing is read or applied.
        if ((j2 & 131071) != 0) {
            // Each mask is 98304 (bits 15 and 16) plus the field's own bit. Here 98304 + 1 =
            // 98305, so the progress is re-read on its own change, a new model or a full rebind.
            if ((j2 & 98305) != 0) {
                ObservableFloat floatObservableField = challengeDetailViewModel != null ? challengeDetailViewModel.progress : null;
                // Registration happens only inside its mask, which moves the listener to the new
                // model's observable. Passing null for a missing model removes the old listener.
                updateRegistration(0, floatObservableField);
                if (floatObservableField != null) {
                    f = floatObservableField.get();
                } else {
                    // A missing model or field yields 0 progress, and the other reads fall back to
                    // null, 0 or false in the same way.
                    f = 0.0f;
                }
            } else {
                f = 0.0f;
            }
            // 98306 = 98304 + 2, using bit 1 for the end date text at index 1.
            if ((j2 & 98306) != 0) {
                ObservableField<?> fields = challengeDetailViewModel != null ? challengeDetailViewModel.endDateText : null;
                updateRegistration(1, fields);
                if (fields != null) {
                    endDateText = (String) fields.get();
                } else {
                    endDateText = null;
                }
            } else {
                endDateText = null;
            }
            // 98308 = 98304 + 4, using bit 2 for the media URL at index 2.
            if ((j2 & 98308) != 0) {
                ObservableField<?> fields2 = challengeDetailViewModel != null ? challengeDetailViewModel.mediaUrl : null;
                updateRegistration(2, fields2);
                if (fields2 != null) {
                    mediaUrl = (String) fields2.get();
                } else {
                    mediaUrl = null;
                }
            } else {
                mediaUrl = null;
            }
            if ((j2 & 98312) != 0) {
                ObservableField<?> fields3 = challengeDetailViewModel != null ? challengeDetailViewModel.buddyAvatars : null;
                updateRegistration(3, fields3);
                if (fields3 != null) {
                    // The field's value is cast to a list of views without a check. A value of
                    // another type fails only when the loop reads an element.
                    buddyAvatars = (List<View>) fields3.get();
                } else {
                    buddyAvatars = null;
                }
            } else {
                buddyAvatars = null;
            }
            // 98320 = 98304 + 16, using bit 4 for the card button state.
            if ((j2 & 98320) != 0) {
                ObservableInt integerObservableField = challengeDetailViewModel != null ? challengeDetailViewModel.buttonState : null;
                updateRegistration(4, integerObservableField);
                if (integerObservableField != null) {
                    buttonState = integerObservableField.get();
                } else {
                    buttonState = 0;
                }
            } else {
                buttonState = 0;
            }
            // 98336 = 98304 + 32, using bit 5 for the int passed to the card's setButtonText.
            if ((j2 & 98336) != 0) {
                ObservableInt integerObservableField2 = challengeDetailViewModel != null ? challengeDetailViewModel.buttonText : null;
                updateRegistration(5, integerObservableField2);
                if (integerObservableField2 != null) {
                    buttonText = integerObservableField2.get();
                } else {
                    buttonText = 0;
                }
            } else {
                buttonText = 0;
            }
            // The join listener is a plain field with no registration, so its mask 98304 re-reads
            // it only for a new model or a full rebind.
            if ((j2 & 98304) != 0) {
                if (challengeDetailViewModel != null) {
                    joinClickListener = challengeDetailViewModel.joinClickListener;
                } else {
                    joinClickListener = null;
                }
            } else {
                joinClickListener = null;
            }
            // 98368 = 98304 + 64, using bit 6 for the start date text.
            if ((j2 & 98368) != 0) {
                ObservableField<?> fields4 = challengeDetailViewModel != null ? challengeDetailViewModel.startDateText : null;
                updateRegistration(6, fields4);
                if (fields4 != null) {
                    startDateText = (String) fields4.get();
                } else {
                    startDateText = null;
                }
            } else {
                startDateText = null;
            }
            // 98432 = 98304 + 128, using bit 7 for the subtitle.
            if ((j2 & 98432) != 0) {
                ObservableField<?> fields5 = challengeDetailViewModel != null ? challengeDetailViewModel.subtitleText : null;
                updateRegistration(7, fields5);
                if (fields5 != null) {
                    subtitleText = (String) fields5.get();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleText = null;
            }
            // 98560 = 98304 + 256, using bit 8 for the description.
            if ((j2 & 98560) != 0) {
                ObservableField<?> fields6 = challengeDetailViewModel != null ? challengeDetailViewModel.descriptionText : null;
                updateRegistration(8, fields6);
                if (fields6 != null) {
                    descriptionText = (String) fields6.get();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            // 98816 = 98304 + 512, using bit 9. This value is read as a CharSequence rather than a
            // String.
            if ((j2 & 98816) != 0) {
                ObservableField<?> fields7 = challengeDetailViewModel != null ? challengeDetailViewModel.titleText : null;
                updateRegistration(9, fields7);
                if (fields7 != null) {
                    titleText = (CharSequence) fields7.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // 99328 = 98304 + 1024, using bit 10 for the detail text.
            if ((j2 & 99328) != 0) {
                ObservableField<?> fields8 = challengeDetailViewModel != null ? challengeDetailViewModel.detailText : null;
                updateRegistration(10, fields8);
                if (fields8 != null) {
                    detailText = (String) fields8.get();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }
            // 106496 = 98304 + 8192, using bit 13. Registration index 13 matches that bit even
            // though this read comes before indexes 11 and 12.
            if ((j2 & 106496) != 0) {
                ObservableBoolean booleanObservableField = challengeDetailViewModel != null ? challengeDetailViewModel.listInvisible : null;
                updateRegistration(13, booleanObservableField);
                if (booleanObservableField != null) {
                    listInvisible = booleanObservableField.get();
                } else {
                    listInvisible = false;
                }
            } else {
                listInvisible = false;
            }
            // 100352 = 98304 + 2048, using bit 11 for contentVisible.
            if ((j2 & 100352) != 0) {
                ObservableBoolean booleanObservableField2 = challengeDetailViewModel != null ? challengeDetailViewModel.contentVisible : null;
                updateRegistration(11, booleanObservableField2);
                if (booleanObservableField2 != null) {
                    contentVisible = booleanObservableField2.get();
                } else {
                    contentVisible = false;
                }
            } else {
                contentVisible = false;
            }
            // 102400 = 98304 + 4096, using bit 12 for the type text.
            if ((j2 & 102400) != 0) {
                ObservableField<?> fields9 = challengeDetailViewModel != null ? challengeDetailViewModel.typeText : null;
                updateRegistration(12, fields9);
                if (fields9 != null) {
                    typeText = (String) fields9.get();
                } else {
                    typeText = null;
                }
            } else {
                typeText = null;
            }
            // 114688 = 98304 + 16384, using bit 14 for the progress color.
            if ((j2 & 114688) != 0) {
                ObservableInt integerObservableField3 = challengeDetailViewModel != null ? challengeDetailViewModel.progressColor : null;
                updateRegistration(14, integerObservableField3);
                if (integerObservableField3 != null) {
                    progressColor = integerObservableField3.get();
                } else {
                    progressColor = 0;
                }
            } else {
                progressColor = 0;
            }
            // Each view is updated under the same mask as its read. A view is touched only when
            // its value may have changed, and stays as it was otherwise.
            if ((j2 & 98432) != 0) {
                TextViewBindingAdapter.setText(subtitleView, subtitleText);
            }
            if ((j2 & 106496) != 0) {
                ViewUtilsKt.setVisibleOrInvisible(listContainer, listInvisible);
            }
            if ((j2 & 99328) != 0) {
                TextViewBindingAdapter.setText(detailView, detailText);
            }
            if ((j2 & 100352) != 0) {
                ViewUtilsKt.setVisible(contentLayout, contentVisible);
            }
            // The card's button state, text and click listener are set separately, each under its
            // own mask.
            if ((j2 & 98320) != 0) {
                cardLayout.setButtonState(buttonState);
            }
            if ((j2 & 98336) != 0) {
                cardLayout.setButtonText(buttonText);
            }
            if ((j2 & 98304) != 0) {
                cardLayout.setOnButtonClickListener(joinClickListener);
            }
            if ((98368 & j2) != 0) {
                TextViewBindingAdapter.setText(startDateValue, startDateText);
            }
            if ((98306 & j2) != 0) {
                TextViewBindingAdapter.setText(endDateValue, endDateText);
            }
            if ((98816 & j2) != 0) {
                TextViewBindingAdapter.setText(titleView, titleText);
            }
            // Only bit 16 attaches the button listener, because mClickListener is final and a new
            // model needs no new listener.
            if ((65536 & j2) != 0) {
                ViewUtilsKt.setOnClickListener(button, mClickListener);
            }
            if ((98560 & j2) != 0) {
                TextViewBindingAdapter.setText(descriptionValue, descriptionText);
            }
            if ((98312 & j2) != 0) {
                // Replace the container's children with the current avatar views
                ViewGroup group = listContainer;
                // A null avatar list leaves the current children in place. Otherwise,
                // removeAllViews runs first so repeated passes do not stack duplicates. Each
                // avatar view must have no other parent, since ViewGroup.addView throws when it
                // has one.
                if (group != null && buddyAvatars != null) {
                    group.removeAllViews();
                    for (View view : buddyAvatars) {
                        group.addView(view);
                    }
                }
            }
            if ((98308 & j2) != 0) {
                // Loads the media URL into imageView together with a drawable resolved from a
                // literal resource id through the view's context.
                ImageLoader.loadImageWithDrawable(imageView, mediaUrl, AppCompatResources.getDrawable(imageView.getContext(), 2131231511), false);
            }
            if ((102400 & j2) != 0) {
                TextViewBindingAdapter.setText(typeValue, typeText);
            }
            // The progress and its color use separate masks, 98305 and 114688, so either can
            // change alone.
            if ((98305 & j2) != 0) {
                progressView.setProgress(f);
            }
            if ((j2 & 114688) != 0) {
                progressView.setProgressColor(progressColor);
            }
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 17 is handled, and any other id returns false.
        if (17 != i) {
            return false;
        }
        setViewModel((ChallengeDetailViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ChallengeDetailViewModel challengeDetailViewModel) {
        this.viewModel = challengeDetailViewModel;
        synchronized (this) {
            // Bit 15 forces a re-read of every field of the new model, because every field mask
            // includes 32768.
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0) ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 65536 rather than ORing it, since every mask in executeBindings includes bit
            // 16 and the bit covers all other updates.
            this.mDirtyFlags = 65536;
        }
        requestRebind();
    }
}
