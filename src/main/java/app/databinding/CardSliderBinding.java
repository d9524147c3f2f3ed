/*
 * Binds a slider card to a ConsentViewModel whose eight observable fields (card, caption and
 * slider visibility, loading, caption, title, hint text, subtitle) drive the caption, title and
 * subtitle texts, the card view and the slider view. Each observable owns one bit of mDirtyFlags,
 * set by its onChange handler when it fires; setSliderViewModel sets 0x100 and invalidateAll sets
 * 0x200. executeBindings takes and clears the flags under the lock, rereads and re-registers only
 * the observables whose bit, the model bit or the full-rebind bit is set, then pushes just those
 * values into the views. A SliderListener holding the current model is created once and handed to
 * the slider view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.nordaza.fitnessworld.R;
import dk.brarono.sliderview.SliderView;
import membership.ConsentViewModel;
import app.touch.ViewUtilsKt;

public class CardSliderBinding extends SliderBaseBinding {

    // listeners
    public SliderListener mListener;
    /**
     * Bits 0x1 to 0x80 mark the eight observables, 0x100 a new model and 0x200 a full rebind. The
     * initial -1 leaves all bits set until the first pass.
     */
    public long mDirtyFlags = -1;

    public CardSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * The local field count 8 matches registration slots 0 to 7 used by updateRegistration below.
     * Each view's tag is cleared and the binding is tagged on the root. invalidateAll runs last,
     * so the first pass sees assigned fields.
     */
    private CardSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            , (SliderView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.captionView.setTag(null);
        this.cardView.setTag(null);
        this.sliderView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to flag bit 1<<n;
        // for example, slot 3 (hint text) sets 0x8. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSliderViewModelCardVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSliderViewModelCaption((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSliderViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSliderViewModelHintText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSliderViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSliderViewModelSliderVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeSliderViewModelLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSliderViewModelCaptionVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable value, marks the bit; any other field id
     * returns false. The seven handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeSliderViewModelCardVisible(ObservableBoolean SliderViewModelCardVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelCaption(ObservableField<String> SliderViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelTitle(ObservableField<String> SliderViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelHintText(ObservableField<String> SliderViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelSubtitle(ObservableField<String> SliderViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelSliderVisible(ObservableBoolean SliderViewModelSliderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelLoading(ObservableBoolean SliderViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderViewModelCaptionVisible(ObservableBoolean SliderViewModelCaptionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x200 alone hits every
                // mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
                requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every observable in this pass comes from the same model. A null model
        // leaves all values at their false or null defaults.
        ConsentViewModel viewModel = this.mViewModel;
        // observed fields
        boolean observerSliderViewModelCardVisible = false;
        String observerSliderViewModelCaption = null;
        String observerSliderViewModelTitle = null;
        String observerSliderViewModelHintText = null;
        String observerSliderViewModelSubtitle = null;
        boolean observerSliderViewModelSliderVisible = false;
        boolean observerSliderViewModelLoading = false;
        boolean observerSliderViewModelCaptionVisible = false;
        SliderListener listener = null;

        // 0x3ff is the union of all ten bits; with none of them set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each mask is the observable's own bit plus 0x100 and 0x200, so a new model or a full
            // rebind rereads everything. For example, 0x301 = 0x200 | 0x100 | 0x1 for cardVisible,
            // while a lone caption change (0x2) skips this block.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean cardVisible = viewModel != null ? viewModel.cardVisible : null;
                // Re-registering slot 0 on each pass ties change notifications to the current
                // model's cardVisible rather than to a previous model's.
                updateRegistration(0, cardVisible);
                if (cardVisible != null) {
                    observerSliderViewModelCardVisible = cardVisible.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> caption = viewModel != null ? viewModel.caption : null;
                updateRegistration(1, caption);
                if (caption != null) {
                    observerSliderViewModelCaption = caption.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> title = viewModel != null ? viewModel.title : null;
                updateRegistration(2, title);
                if (title != null) {
                    observerSliderViewModelTitle = title.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> hintText = viewModel != null ? viewModel.hintText : null;
                updateRegistration(3, hintText);
                if (hintText != null) {
                    observerSliderViewModelHintText = hintText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> subtitle = viewModel != null ? viewModel.subtitle : null;
                updateRegistration(4, subtitle);
                if (subtitle != null) {
                    observerSliderViewModelSubtitle = subtitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableBoolean sliderVisible = viewModel != null ? viewModel.sliderVisible : null;
                updateRegistration(5, sliderVisible);
                if (sliderVisible != null) {
                    observerSliderViewModelSliderVisible = sliderVisible.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableBoolean loading = viewModel != null ? viewModel.isLoading : null;
                updateRegistration(6, loading);
                if (loading != null) {
                    observerSliderViewModelLoading = loading.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableBoolean captionVisible = viewModel != null ? viewModel.captionVisible : null;
                updateRegistration(7, captionVisible);
                if (captionVisible != null) {
                    observerSliderViewModelCaptionVisible = captionVisible.get();
                }
            }
            // The listener depends only on the model, so it is refreshed on 0x100 or 0x200. With a
            // null model, listener stays null and is handed to the slider as null.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // the listener stub is created once and reused
                listener = mListener;
                if (listener == null) {
                    listener = new SliderListener();
                    mListener = listener;
                }
                // Points the shared listener at the current model, so a model swap needs no new
                // listener object.
                listener.value = viewModel;
            }
        }
        // View writes use the same masks as the reads, so a view is touched only when its value
        // was reread in this pass.
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, observerSliderViewModelCaption);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Caption visibility and caption text have separate bits, so toggling captionVisible
            // (0x80) rewrites only the visibility, not the text.
            ViewUtilsKt.setVisible(this.captionView, observerSliderViewModelCaptionVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewUtilsKt.setVisible(this.cardView, observerSliderViewModelCardVisible);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.sliderView.setListener(listener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.sliderView.setLoading(observerSliderViewModelLoading);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.sliderView.setHintText(observerSliderViewModelHintText);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewUtilsKt.setVisible(this.sliderView, observerSliderViewModelSliderVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, observerSliderViewModelSubtitle);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, observerSliderViewModelTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one accepted; any other id leaves state unchanged and returns
        // false.
        if (17 == variableId) {
            setSliderViewModel((ConsentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderViewModel(@Nullable ConsentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class SliderListener implements SliderView.SliderListener {
        public ConsentViewModel value;
    }
}
