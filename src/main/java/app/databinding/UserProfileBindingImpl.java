/*
 * Connects the profile layout's header, scroll container, two lists, a text and a plain view to
 * the base fields and registers itself on the root. Nothing is bound from variables, so a pass
 * only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordaza.fitnessworld.views.UserProfileHeaderView;

import androidx.databinding.DataBindingComponent;

import com.nordaza.fitnessworld.R;

/**
 * Binding of layout/activity_profile.xml: the profile header, its texts and lists; ProfileActivity fills them.
 */
public class UserProfileBindingImpl extends UserProfileBinding {

    public long dirtyFlags = -1L;

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven tagged views: the outer LinearLayout at index 0, then six children in the order
        // the base constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (RecyclerView) bindings[4],
                (UserProfileHeaderView) bindings[5],
                (NestedScrollView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules an initial pass; with nothing to bind, it just resets the flag to 0.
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
        // No observable is registered, so a change report is never handled.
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
