/*
 * Field-less Diffable item, so a divider carries no data; both comparisons invoke the Diffable
 * defaults and then answer false.
 */
package brand;

import app.dialog.Diffable;

public final class DividerItem implements Diffable {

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
