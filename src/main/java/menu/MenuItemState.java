/*
 * Four flags describing how a menu entry is shown.
 */
package menu;

public interface MenuItemState {

    boolean isAvailable();

    boolean isDismissed();

    boolean isHidden();

    boolean isLocked();
}
