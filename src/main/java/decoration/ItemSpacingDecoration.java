package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a vertical list: a line of the paint's colour and the divider
 * height under every row but the last, inset from the start and the end. No line is drawn next to
 * the rows listed in positions (section headers). A height of 0 draws nothing.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int insetStart;
    public final int insetEnd;
    public final int orientation;
    public int height;
    public final Paint paint = new Paint();
    public final List<Integer> positions = new ArrayList<>();

    public ItemSpacingDecoration(int insetStart, int insetEnd, int color) {
        this(insetStart, insetEnd, color, 1, 0);
    }

    public ItemSpacingDecoration(int insetStart, int insetEnd, int color, int orientation) {
        this(insetStart, insetEnd, color, orientation, 0);
    }

    public ItemSpacingDecoration(int insetStart, int insetEnd, int color, int orientation, int height) {
        this.insetStart = insetStart;
        this.insetEnd = insetEnd;
        this.orientation = orientation;
        this.height = height;
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /** The rows next to which no divider is drawn (the center picker's section headings). */
    public List<Integer> getHighlightIndices() {
        return positions;
    }

    public void setDividerHeight(int height) {
        this.height = height;
    }

    public void setSubheaderPositions(List<Integer> subheaderPositions) {
        positions.clear();
        positions.addAll(subheaderPositions);
    }

    private boolean hasDivider(int position, int itemCount) {
        return position != RecyclerView.NO_POSITION && position < itemCount - 1
                && !positions.contains(position) && !positions.contains(position + 1)
                && !isItemViewSwipeEnabled(position) && !isItemViewSwipeEnabled(position + 1);
    }

    /** Whether the row at position is a section header (no divider beside it); subclasses say so. */
    public boolean isItemViewSwipeEnabled(int position) {
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasDivider(position, state.getItemCount())) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + insetStart;
        int right = parent.getWidth() - parent.getPaddingRight() - insetEnd;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (height <= 0 || !hasDivider(position, state.getItemCount())) {
                continue;
            }
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
