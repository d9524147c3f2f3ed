/*
 * Wraps a MenuItem the same way as HomeMenuOptionItem but swaps the view types to 2, with
 * alternate 1. Identity checks only the resource ids, so it matches a normal option item built
 * from the same MenuItem.
 */
package app.home.menu;

import menu.MenuItem;

public final class HomeMenuOptionReversedItem extends HomeMenuItem {
    public final int viewType;
    public final int alternateViewType;
    public final MenuItem homeMenuOption;

    public HomeMenuOptionReversedItem(MenuItem homeMenuOption) {
        super(Integer.valueOf(homeMenuOption.getDrawableRes()), Integer.valueOf(homeMenuOption.getTitleRes()));
        this.homeMenuOption = homeMenuOption;
        viewType = 2;
        alternateViewType = 1;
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
