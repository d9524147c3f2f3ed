/*
 * Binds an activity list item, passed as variable 17, to a row with a title, a subtitle and an
 * indicator image. The row is clickable, and the image is visible, only when the item has a
 * non-null action. Taps on the row go through ItemClickListener to the item's onClick. setVariable
 * marks bit 1 and invalidateAll marks bit 2; executeBindings rewrites every view when either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.profile.ActivityListItem;
import app.touch.ViewUtilsKt;
import com.nordaza.fitnessworld.R;

public class ListItemBinding extends MapViewBinding {
    /**
     * Created once and reused; each pass only points it at the current item.
     */
    public ItemClickListener clickHandler;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, title text 1, subtitle text 2, image 3. No id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class keeps the title text as button and the subtitle text as indicator, and
        // executeBindings writes to them under those names.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ImageView) this.imageView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) this.button).setTag(null);
        ((TextView) this.indicator).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 17 is stored; other ids return false and leave the state unchanged.
        if (17 == variableId) {
            this.extra = (ActivityListItem) variable;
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
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ActivityListItem item = (ActivityListItem) this.extra;
        // Mask 3 is true after either a new item or a full invalidation, so both paths rebind all
        // four outputs.
        long changed = dirty & 3L;
        boolean clickable = false;
        ItemClickListener listener = null;
        Object action = null;
        String title;
        String subtitle;
        if (changed != 0L) {
            // A null item leaves action null, so clickable stays false and the click listener is
            // cleared.
            if (item != null) {
                subtitle = item.subtitle;
                listener = this.clickHandler;
                if (listener == null) {
                    listener = new ItemClickListener();
                    this.clickHandler = listener;
                }
                listener.item = item;
                title = item.title;
                action = item.action;
            } else {
                subtitle = null;
                listener = null;
                title = null;
            }
            // An item with a null action still gets a listener, but clickable stays false, so the
            // image is hidden and the row ignores taps.
            if (action != null) {
                clickable = true;
            }
        } else {
            subtitle = null;
            title = null;
        }
        if (changed != 0L) {
            ViewUtilsKt.setVisible((ImageView) this.imageView, clickable);
            View view = this.rootLayout;
            // Setting an OnClickListener makes an Android View clickable, so setClickable must
            // come after it. In the other order, rows without an action would stay clickable.
            view.setOnClickListener(listener);
            view.setClickable(clickable);
            // The title goes to the field named button and the subtitle to the one named
            // indicator.
            TextViewBindingAdapter.setText((TextView) this.button, title);
            TextViewBindingAdapter.setText((TextView) this.indicator, subtitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the next pass redraws the row even if no item was ever
            // set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Forwards each row click to the item from the last pass.
     */
    public static class ItemClickListener implements View.OnClickListener {
        public ActivityListItem item;

        @Override
        public void onClick(View view) {
            this.item.onClick(view);
        }
    }
}
