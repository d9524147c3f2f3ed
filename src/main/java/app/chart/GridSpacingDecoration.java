/*
 * Sets left, right and top insets for each grid item from its column, so that the gap between
 * columns is spread evenly across the items. kind chooses whether items below the first row also
 * get a top gap. reversed changes the split so that the outer edges get spacing as well.
 */
package app.chart;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    // 0 adds top spacing below the first row, any other value does not
    public final int kind;
    public final int spanCount;
    public final int spacing;
    public final boolean reversed;

    public GridSpacingDecoration(int spanCount, int spacing, boolean reversed, int kind) {
        this.kind = kind;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reversed = reversed;
    }

    @Override
    public void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state
    ) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");

                int position = parent.getChildAdapterPosition(view);
                // The column comes from the adapter position, which assumes each item takes
                // exactly one span.
                int column = position % spanCount;

                if (reversed) {
                    // Example with spanCount 3 and spacing 30: columns get left 30, 20, 10 and
                    // right 10, 20, 30. Inner gaps are 30, and so is the space at each outer edge.
                    outRect.left =
                            spacing - column * spacing / spanCount;
                    outRect.right =
                            (column + 1) * spacing / spanCount;
                } else {
                    // Example with spanCount 3 and spacing 30: columns get left 0, 10, 20 and
                    // right 20, 10, 0. Each inner gap adds up to 30, and the outer edges get no
                    // space.
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                    // Items from the second row on, for example position 3 onward with spanCount
                    // 3, get spacing above them; this applies only when reversed is false.
                    if (position >= spanCount) {
                        outRect.top = spacing;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(state, "state");

                int position = parent.getChildAdapterPosition(view);
                int column = position % spanCount;

                if (reversed) {
                    outRect.left =
                            spacing - column * spacing / spanCount;
                    outRect.right =
                            (column + 1) * spacing / spanCount;
                } else {
                    outRect.left = column * spacing / spanCount;
                    outRect.right = spacing - (column + 1) * spacing / spanCount;
                }
                return;
            }
        }
    }

}
