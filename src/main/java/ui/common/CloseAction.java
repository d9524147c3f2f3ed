/*
 * Stateless ScreenAction with one shared instance created at class initialization.
 */
package ui.common;

public final class CloseAction extends ScreenAction {
    public static final CloseAction instance;

    static {
        instance = new CloseAction();
    }

}
