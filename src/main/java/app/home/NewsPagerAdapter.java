/*
 * Reports a fixed page count to a ViewPager that exists only to feed the banner's dot indicator.
 * It builds no pages, and isViewFromObject always returns false.
 */
package app.home;

import android.view.View;

public final class NewsPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final int pageCount;

    public NewsPagerAdapter(int size) {
        pageCount = size;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "object");
        return false;
    }
}
