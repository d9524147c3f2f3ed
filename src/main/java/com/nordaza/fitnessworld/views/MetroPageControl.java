/*
 * A page indicator that draws one short horizontal bar per page in the normal colour and the
 * selected page's bar over it in the selected colour, with all sizes given as dp constants and
 * converted to pixels. When the selection changes, setSelectedPage keeps the old index and starts
 * settling: a rect begins at the old bar and onDraw moves it 4 dp per frame toward the new one,
 * redrawing until it passes the target, then draws the selected bar in place. Initial count,
 * selection and colours come from styled attributes read in init.
 */
package com.nordaza.fitnessworld.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.nordaza.fitnessworld.R;

import androidx.core.content.ContextCompat;

import app.activity.callbacks.StyleableAttrs;

public class MetroPageControl extends View {
    public static final int PAGE_ITEM_WIDTH_DP        = 25;
    public static final int PAGE_ITEM_HEIGHT_DP       = 2;
    public static final int PAGE_ITEM_INSET_VERTICAL_DP = 8;
    public static final int PAGE_ITEM_SPACING_DP      = 9;
    public static final int HEIGHT_DP                 = 18;

    public int     mPageCount          = 0;
    /**
     * Both indices start at -1; init replaces mSelectedPage, and mLastSelectedPage is set on the
     * first selection change.
     */
    public int     mSelectedPage       = -1;
    public int     mLastSelectedPage   = -1;

    public Paint   mNormalPageItemPaint;
    public Paint   mSelectedPageItemPaint;

    public final Path      mClippingPath   = new Path();
    public final Rect      mItemRect       = new Rect();
    public final Rect      mSettlingRect   = new Rect();

    public boolean mIsSettling = false;


    public MetroPageControl(Context context)
    {
        super(context);
        init(null);
    }


