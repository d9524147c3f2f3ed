/*
 * Binds a HeaderItemViewModel to a header row with a title and a clear-all control held in
 * mainView. Setting the item through setVariable sets bit 1 and requests a rebind. executeBindings
 * then sets the title, shows mainView only when showClearAll is true, and attaches a cached
 * CallbackClickListener that runs the item's onClearAllClick callback on a tap.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaza.fitnessworld.R;

import java.util.Objects;

import app.booking.picker.HeaderItemViewModel;
import app.touch.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TitleTextBinding extends ImageTextBindingBase {

    /**
     * Created on the first rebind that has an item, then reused; only its item is replaced.
     */
    public CallbackClickListener callbackClickListener;
    public long dirtyFlags = -1L;
    public final TextView titleView;
    /** The bound header item (variable 17). */
    public HeaderItemViewModel data;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , 6
                );
        ((View) this.mainView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the title and slot 0 is the root ConstraintLayout.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            this.data = (HeaderItemViewModel) variable;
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderItemViewModel data = this.data;
        boolean dataShowClearAll = false;
        CallbackClickListener dataCallbackClickListener = null;
        String dataTitle = null;
        // Bits 1 (item set) and 2 (full invalidation) both qualify. Without an item the defaults
        // apply: mainView is hidden, its click listener is cleared and the title is set to null.
        // For example, the first invalidateAll before any setVariable gives dirtyFlags 2, and 2 &
        // 3 is 2, which is non-zero. Since there is no item, that first pass hides the control.
        if ((dirtyFlags & 3) != 0 && data != null) {
                dataTitle = data.title;
                dataShowClearAll = data.showClearAll;
                dataCallbackClickListener = callbackClickListener;
                if (dataCallbackClickListener == null) {
                    dataCallbackClickListener = new CallbackClickListener();
                    callbackClickListener = dataCallbackClickListener;
                }
                // Repointing the shared listener means a tap always reaches the item bound most
                // recently.
                dataCallbackClickListener.item = data;
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility follows showClearAll, but the listener is attached whenever an item is
            // bound, even if the control is hidden.
            ViewUtilsKt.setVisible((View) this.mainView, dataShowClearAll);
            ViewUtilsKt.setOnClickListener((View) this.mainView, dataCallbackClickListener);
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    public static class CallbackClickListener implements View.OnClickListener {
        public HeaderItemViewModel item;

        @Override
        public void onClick(View view) {
            HeaderItemViewModel item = this.item;
            // The item is assigned before the listener is attached, so this check holds for taps
            // on views this binding has set up.
            Objects.requireNonNull(item);
            Intrinsics.checkNotNullParameter(view, "view");
            Function0<Unit> callback = item.onClearAllClick;
            // onClearAllClick may be null, and then the tap does nothing.
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
