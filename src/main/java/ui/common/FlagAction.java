/*
 * ScreenAction holding one boolean fixed when it is constructed.
 */
package ui.common;

public final class FlagAction extends ScreenAction {
    public final boolean enabled;

    public FlagAction(boolean z) {
        this.enabled = z;
    }

}
