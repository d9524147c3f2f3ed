/*
 * Diffable item holding one focus-point string; BrandFocusPointsItem builds one per string. Both
 * comparisons call the Diffable defaults and then answer false.
 */
package brand;

import app.dialog.Diffable;

public final class FocusPointItem implements Diffable {

    public final String focusPoint;

    public FocusPointItem(String focusPoint) {
        this.focusPoint = focusPoint;
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        Diffable.DefaultImpls.areContentsTheSame(this, other);
        return false;
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        Diffable.DefaultImpls.areItemsTheSame(this, other);
        return false;
    }
}
