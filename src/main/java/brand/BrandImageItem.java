/*
 * Diffable item holding one image URL; its comparisons call the Diffable defaults and then answer
 * false.
 */
package brand;

import app.dialog.Diffable;

public final class BrandImageItem implements Diffable {

    public final String imageUrl;

    public BrandImageItem(String imageUrl) {
        this.imageUrl = imageUrl;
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
