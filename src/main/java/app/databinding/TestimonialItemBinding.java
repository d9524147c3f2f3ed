/*
 * Binds a testimonial card: title, description, an image loaded from a URL, and a divider shown
 * for featured items, with card clicks sent to a listener variable. setVariable stores the
 * listener (id 6, flag 1) or the item (id 17, flag 2), and invalidateAll sets flag 4.
 * executeBindings refreshes the content when flag 2 or 4 is set and attaches the click listener
 * only on flag 4. Seven slots hold the root (0), title (1), card (2), image (3), description (4),
 * divider (5) and a frame found by id (6).
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.domain.apirx.models.Testimonial;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import listeners.PositionClickListener;
import app.bindings.ImageLoader;
import ui.items.TestimonialItem;
import app.touch.ViewUtilsKt;

public class TestimonialItemBinding extends ClickableCardBindingBase implements PositionClickListener.PositionClickCallback {

    /**
     * Maps the image id to slot 6, the FrameLayout passed to the base class, not the
     * AppCompatImageView in slot 3.
     */
    public static final SparseIntArray viewsWithIds;
    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags = -1L;
    public final CardView card;
    public final AppCompatImageView imageView;
    public final View.OnClickListener clickListener;

    public TestimonialItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private TestimonialItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class gets the description (4), divider (5), frame (6) and title (1).
        super(bindingComponent, view, 0, (TextView) bindings[4], (View) bindings[5], (FrameLayout) bindings[6], (TextView) bindings[1]);
        this.descriptionText.setTag(null);
        this.divider.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        CardView cardView = (CardView) bindings[2];
        this.card = cardView;
        cardView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Created once with callback id 1 and attached to the card on the first full bind.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (6 == i) {
            // Flag 1 is outside both masks in executeBindings, so a new listener redraws nothing;
            // onPositionClick reads it at click time.
            this.indicator = (OnViewClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (17 != i) {
            return false;
        } else {
            this.extra = (TestimonialItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        Testimonial testimonial;
        String imageUrl;
        String title;
        boolean featured;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TestimonialItem testimonialItem = (TestimonialItem) this.extra;
        // Stays null when there is no testimonial, so the description is cleared along with the
        // title and image URL.
        String description = null;
        // Mask 6 is flag 2 (new item) or flag 4 (invalidateAll); flag 1 alone skips this block.
        if ((flags & 6) != 0) {
            if (testimonialItem != null) {
                featured = testimonialItem.featured;
                testimonial = testimonialItem.testimonial;
            } else {
                // A null item leaves featured false, which hides the divider in the step below.
                featured = false;
                testimonial = null;
            }
            if (testimonial != null) {
                description = testimonial.getDescription();
                title = testimonial.getTitle();
                imageUrl = testimonial.getImageUrl();
            } else {
                title = null;
                imageUrl = null;
            }
        } else {
            imageUrl = null;
            title = null;
            featured = false;
        }
        if ((6 & flags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
            ViewUtilsKt.setVisible((View) this.divider, featured);
            // The URL is null when there is no testimonial; the other two arguments are fixed.
            ImageLoader.loadImage(this.imageView, imageUrl, 0, false);
            TextViewBindingAdapter.setText((TextView) this.titleText, title);
        }
        // Flag 4 is set only by invalidateAll, which the constructor calls, so the listener is in
        // place after the first bind.
        if ((flags & 4) != 0) {
            ViewUtilsKt.setOnClickListener(this.card, this.clickListener);
        }
    }

    @Override // listeners.PositionClickListener.PositionClickCallback
    public final void onPositionClick(int i, View view) {
        OnViewClickListener glow = (OnViewClickListener) this.indicator;
        TestimonialItem testimonialItem = (TestimonialItem) this.extra;
        boolean z = glow != null;
        // Without a listener, a click does nothing; the item passed on may be null.
        if (z) {
            glow.onViewClicked(testimonialItem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so field changes are never handled here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.nordaza.fitnessworld.R.id.image, 6);
    }
}
