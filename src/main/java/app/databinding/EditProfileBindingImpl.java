/*
 * Ties the profile editing layout's nine child views to the base class's fields and registers
 * itself on the root view. It binds no variables, so each rebind pass only clears its pending
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/activity_edit_profile.xml: the member's profile fields; EditProfileActivity fills and reads them.
 */
public class EditProfileBindingImpl extends ProfileEditBinding {

    /**
     * Nonzero while a rebind is pending. The constructor's invalidateAll replaces the initial
     * all-bits value with 1, and only zero versus nonzero is ever read.
     */
    public long dirtyFlags = -1L;

    public EditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the ten tagged views, with the outer LinearLayout at index 0, and
        // the private constructor casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (EditText) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (CircleImageView) bindings[7],
                (EditText) bindings[8],
                (EditText) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
