/*
 * List item with no fields, used as a spacer. Both diff checks run the Diffable defaults and
 * return false whatever they are compared with.
 */
package ui.items;

import app.dialog.Diffable;

public final class SpacerItem implements Diffable {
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
