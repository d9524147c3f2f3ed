package app.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around list items: half the horizontal spacing on each side and the vertical spacing under each item,
 * except under a section edge (subclasses say where sections end). With a divider height set, a line of the
 * paint's colour is drawn under every row but the last and the section edges.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final Paint paint = new Paint();
    private int dividerHeight;

    public ItemSpacingDecoration(int horizontalSpacing, int verticalSpacing, int flags) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.paint.setStyle(Paint.Style.FILL);
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public boolean isSectionEdge(int position) {
        return false;
    }

    private boolean isInnerRow(int position, int itemCount) {
        return position != RecyclerView.NO_POSITION && position < itemCount - 1 && !isSectionEdge(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int bottom = position == RecyclerView.NO_POSITION
                || (position < state.getItemCount() - 1 && isSectionEdge(position)) ? 0 : verticalSpacing;
        if (dividerHeight > 0 && isInnerRow(position, state.getItemCount())) {
            bottom += dividerHeight;
        }
        outRect.set(horizontalSpacing / 2, 0, horizontalSpacing / 2, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerHeight <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isInnerRow(parent.getChildAdapterPosition(child), state.getItemCount())) {
                continue;
            }
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
