/*
 * Builds the view model for a bullet-point block of an activity description: title, description,
 * the activity's primary color and a nested list of focus points. Each focus-point string becomes
 * a FocusPointItem tinted with that color, and the rows are shown in a vertical list with 8 dp
 * spacing through the given item binding.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dialog.BaseViewModel;
import app.util.DisplayUtilsKt;
import decoration.SpacingItemDecoration;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.collections.CollectionsKt;

public final class BulletPointsItem
        extends BaseViewModel {

    public final Activity activity;

    public final String title;

    public final String primaryColor;

    public final String description;

    public final List<FocusPointItem> focusPoints;

    public final ItemBinding<FocusPointItem> itemBinding;

    public final SpacingItemDecoration spacingDecoration;

    public BulletPointsItem(Activity activity, Activity.DetailModules.BulletPoints bulletPoints) {
        this.activity = activity;
        this.title = bulletPoints.getTitle();
        this.primaryColor = activity.getPrimaryColor();
        this.description = bulletPoints.getDescription();

        List<String> focusPoints = bulletPoints.getFocusPoints();

        // Stays null when the module has no focus points, then falls back to an empty list, so
        // focusPoints is never null.
        List<FocusPointItem> focusPointsMapped = null;

        if (focusPoints != null) {
            List<String> iterable = focusPoints;
            // Capacity is the list's size, or 10 if the source were not a Collection.
            ArrayList<FocusPointItem> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator<String> iterator = iterable.iterator();
            while (iterator.hasNext()) {
                String it = iterator.next();
                String primaryColor1 = activity.getPrimaryColor();
                // Throws if the activity has no primary color, but only when there is at least one
                // focus point to build.
                kotlin.jvm.internal.Intrinsics.checkNotNull(primaryColor1);
                FocusPointItem item = new FocusPointItem(it, primaryColor1);
                collection.add(item);
            }

            focusPointsMapped = collection;
        }

        if (focusPointsMapped == null) {
            focusPointsMapped = new ArrayList<>();
        }

        this.focusPoints = focusPointsMapped;

        // 8 dp converted to pixels for the gap between focus-point rows.
        int dpToPx = DisplayUtilsKt.dpToPx(8);
        this.spacingDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, dpToPx, 0);

        this.itemBinding = ItemBinding.of(17, R.layout.item_activity_description_bullet_points_item);
    }
}
