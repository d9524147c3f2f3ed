package brand;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.fitnessworld.R;

/**
 * Resolves the color once at construction, so brandColor is always a usable color int.
 */
public final class BrandColorItem extends BrandItem {

    public final int brandColor;

    public BrandColorItem(Context context, Brand brand) {
        super(brand);
        int brandColor;
        try {
            // parseColor accepts only forms such as #RRGGBB or #AARRGGBB, and anything else
            // throws.
            brandColor = Color.parseColor(brand.getBrandColorHex());
        } catch (Exception ex) {
            // Falls back to the app's primary color when the brand color can't be parsed
            brandColor = ContextCompat.getColor(context, R.color.primary_color);
        }
        this.brandColor = brandColor;
    }

}
