/*
 * Binds a stats panel made of a root LinearLayout and three text views for calories, trainings and
 * teams, with no variables and no observed fields. The views are resolved once, and each binding
 * pass only sets or clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

public class StatsBinding extends StatsBaseBinding  {

    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.calories_text_view, 1);
        VIEW_IDS.put(R.id.trainings_text_view, 2);
        // Calories, trainings and teams are found by id into slots 1, 2 and 3; slot 0 is the root.
        VIEW_IDS.put(R.id.teams_text_view, 3);
    }

    public StatsBinding(DataBindingComponent bindingComponent, View dataView) {
        this(bindingComponent, dataView, ViewDataBinding.mapBindings(bindingComponent, dataView, 4, null, VIEW_IDS));
    }

    private StatsBinding(DataBindingComponent bindingComponent, View dataView, Object[] views) {
        // The base class expects calorie, root, team, training, so the slots are passed in the
        // order 1, 0, 3, 2.
        super(bindingComponent, dataView, 0, (TextView) views[1], (LinearLayout) views[0], (TextView) views[3], (TextView) views[2]);
        this.rootLayout.setTag(null);

        dataView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int associationId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted; nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
