package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.nordaza.fitnessworld.R.ViewIds;

/**
 * Wraps a PlayerView found by view id, with no variables or observables.
 */
public class VideoPlayerBinding extends VideoBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.exoPlayerView, 1);
    }
    public long dirtyFlags = -1L;

    public VideoPlayerBinding(DataBindingComponent component, View root) {
        // There are 2 slots: the root at 0 and the player view at 1.
        this(component, root, ViewDataBinding.B(component, root, 2, null, viewIdMap));
    }

    private VideoPlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PlayerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        r();
    }

    /**
     * Value 1 is the only flag this class uses.
     */
    @Override public void r() {
      synchronized(this) {
        this.dirtyFlags = 1;      }
      Y();
    }

    @Override public boolean n() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
    }

    /**
     * Returns true for every id, though nothing is stored.
     */
    @Override public boolean d0(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there is nothing to apply.
     */
    @Override
    public void h() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
