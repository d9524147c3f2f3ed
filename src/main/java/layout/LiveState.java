package layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The spacing of a list's cells: in a GRID each cell keeps half the horizontal and half the
 * vertical spacing on each side, so neighbours end up exactly one spacing apart; in a LIST only
 * the vertical spacing applies.
 */
public class LiveState extends RecyclerView.ItemDecoration {
    public enum LayoutType {
        LIST,
        GRID
    }

    public final LayoutType layoutType;
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public LiveState(LayoutType layoutType, int horizontalSpacing, int verticalSpacing) {
        this.layoutType = layoutType;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int horizontal = layoutType == LayoutType.GRID ? horizontalSpacing / 2 : 0;
        outRect.set(horizontal, verticalSpacing / 2, horizontal, verticalSpacing / 2);
    }
}
