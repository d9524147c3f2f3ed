/*
 * Binds one buddy row: the BuddyItem passed in as variable 17 gives a single TextView its text,
 * and also becomes the target of that view's click listener. setVariable and invalidateAll only
 * mark dirty bits and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, then applies the item's name and a reused BuddyClickHandler to the view. When
 * no item is set, the view gets null text and a null listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddyItem;

public class BuddyItemBinding extends BuddiesBaseBinding {

    /**
     * Created on the first bind that has a non-null item, then reused; each later bind only
     * repoints its buddy field instead of building a new handler.
     */
    public BuddyClickHandler clickHandler;
    /**
     * Bit 1 is a new BuddyItem set through d0 (variable 17), and bit 2 is the first bind from invalidateAll();
     * h() acts on mask 3.
     */
    public long dirtyFlags = -1L;
    public final TextView titleView;

    public BuddyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, so the bindings array has length 1 and slot 0 is the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private BuddyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, 1);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        // Only variable id 17 is accepted; returning false for any other id tells the caller that
        // this binding does not own that variable.
        if (17 != variable) {
            return false;
        }
        this.buddiesAdapter = (BuddyItem) variableValue;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        String title;
        BuddyClickHandler clickHandler2;
        long dirtyFlags2;
        String title2 = null;
        synchronized (this) {
            // Reading and zeroing the flags inside the lock means a setVariable that races with
            // this pass sets its bit on the fresh zero, which triggers another pass instead of
            // being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BuddyItem buddiesAdapter = this.buddiesAdapter;
        // Example: the first pass after construction has flags 2, and 2 & 3 is non-zero; if no
        // item has been set yet, both outputs stay null and the view is cleared.
        if ((dirtyFlags2 & 3) == 0 || buddiesAdapter == null) {
            title = null;
            clickHandler2 = null;
        } else {
            String title3 = buddiesAdapter.name;
            if (this.clickHandler == null) {
                this.clickHandler = new BuddyClickHandler();
            }
            this.clickHandler.buddy = buddiesAdapter;
            clickHandler2 = this.clickHandler;
            title2 = title3;
            title = title2;
        }
        if ((dirtyFlags2 & 3) != 0) {
            ViewUtilsKt.setOnClickListener(this.titleView, clickHandler2);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag word counts as pending, so a bind is due until executeBindings has
        // consumed every bit.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public static class BuddyClickHandler implements View.OnClickListener {
        public BuddyItem buddy;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // buddy is assigned before executeBindings attaches this handler to the view, so a
            // click forwards to the item most recently bound.
            this.buddy.onClick(view);
        }
    }
}
