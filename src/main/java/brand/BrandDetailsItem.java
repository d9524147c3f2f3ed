/*
 * Wraps one BrandDetails value as a Diffable item. Both comparisons invoke the Diffable default
 * first and then answer false for whatever item they are given.
 */
package brand;

import app.dialog.Diffable;

import com.nordaza.domain.api.model.partners.BrandDetails;

public final class BrandDetailsItem implements Diffable {

    public final BrandDetails details;

    public BrandDetailsItem(BrandDetails details) {
        this.details = details;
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
