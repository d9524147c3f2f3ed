package app.home;

import android.view.View;

/**
 * Supplies only a page count to the indicator and holds no views.
 */
public final class NewsPagerAdapter extends p1.a_2 {
    public final int pageCount;

    public NewsPagerAdapter(int size) {
        pageCount = size;
    }

    @Override
    public int b() {
        return pageCount;
    }

    @Override
    public boolean g(View view, Object object) {
        a2.b_2.g(view, "view");
        a2.b_2.g(object, "object");
        return false;
    }
}
