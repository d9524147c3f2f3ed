/*
 * Pushes a RatingItem into the rating row: the average fills the star bar, the count fills its
 * text, and the formatted average and its color go to the average text. setViewModel and field
 * changes set dirty bits. executeBindings then refreshes only the views those bits reach and
 * re-registers observers, so a new view model's fields replace the old ones.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.activity.detail.RatingItem;
import app.bindings.TextViewExtensionsKt;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/item_activity_description_rating.xml. Local field 0 is the average rating, 1
 * the ratings count. Dirty bits: 1 average, 2 count, 4 view model, 8 full invalidate.
 */
public class RatingBarBindingImpl extends RatingBarBinding {

    public long dirtyFlags = -1L;

    public RatingBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private RatingBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (TextView) bindings[1],
                (RatingBar) bindings[2],
                (TextView) bindings[3]);
        this.averageText.setTag(null);
        this.ratingBar.setTag(null);
        this.countText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 17 is the id the view model is bound under; the same number is passed to
        // notifyPropertyChanged.
        if (17 == variableId) {
            setViewModel((RatingItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RatingItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 from local fields 0 or 1 counts. Field 0 sets bit 1 and field 1 sets bit
        // 2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives mid-pass sets new
        // bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatingItem viewModel = this.viewModel;
        Float averageRating = null;
        Integer ratingsCount = null;
        // Mask 0xd is bits 1, 4 and 8: an average change, a new view model or a full invalidate.
        // If only the count changes, the flags are 2 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<Float> field = viewModel != null ? viewModel.averageRating : null;
            updateRegistration(0, field);
            if (field != null) {
                averageRating = field.get();
            }
            // safeUnbox turns a missing average into 0, so a null view model shows no stars.
            this.ratingBar.setRating(safeUnbox(averageRating));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<Integer> field = viewModel != null ? viewModel.ratingsCount : null;
            updateRegistration(1, field);
            if (field != null) {
                ratingsCount = field.get();
            }
            TextViewBindingAdapter.setText(this.countText, ratingsCount != null ? String.valueOf(ratingsCount) : null);
        }
        // Mask 0xc means only a new view model or a full invalidate touches the average text,
        // because averageRatingText and color are not observed here.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.averageText, viewModel != null ? viewModel.averageRatingText : null);
            // A null color leaves the text's current color in place rather than resetting it.
            if (viewModel != null && viewModel.color != null) {
                TextViewExtensionsKt.setTextColorFromString(this.averageText, viewModel.color);
            }
        }
    }
}
