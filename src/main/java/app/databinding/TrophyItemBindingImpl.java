/*
 * Shows a TrophyViewModel in the bottom sheet. The title and description fields fill the two
 * texts, the multiple-levels flag shows or hides the level list, and the item's source, adapter
 * and layout configuration set up that list. setItem and observed field changes set dirty bits.
 * executeBindings then redoes only the parts those bits reach and re-registers observers, so a new
 * item's fields are watched in place of the old ones.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerViewExtensionsKt;
import app.touch.ViewUtilsKt;
import app.trophies.TrophyViewModel;

import com.nordaza.fitnessworld.R;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of layout/view_trophy_bottom_sheet.xml: the trophy's title and description and, when it
 * has several levels, the list of its levels. Local fields: 0 title, 1 description, 2
 * hasMultipleLevels. Dirty bits: 1, 2, 4 for those fields, 8 the item, 16 full invalidate.
 */
public class TrophyItemBindingImpl extends RecyclerPanelBinding {

    public long dirtyFlags = -1L;

    public TrophyItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private TrophyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: the title, the description and the multiple-levels flag.
        super(bindingComponent, root, 3,
                (RecyclerView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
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
        // No variable id is accepted here; the item reaches this binding only through setItem.
        return false;
    }

    @Override
    public void setItem(TrophyViewModel item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Shifting by the local field id maps fields 0, 1 and 2 to bits 1, 2 and 4; for
            // example, a description change sets 2.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made while binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrophyViewModel item = this.mItem;
        // 0x19 covers bits 1, 8 and 16: a title change, a new item or a full invalidate. A
        // description change alone sets bit 2 and skips this block.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> title = item != null ? item.title : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.titleView, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> description = item != null ? item.description : null;
            updateRegistration(1, description);
            TextViewBindingAdapter.setText(this.subtitleView, description != null ? description.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean hasMultipleLevels = item != null ? item.hasMultipleLevels : null;
            updateRegistration(2, hasMultipleLevels);
            // The list is hidden unless the flag exists and is true, so a null item hides it.
            ViewUtilsKt.setVisible(this.recyclerView, hasMultipleLevels != null && hasMultipleLevels.get());
        }
        // Bits 8 and 16 only: the decoration and adapter are rebuilt for a new item or a full
        // invalidate, not for field changes, since those values are not observed.
        if ((dirtyFlags & 0x18L) != 0) {
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, item != null ? item.layoutConfig : null);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    item != null ? BindingCollectionAdapters.toItemBinding(item.levelSource) : null,
                    item != null ? item.levelAdapter : null, null, null, null, null);
        }
    }
}
