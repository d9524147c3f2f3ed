/*
 * Builds the focus-point section of a brand: each focus-point string in the brand's bullet points
 * becomes a FocusPointItem, paired with an item binding and a grid spacing decoration for display.
 * A missing BrandDetails or bullet-point set falls back to BrandBulletPoints.Companion.empty(),
 * and a null focus-point list becomes the shared EmptyList, so focusPoints is never null.
 */
package brand;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.api.model.partners.BrandBulletPoints;
import com.nordaza.domain.api.model.partners.BrandDetails;
import com.nordaza.fitnessworld.R;

import app.util.DisplayUtilsKt;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import app.chart.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class BrandFocusPointsItem extends BrandItem {

    public final BrandBulletPoints bulletPoints;
    public final List<FocusPointItem> focusPoints;
    public final GridSpacingDecoration itemDecoration;
    public final ItemBinding<FocusPointItem> binding;

    public BrandFocusPointsItem(Brand brand) {
        super(brand);
        BrandDetails details = brand.getDetails();
        BrandBulletPoints points = details == null ? null : details.getBulletPoints();
        bulletPoints = points == null ? BrandBulletPoints.Companion.empty() : points;
        List<FocusPointItem> focusPoints;
        List<String> bulletPoints = this.bulletPoints.getFocusPoints();
        if (bulletPoints != null) {
            // The capacity matches the list size because a List is a Collection; the default of 10
            // applies only to iterables of unknown size.
            focusPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bulletPoints, 10));
            for (String point : bulletPoints) {
                focusPoints.add(new FocusPointItem(point));
            }
        } else {
            focusPoints = null;
        }
        // Callers can iterate focusPoints without a null check, even when the brand has no focus
        // points.
        this.focusPoints = focusPoints == null ? (List) EmptyList.INSTANCE : focusPoints;
        itemDecoration = new GridSpacingDecoration(
                1,
                DisplayUtilsKt.dpToPx(8),
                false, 0
        );
        binding = ItemBinding.of(17, R.layout.item_brand_detail_focus_point);
    }
}
