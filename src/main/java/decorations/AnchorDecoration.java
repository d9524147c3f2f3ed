/*
 * onDraw walks the RecyclerView's children in layout order and remembers the last anchor it found.
 * For each later anchor it draws a line from the earlier anchor's bottom to the new anchor's top,
 * at the earlier anchor's horizontal centre. Rows without an anchor are skipped, so the line
 * bridges them. The paint is 1 dp wide in the french_grey colour, and because the drawing happens
 * in onDraw it sits beneath the rows.
 */
package decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;

/**
 * Joins the rows of a feed into a timeline: a thin vertical line through the centre of the view
 * with id anchorId in each row, from one row's anchor to the next one's.
 */
public class AnchorDecoration extends RecyclerView.ItemDecoration {
    public final int anchorId;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnchorDecoration(Context context, int anchorId) {
        this.anchorId = anchorId;
        paint.setColor(ContextCompat.getColor(context, R.color.french_grey));
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        View previous = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View anchor = parent.getChildAt(i).findViewById(anchorId);
            if (anchor == null) {
                continue;
            }
            if (previous != null) {
                float x = centerX(previous);
                canvas.drawLine(x, bottom(previous), x, top(anchor), paint);
            }
            previous = anchor;
        }
    }

    private static float centerX(View anchor) {
        // Each coordinate adds the anchor's offset within its direct parent to that parent's
        // offset in the list. For example, a row at left 0 holding an anchor at left 16 with width
        // 24 gives x 28.
        View row = (View) anchor.getParent();
        return row.getLeft() + anchor.getLeft() + anchor.getWidth() / 2f;
    }

    private static float top(View anchor) {
        return ((View) anchor.getParent()).getTop() + anchor.getTop();
    }

    private static float bottom(View anchor) {
        return ((View) anchor.getParent()).getTop() + anchor.getBottom();
    }
}
