/*
 * Base item wrapping a Brand; BrandColorItem, BrandFocusPointsItem and BrandSummaryItem extend it.
 * Both Diffable comparisons call the interface default and then answer false.
 */
package brand;

import app.dialog.Diffable;

import com.nordaza.domain.api.model.partners.Brand;

public class BrandItem implements Diffable {
    public final Brand brand;

    public BrandItem(Brand brand) {
        this.brand = brand;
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
