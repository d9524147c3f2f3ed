/*
 * Binds a BrandFocusPointsItem to a card with a title, a description, a RecyclerView of focus
 * points and a button. Setting the item or a presenter through setVariable sets bits in dirtyFlags
 * and requests a rebind. executeBindings then copies the item's values into the texts and the list
 * adapter. A tap on the button goes through a PositionClickListener back into onPositionClick,
 * which reads the presenter and the item at tap time and passes the item to the presenter.
 */
package app.databinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.partners.BrandBulletPoints;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.views.listeners.OnViewClickListener;

import app.bindings.RecyclerViewExtensionsKt;
import brand.BrandFocusPointsItem;
import app.touch.ViewUtilsKt;
import listeners.PositionClickListener;

import java.util.List;

public class ItemListBinding extends BaseButtonCardBinding implements PositionClickListener.PositionClickCallback  {

    /**
     * Only the focus-points layout is looked up by id, and it goes into slot 5.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linearLayoutFocusPoints, 5);
    }
    /**
     * Bits: 1 means the presenter was set, 2 means the item was set, and 4 means a full
     * invalidation. The starting value of -1 sets all of them.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                );
        this.button.setTag(null);
        this.descriptionView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once with source id 1. Clicks on the button come back through
        // onPositionClick.
        clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding dataItemBinding = null;
        RecyclerView.ItemDecoration dataItemDecoration = null;
        BrandFocusPointsItem data = (BrandFocusPointsItem) this.data;
        List dataFocusPoints = null;
        String dataBulletPointsTitle = null;
        String dataBulletPointsDescription = null;
        // Values from the item are read for bit 2 or bit 4. With no item, or no bullet points, the
        // texts, decoration, item binding and list stay null and are pushed to the views as null.
        if ((dirtyFlags & 6) != 0) {
                BrandBulletPoints dataBulletPoints = null;

                if (data != null) {
                    dataFocusPoints = data.focusPoints;
                    dataItemBinding = data.binding;
                    dataItemDecoration = data.itemDecoration;
                    dataBulletPoints = data.bulletPoints;
                }

                if (dataBulletPoints != null) {
                    dataBulletPointsDescription = dataBulletPoints.getDescription();
                    dataBulletPointsTitle = dataBulletPoints.getTitle();
                }
        }
        // The listener is final and never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            ViewUtilsKt.setOnClickListener(this.button, clickCallback);
        }
        // A presenter change alone (dirtyFlags 1) passes neither mask, because 1 & 6 and 1 & 4 are
        // both 0. No view is touched, and the new presenter takes effect on the next tap, when
        // onPositionClick reads it.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, dataBulletPointsDescription);
            RecyclerViewExtensionsKt.setItemDecoration(this.recyclerView, dataItemDecoration);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataItemBinding, dataFocusPoints, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, dataBulletPointsTitle);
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
            // Bit 4 alone reaches both update blocks, since 4 & 6 and 4 & 4 are both non-zero. It
            // therefore reattaches the click listener and refreshes every view that depends on the
            // item.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 carries the presenter and id 17 carries the item. Each one sets its own bit,
        // notifies the property and requests a rebind. Other ids return false.
        if (4 == variableId) {
            this.presenter = (OnViewClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (17 == variableId) {
            this.data = (BrandFocusPointsItem) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item passed on is null if none has been set. Without a presenter, the tap does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        OnViewClickListener presenter = (OnViewClickListener) this.presenter;
        BrandFocusPointsItem data = (BrandFocusPointsItem) this.data;

        if (presenter != null) {
            presenter.onViewClicked(data);
        }
    }
}
