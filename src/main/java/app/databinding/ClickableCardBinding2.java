/*
 * Binds a card that shows an icon and a title from a menu item, and sends card clicks to a
 * listener variable. setVariable stores the listener (id 6, flag 1) or the item (id 17, flag 2),
 * and invalidateAll sets flag 4. executeBindings refreshes the icon and title when flag 2 or 4 is
 * set. It attaches the click listener to the card only when flag 4 is set. A click goes through
 * PositionClickListener to onPositionClick, which reads both variables at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import app.home.menu.HomeMenuItem;
import app.home.menu.HomeMenuOptionItem;
import listeners.PositionClickListener;
import app.bindings.ImageLoader;
import app.touch.ViewUtilsKt;

public class ClickableCardBinding2 extends CategoryCardBaseBinding implements PositionClickListener.PositionClickCallback {

    // Bit set of bindings that still have to be evaluated
    public long dirtyFlags = -1L;
    /**
     * Root card in slot 0, the view that receives the click listener.
     */
    public final CardView card;
    /**
     * Built once in the constructor with callback id 1, so that clicks reach onPositionClick.
     */
    public final View.OnClickListener clickListener;

    public ClickableCardBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ClickableCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observable fields; slots 1 and 2 are the icon image and the title text view.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], 3);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.imageView.setTag(null);
        this.button.setTag(null);
        view.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (6 == i) {
            // Setting only the listener sets flag 1, which is outside both masks in
            // executeBindings, so no view is redrawn; onPositionClick picks up the new value at
            // the next click.
            this.indicator = (OnViewClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (17 != i) {
            return false;
        } else {
            this.extra = (HomeMenuOptionItem) obj;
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
        int iconRes = 0;
        int titleRes;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeMenuItem homeMenuItem = (HomeMenuOptionItem) this.extra;
        // Mask 6 is flag 2 or flag 4. After setVariable(17, item) the flags are 2, and 2 & 6 = 2,
        // so the icon and title are reread; after setVariable(6, listener) the flags are 1, and 1
        // & 6 = 0.
        if ((flags & 6) != 0) {
            Integer icon = null;
            Integer title;
            if (homeMenuItem != null) {
                icon = homeMenuItem.drawableRes;
                title = homeMenuItem.titleRes;
            } else {
                title = null;
            }
            // safeUnbox turns a null Integer into 0, so a null item gives an icon id of 0 and a
            // title id of 0.
            iconRes = ViewDataBinding.safeUnbox(icon);
            titleRes = ViewDataBinding.safeUnbox(title);
        } else {
            titleRes = 0;
        }
        // Flag 4 comes only from invalidateAll, which the constructor calls, so the first
        // executeBindings attaches the listener.
        if ((flags & 4) != 0) {
            ViewUtilsKt.setOnClickListener(this.card, this.clickListener);
        }
        if ((flags & 6) != 0) {
            ImageLoader.setImageResourceIfNonZero((ImageView) this.imageView, iconRes);
            ((TextView) this.button).setText(titleRes);
        }
    }

    @Override // listeners.PositionClickListener.PositionClickCallback
    public final void onPositionClick(int i, View view) {
        OnViewClickListener glow = (OnViewClickListener) this.indicator;
        HomeMenuOptionItem homeMenuItem = (HomeMenuOptionItem) this.extra;
        // With no listener set, a click does nothing; the item passed on may be null.
        boolean z = glow != null;
        if (z) {
            glow.onViewClicked(homeMenuItem);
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
        // There are no observable fields, so there is nothing to react to.
        return false;
    }
}
