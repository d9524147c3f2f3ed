/*
 * Binds a buddy item, passed as variable 17, to a round image and a text view inside a constraint
 * layout. setVariable stores the item and marks bit 1. executeBindings then loads the image, sets
 * the text and attaches a click listener that forwards taps to the item. The item's fields are
 * read only during a pass, so later changes to them show only after setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.appcompat.content.res.AppCompatResources;

public class InstructorBinding extends ImageTextBindingBase {
    /**
     * Created once and reused across passes; each pass only swaps the item it forwards to.
     */
    public BuddyClickListener clickHandler;
    /**
     * Bit 1 means a new item was set and bit 2 a full invalidation. The -1 start is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView2;

    public InstructorBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root layout 0, image 1, text 2. No id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private InstructorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1]);
        ((CircleImageView) this.mainView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 17 is stored; any other id changes nothing and returns false.
        if (17 == variableId) {
            this.subView = (BuddyItem) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock lets a change that arrives during the pass set
            // fresh bits and cause another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BuddyItem buddy = (BuddyItem) this.subView;
        // Mask 3 covers both bits. For example, after invalidateAll dirty is 2, 2 & 3 is 2, so all
        // three views are written.
        long changed = dirty & 3L;
        BuddyClickListener listener = null;
        String name;
        String imageUrl;
        // With a null item the url and text are null and the listener stays null, which clears the
        // image's click handler.
        if (changed != 0L && buddy != null) {
            // The image is loaded from the item's name field, and the text shows its subtitle.
            imageUrl = buddy.name;
            listener = this.clickHandler;
            if (listener == null) {
                listener = new BuddyClickListener();
                this.clickHandler = listener;
            }
            listener.buddy = buddy;
            name = buddy.subtitle;
        } else {
            imageUrl = null;
            name = null;
        }
        if (changed != 0L) {
            ViewUtilsKt.setOnClickListener((CircleImageView) this.mainView, listener);
            // Passes the empty-instructor drawable along with the url, so the loader has a
            // drawable even when the url is null.
            ImageLoader.loadImageWithDrawable((CircleImageView) this.mainView, imageUrl,
                    AppCompatResources.getDrawable(((CircleImageView) this.mainView).getContext(),
                            R.drawable.icon_instructor_empty), false);
            TextViewBindingAdapter.setText(this.mboundView2, name);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Forwards each click on the image to the item from the last pass. It is attached only when an
     * item was present.
     */
    public static class BuddyClickListener implements View.OnClickListener {
        public BuddyItem buddy;

        @Override
        public void onClick(View view) {
            this.buddy.onClick(view);
        }
    }
}