    public MetroPageControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }


    public MetroPageControl(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MetroPageControl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);

    }

    private void init(AttributeSet attrs)
    {
        // Attribute indices as read below: 0 page count, 1 normal colour, 2 selected page, 3
        // selected colour; missing values fall back to 0 pages, page 0 and the two colour
        // resources.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.METRO_PAGE_CONTROL, 0, 0);

        int normalPageItemColor = a.getColor(1, ContextCompat.getColor(getContext(), R.color.french_grey));
        int selectedPageItemColor = a.getColor(3, ContextCompat.getColor(getContext(), R.color.black_pure_black));

        mPageCount = a.getInt(0, 0);
        mSelectedPage = a.getInt(2, 0);

        // In the layout editor with no count set, the preview shows two bars with the second
        // selected.
        if( isInEditMode() && mPageCount == 0 )
        {
            mPageCount = 2;
            mSelectedPage = 1;
        }

        // All values are read before recycle, since the TypedArray must not be used afterwards.
        a.recycle();

        mNormalPageItemPaint = new Paint();
        mNormalPageItemPaint.setAntiAlias(true);
        mNormalPageItemPaint.setColor(normalPageItemColor);

        mSelectedPageItemPaint = new Paint();
        mSelectedPageItemPaint.setAntiAlias(true);
        mSelectedPageItemPaint.setColor(selectedPageItemColor);
    }


    public static int dpToPx(Resources res, int dp)
    {
        // At density 2.0, 25 dp gives 50 px; results are rounded to the nearest pixel.
        return Math.round(dp * res.getDisplayMetrics().density);
    }


    public static int pxToDp(Resources res, float px){
        return Math.round(px / res.getDisplayMetrics().density);
    }

    public void beginSettling()
    {
        mIsSettling = true;

        // Start with the last selected page when settling
        getRectForIndex( mSettlingRect, mLastSelectedPage );
    }


    public int dpToPx( int dp )
    {
        return dpToPx( getResources(), dp );
    }


    public void getRectForIndex( Rect itemRect, int index )
    {
        itemRect.top = dpToPx( PAGE_ITEM_INSET_VERTICAL_DP );
        itemRect.bottom = dpToPx( PAGE_ITEM_HEIGHT_DP + PAGE_ITEM_INSET_VERTICAL_DP );

        // Each slot is 34 dp wide (25 bar plus 9 spacing) after a leading 9 dp gap; for index 2,
        // left is dp(77), right dp(77) plus dp(25), top dp(8) and bottom dp(10).
        itemRect.left = dpToPx( PAGE_ITEM_SPACING_DP + index * (PAGE_ITEM_WIDTH_DP + PAGE_ITEM_SPACING_DP) );
        itemRect.right = itemRect.left + dpToPx( PAGE_ITEM_WIDTH_DP );
    }


    public int getPageCount()
    {
        return mPageCount;
    }


    public int getPageItemColor()
    {
        return mNormalPageItemPaint.getColor();
    }


    public int getSelectedPage()
    {
        return mSelectedPage;
    }


    public int getSelectedPageItemColor()
    {
        return mSelectedPageItemPaint.getColor();
    }


    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw( canvas );

        // Progress item offsets
        getRectForIndex( mItemRect, 0 );

        // Reset each frame so the clip does not keep bars from the previous draw.
        mClippingPath.reset();

        for( int i = 0; i < mPageCount; i++ )
        {
            mItemRect.offset( dpToPx( i == 0 ? 0 : (PAGE_ITEM_WIDTH_DP + PAGE_ITEM_SPACING_DP) ), 0 );
            mClippingPath.addRect( mItemRect.left, mItemRect.top, mItemRect.right, mItemRect.bottom, Path.Direction.CW );
        }

        // Prepare drawing the page items
        canvas.clipPath( mClippingPath );

        if( isInEditMode() )
        {
            // Either branch fills only the clipped bars with the normal colour.
            canvas.drawRect( 0, 0, canvas.getWidth(), canvas.getHeight(), mNormalPageItemPaint );
        }
        else
        {
            canvas.drawPaint( mNormalPageItemPaint );
        }

        boolean selectedItemVisible = true;
        if( !mIsSettling )
        {
            getRectForIndex( mItemRect, mSelectedPage );
        }
        else
        {
            // Moving to a lower index sends the settling rect left.
            int direction = 1;
            if( mLastSelectedPage > mSelectedPage )
                direction = -1;

            // Each frame moves 4 dp; at density 1, going from page 0 (left 9) to page 1 (left 43)
            // draws the rect at 13, 17 up to 41 over eight frames, and the ninth frame reaches 45,
            // passes 43 and ends settling.
            mSettlingRect.offset( direction * dpToPx( 4 ), 0 );
            getRectForIndex( mItemRect, mSelectedPage );

            // The settling rect is drawn only while it has not passed the target bar's left edge
            // in the direction of travel.
            selectedItemVisible = !(direction < 0 ? (mSettlingRect.left < mItemRect.left) : (mSettlingRect.left > mItemRect.left));
            // Until the settling rect passes the target position, keep drawing it and animate further
            if( selectedItemVisible )
            {
                canvas.drawRect( mSettlingRect, mSelectedPageItemPaint );
                // Invalidating from onDraw schedules the next frame, which drives the animation;
                // returning skips the final bar for this frame.
                invalidate();
                return;
            }
            else
            {
                // Once past the target, settling stops and the bar is drawn at its final place
                // below.
                mIsSettling = false;
            }
        }

        // Draw the selected page item
        canvas.drawRect( mItemRect, mSelectedPageItemPaint );
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For 3 pages, width is 3 × 25 + 4 × 9 = 111 dp and height 18 dp; this replaces whatever
        // size super.onMeasure chose.
        int width = mPageCount * PAGE_ITEM_WIDTH_DP + (mPageCount + 1) * PAGE_ITEM_SPACING_DP;
        int height = HEIGHT_DP;

        setMeasuredDimension( dpToPx( width ), dpToPx( height ) );
    }


    public int pxToDp(float px){
        return pxToDp(getResources(), px);
    }


    /**
     * The width follows the page count, so requestLayout has the view measured again in the next
     * layout pass.
     */
    public void setPageCount( int pageCount )
    {
        mPageCount = pageCount;
        invalidate();
        requestLayout();
    }


    public void setPageItemColor( int color )
    {
        // No redraw is requested here; the new colour shows on the next draw.
        mNormalPageItemPaint.setColor(color);
    }


    public void setSelectedPage( int index )
    {
        // Selecting the current page again is ignored, so no settling starts.
        if( index == mSelectedPage )
        {
            return;
        }

        // The old index must be saved before it is overwritten, because beginSettling starts the
        // moving rect from mLastSelectedPage.
        mLastSelectedPage = mSelectedPage;
        mSelectedPage = index;

        beginSettling();
        invalidate();
    }


    public void setSelectedPageItemColor( int color )
    {
        mSelectedPageItemPaint.setColor( color );
    }
}
