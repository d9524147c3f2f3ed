package menuconfig;

import java.util.Arrays;
import java.util.List;

import menu.MenuConfiguration;
import menu.MenuItem;

/**
 * This gym's home menu: the grid items, then the items listed under the spacer. House rules and
 * error reporting are left out, because the navigator reports them as not supported here.
 */
public final class MenuConfig implements MenuConfiguration {
    public static final MenuConfig instance = new MenuConfig();

    public static final List<MenuItem> allItems = Arrays.asList(
            MenuItem.BOOKING, MenuItem.PERSONAL_TRAINING, MenuItem.WORKOUTS, MenuItem.CHALLENGES,
            MenuItem.MY_DEVELOPMENT, MenuItem.STATISTICS, MenuItem.BUDDIES, MenuItem.CENTERS,
            MenuItem.TROPHIES, MenuItem.SHOP);

    public static final List<MenuItem> extraItems = Arrays.asList(MenuItem.SUPPORT, MenuItem.WEB_MEMBER_CONDITIONS);
}
