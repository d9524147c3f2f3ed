/*
 * Binding for a profile header whose content area includes the view_statistics_overlay layout as a
 * nested StatsBaseBinding. It has no variables of its own; its job is to keep the nested binding
 * in step. Invalidation, pending checks, the lifecycle owner and executeBindings are all forwarded
 * to the nested binding, and a change it reports marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaza.fitnessworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StatisticsProfileBinding extends ProfileHeaderBinding  {

    /**
     * Eight slots, with include information so that mapBindings creates the nested binding for
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;
    static {
        // The include sits inside the LinearLayout in slot 1 under the name
        // view_statistics_overlay, and its binding goes into slot 2.
        includedLayouts.setIncludes(1,
            new String[] {"view_statistics_overlay"},
            new int[] {2},
            new int[] {R.layout.view_statistics_overlay});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.profile_header_background_imageview, 3);
        viewIds.put(R.id.user_profile_image, 4);
        viewIds.put(R.id.user_name_text_view, 5);
        viewIds.put(R.id.show_trophies_button, 6);
        viewIds.put(R.id.follow_button, 7);
    }
    public long dirtyFlags = -1L;

    public StatisticsProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private StatisticsProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the nested binding is observed as field 0.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[4]
                , (StatsBaseBinding) bindings[2]
                );
        this.contentLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registering the nested binding as contained routes its changes to onFieldChange.
        setContainedBinding(this.includedBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared without being read, since nothing is bound here. The nested
        // binding then runs its own pending bindings.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the nested binding counts as pending here too.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the full invalidation, and the nested binding is invalidated as well so
            // that both refresh.
            dirtyFlags = 2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedBinding((StatsBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A nested-binding change sets bit 1, which makes hasPendingBindings true. The next pass
     * clears the bit and reruns the nested binding.
     */
    private boolean onChangeIncludedBinding(StatsBaseBinding includedBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
