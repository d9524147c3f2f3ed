/*
 * Splits recommended activities into promoted and regular ones, keeping the input order within
 * each group. Promoted activities become RecommendedSignatureItem rows and the rest become
 * RecommendedClassItem rows, each group with its own item binding and 10 dp vertical spacing.
 * Every row receives the same listener, so taps in either group reach the same callbacks.
 */
package app.activity.detail;

import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.dialog.BaseViewModel;
import app.util.DisplayUtilsKt;
import decoration.SpacingItemDecoration;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import kotlin.collections.CollectionsKt;

public final class RecommendedActivitiesSection extends BaseViewModel {

    public final ActivityDescriptionViewModel.ActivityListener listener;

    public final ItemBinding<RecommendedSignatureItem> promotedItemBinding;

    public final List<RecommendedSignatureItem> promotedItems;

    public final SpacingItemDecoration promotedDecoration;

    public final ItemBinding<RecommendedClassItem> regularItemBinding;

    public final List<RecommendedClassItem> regularItems;

    public final SpacingItemDecoration regularDecoration;

    public final List<Activity> activities;

    /**
     * The listener must not be null, and activities must not be null either, since both passes
     * iterate it.
     */
    public RecommendedActivitiesSection(List<Activity> activities, ActivityDescriptionViewModel.ActivityListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.activities = activities;
        this.listener = listener;


        Iterable iterable = activities;

        ArrayList destination = new ArrayList();
        // First pass keeps only promoted activities; e.g. for [A promoted, B regular, C promoted]
        // it yields [A, C].
        for (Object element : iterable) {
            Activity activity = (Activity) element;
            if (activity.isPromoted()) {
                destination.add(element);
            }
        }
        Iterable promotedItems1 = (List) destination;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(promotedItems1, 10));
        for (Object item : promotedItems1) {
            Activity it = (Activity) item;
            result.add(new RecommendedSignatureItem(it, listener));
        }
        this.promotedItems = (List) result;
        // 10 dp in pixels between promoted rows; the regular list below uses the same gap.
        this.promotedDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, DisplayUtilsKt.dpToPx(10));
        this.promotedItemBinding = ItemBinding.of(17, R.layout.item_activity_description_recommended_signature_item);

        Iterable regularItems1 = activities;

        Collection regularDestination = new ArrayList();
        // Second pass keeps the complement, so each activity lands in exactly one group; the
        // example above yields [B].
        for (Object element : regularItems1) {
            Activity activity2 = (Activity) element;
            if (!activity2.isPromoted()) {
                regularDestination.add(element);
            }
        }
        Iterable regularItems = (List) regularDestination;

        Collection result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(regularItems, 10));
        for (Object item : regularItems) {
            Activity it = (Activity) item;
            // Uses the stored listener field, the same object passed to the promoted rows.
            result2.add(new RecommendedClassItem(it, this.listener));
        }
        this.regularItems = (List) result2;
        this.regularDecoration = new SpacingItemDecoration(SpacingItemDecoration.Orientation.VERTICAL_LIST, DisplayUtilsKt.dpToPx(10));
        this.regularItemBinding = ItemBinding.of(17, R.layout.item_activity_description_recommended_class_item);

    }
}
