/*
 * Home menu row with no drawable or title and view type 2 (alternate 1), so any two spacers
 * compare as the same item.
 */
package app.home.menu;

public final class HomeMenuSpacerItem extends HomeMenuItem {
    public HomeMenuSpacerItem() {
        super(null, null);
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public int getAlternateViewType() {
        return 1;
    }
}
