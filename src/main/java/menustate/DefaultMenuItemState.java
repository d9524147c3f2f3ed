package menustate;

import menu.MenuItemState;

/**
 * This gym's home-screen switches (ServiceRegistry.trackingService): the notification bell, the
 * news banner, the browser warm-up and the profile picture are all on.
 */
public final class DefaultMenuItemState implements MenuItemState {
    public static final DefaultMenuItemState instance = new DefaultMenuItemState();

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isDismissed() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return true;
    }

    @Override
    public boolean isLocked() {
        return true;
    }
}
