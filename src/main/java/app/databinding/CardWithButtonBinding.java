/*
 * Binds a card layout (a scroll container, a button, a title and a subtitle) to an item whose
 * listener is asked for notifications when the button is pressed. The constructor fills the view
 * slots, and invalidateAll then sets bit 0x2 and requests a rebind. On that bit, executeBindings
 * consumes the flags and attaches clickCallback to the button. The item set through variable id 17
 * is only stored and flagged with bit 0x1, which no binding step reads; onPositionClick reads the
 * current item when the button is pressed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

public class CardWithButtonBinding extends BaseButtonCardBinding implements listeners.PositionClickListener.PositionClickCallback {
    public final android.view.View.OnClickListener clickCallback;
    public long dirtyFlags;
    /**
     * Maps layout view ids to slots in the array mapBindings returns. Slots 0 and 1 are not listed
     * here, and those two views are the ones whose plain tags the constructor clears.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();

    static {
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.cardView, 2);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.textTitle, 3);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.textSubtitle, 4);
        viewIdIndexes.put(com.nordaza.fitnessworld.R.id.buttonSpace, 5);
    }

    public CardWithButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // mapBindings returns 6 slots, indices 0 to 5, which match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private CardWithButtonBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] views) {
        super(bindingComponent, root, 0, (AppCompatButton) views[1], (View) views[5], (CardView) views[2],
                (NestedScrollView) views[0], (TextView) views[4], (TextView) views[3]);
        // This value is replaced at once by invalidateAll, which sets the flags to exactly 0x2.
        this.dirtyFlags = -1L;
        mButton.setTag(null);
        mScroll.setTag(null);
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        // Position 1 is the only position this binding creates, and onPositionClick does not look
        // at the position it receives.
        this.clickCallback = new listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then zeroed under the lock, so a bit raised by setVariable
            // on another thread during this pass stays set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 from invalidateAll attaches the listener. An item change (0x1) changes
        // nothing here, because the callback looks the item up at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            app.touch.ViewUtilsKt.setOnClickListener(this.mButton, this.clickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is waiting for executeBindings; for example, 0x1 is set
            // right after setVariable.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.mItem = (app.onboarding.NotificationItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            // Any id other than 17 returns false and leaves the stored item and the flags
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClick(int position, android.view.View view) {
        // listener callback
        // Item != null
        boolean Item1 = false;
        // Item
        app.onboarding.NotificationItem item = (app.onboarding.NotificationItem) mItem;
        // Item != null
        Item1 = (item) != (null);
        // The item is read at click time, so a click before any item is set does nothing.
        if (Item1) {
            item.listener.onNotificationsRequested();
        }
    }
}
