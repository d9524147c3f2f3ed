/*
 * Brand item with no state beyond the wrapped Brand.
 */
package brand;

import com.nordaza.domain.api.model.partners.Brand;

public final class BrandSummaryItem extends BrandItem {
    public BrandSummaryItem(Brand brand) {
        super(brand);
    }
}
