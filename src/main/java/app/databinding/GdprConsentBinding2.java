/*
 * Concrete binding for a consent layout with a text and a row of two buttons, and no bound
 * variables. It finds the views by id and hands them to ButtonBarBinding, and its rebind pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class GdprConsentBinding2 extends ButtonBarBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * FrameLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.nordaza.fitnessworld.R.id.gdpr_text_view, 1);
        VIEW_IDS.put(com.nordaza.fitnessworld.R.id.mLayoutBottomButtons, 2);
        VIEW_IDS.put(com.nordaza.fitnessworld.R.id.deny_button, 3);
        VIEW_IDS.put(com.nordaza.fitnessworld.R.id.accept_button, 4);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1;

    public GdprConsentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private GdprConsentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes accept (slot 4), deny (slot 3), text (slot 1) and button row (slot 2)
        // in that order, so swapping casts would hand it the wrong views.
        super(bindingComponent, root, 0,
                (Button) bindings[4],
                (Button) bindings[3],
                (TextView) bindings[1],
                (LinearLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets code that holds only the root view
        // fetch this binding back.
        root.setTag(com.nordaza.fitnessworld.R.id.dataBinding, this);
        invalidateAll();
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
