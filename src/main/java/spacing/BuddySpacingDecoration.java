package spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DisplayUtilsKt;

/**
 * Even spacing around the rows of the buddies list: the given space (in dp) between rows and
 * half of it at the list's outer edges.
 */
public final class BuddySpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacingDp;

    public BuddySpacingDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = DisplayUtilsKt.dpToPx(spacingDp) / 2;
        outRect.set(half, half, half, half);
    }
}
