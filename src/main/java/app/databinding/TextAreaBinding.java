/*
 * Binds a LoginItem to a clickable card with a title, a subtitle and an icon, using string and
 * drawable resource ids from the item. Setting the item through setVariable sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings reads the item for either bit
 * and pushes all four values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.OverlapPreventionConstraintLayout;

import app.bindings.ImageLoader;
import app.login.callbacks.LoginItem;
import app.touch.ViewUtilsKt;

public class TextAreaBinding extends ClickableCardBindingBase  {

    /**
     * Only the text area is mapped by id, and it goes into slot 4.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_area, 4);
    }
    /**
     * Bits: 1 means the item was set and 2 means a full invalidation. The starting value of -1
     * sets both.
     */
    public long dirtyFlags = -1L;

    public TextAreaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TextAreaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OverlapPreventionConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults of 0 and false are what the views receive when no item is set.
        int dataSubtitleRes = 0;
        int dataIconRes = 0;
        boolean dataIconVisible = false;
        int dataTitleRes = 0;
        LoginItem data = (LoginItem) this.data;
        // Both blocks use mask 3, so setting an item (bit 1) or a full invalidation (bit 2) reruns
        // every update.
        if ((dirtyFlags & 3) != 0) {


                if (data != null) {
                    dataTitleRes = data.titleRes;
                    dataIconRes = data.iconRes;
                    dataIconVisible = data.iconVisible;
                    dataSubtitleRes = data.subtitleRes;
                }
        }
        if ((dirtyFlags & 3) != 0) {
            this.titleView.setText(dataTitleRes);
            // Icon visibility comes from iconVisible and is applied separately from the icon
            // resource.
            ViewUtilsKt.setVisibleOrInvisible(this.iconView, dataIconVisible);
            ImageLoader.setImageResourceIfNonZero(this.iconView, dataIconRes);
            this.subtitleView.setText(dataSubtitleRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1. The same updates still run, because mask 3
            // covers both bits.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            // The cast throws ClassCastException for a value that is not a LoginItem. Other ids
            // return false.
            this.data = (LoginItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(17);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
