package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the items of a horizontal or vertical list, and an optional gap before the
 * first and after the last item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public enum Orientation {
        HORIZONTAL_LIST,
        VERTICAL_LIST
    }

    public final Orientation orientation;
    public final int spacing;
    public final int edgeSpacing;

    public SpacingItemDecoration(Orientation orientation, int spacing) {
        this(orientation, spacing, 0);
    }

    public SpacingItemDecoration(Orientation orientation, int spacing, int edgeSpacing) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    /** Callers that pass a mask of left-out arguments: bit 1 leaves spacing at 0, bit 2 edgeSpacing. */
    public SpacingItemDecoration(Orientation orientation, int spacing, int edgeSpacing, int defaults) {
        this(orientation, (defaults & 2) != 0 ? 0 : spacing, (defaults & 4) != 0 ? 0 : edgeSpacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        int before = first ? edgeSpacing : spacing / 2;
        int after = last ? edgeSpacing : spacing - spacing / 2;
        if (orientation == Orientation.HORIZONTAL_LIST) {
            outRect.left = before;
            outRect.right = after;
        } else {
            outRect.top = before;
            outRect.bottom = after;
        }
    }
}
