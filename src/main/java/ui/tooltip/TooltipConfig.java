/*
 * Immutable holder for a tooltip's message, arrow bias and text gravity. TooltipDialogFragment
 * builds it from its arguments and binds it into the tooltip layout.
 */
package ui.tooltip;

import app.dialog.BaseViewModel;

public final class TooltipConfig extends BaseViewModel {
    public final String message;
    public final float arrowBias;
    public final int gravity;

    public TooltipConfig(String message, float arrowBias, int gravity) {
        this.message = message;
        this.arrowBias = arrowBias;
        this.gravity = gravity;
    }
}
