package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list items: half the horizontal spacing on each side and the vertical spacing under each item,
 * except under a section edge (subclasses say where sections end).
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public ItemSpacingDecoration(int horizontalSpacing, int verticalSpacing, int flags) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    public boolean isSectionEdge(int position) {
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int bottom = position == RecyclerView.NO_POSITION || isSectionEdge(position) ? 0 : verticalSpacing;
        outRect.set(horizontalSpacing / 2, 0, horizontalSpacing / 2, bottom);
    }
}
