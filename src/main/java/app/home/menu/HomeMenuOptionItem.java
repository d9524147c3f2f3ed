/*
 * Wraps a MenuItem as a home menu row and copies its drawable and title resource ids into the
 * base, so the differ compares rows by them. Its view type is 1 and its alternate is 2.
 */
package app.home.menu;

import menu.MenuItem;

public final class HomeMenuOptionItem extends HomeMenuItem {
    public final int viewType;
    public final int alternateViewType;
    public final MenuItem homeMenuOption;

    public HomeMenuOptionItem(MenuItem homeMenuOption) {
        // homeMenuOption must be non-null, because its ids are read before the field is stored.
        super(Integer.valueOf(homeMenuOption.getDrawableRes()), Integer.valueOf(homeMenuOption.getTitleRes()));
        this.homeMenuOption = homeMenuOption;
        viewType = 1;
        alternateViewType = 2;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public int getAlternateViewType() {
        return alternateViewType;
    }
}
