/*
 * Positions ViewPager pages as a carousel. Every page is shifted down by 70 dp and shrunk by up to
 * 5% as it moves off centre. It is also shifted sideways by half the gap between the parent and
 * page widths, and that shift is multiplied by the position once the page lies more than one page
 * away.
 */
package app.workouts.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.util.DisplayUtilsKt;

public class CarouselPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        final int pageWidth = view.getWidth();
        final int pageHeight = view.getHeight();
        // The page must already be attached to a ViewGroup parent, since its width sets the side
        // offset.
        final ViewGroup parent = (ViewGroup) view.getParent();
        final Context context = view.getContext();

        final float transformedPageWidth = pageWidth;
        final float parentWidth = (float) parent.getWidth();
        final float offsetX = parentWidth - transformedPageWidth;
        // Example: a 1080 px parent and a 900 px page give an offset of 90 px.
        final float horizontalOffset = offsetX / 2.0F;

        final float offsetY = DisplayUtilsKt.dpToPx(70);
        view.setTranslationY(offsetY);

        // Scale the page down (between 0.95 and 1)
        float scaleFactor = Math.abs(position);
        // Position 0 gives scale 1 and 0.02 gives 0.98; from 0.05 outward the scale stays at 0.95.
        float scale = Math.max(.95f, 1 - scaleFactor);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            position = -position;
            // After negation, position -2 with a 90 px offset yields +180 px; pages in [-1,1] get
            // a flat 90 px, and position 2 gets -180 px.
            view.setTranslationX(horizontalOffset * position);

        } else if (position <= 1) { // [-1,1]
            view.setTranslationX(horizontalOffset);

        } else if (position > 1) { // (1,+Infinity]
            view.setTranslationX(-horizontalOffset * position);

        } else { // NaN
            view.setTranslationX(0);
        }

        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
