/*
 * Binds a constraint layout holding a PlayerView found by id; with no variables and no observable
 * fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordaza.fitnessworld.R;

public class VideoPlayerBinding extends VideoBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The player view goes to slot 1 of a two-slot array; slot 0 is the root layout.
        viewIdMap.put(R.id.exoPlayerView, 1);
    }
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PlayerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public void invalidateAll() {
      synchronized(this) {
        // Bit 1 is the only bit ever set, and it is set only here.
        this.dirtyFlags = 1;      }
      requestRebind();
    }

    @Override public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    @Override public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and its value dropped, so setVariable always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
