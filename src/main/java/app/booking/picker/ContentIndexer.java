/*
 * Merges the top selected list and the full content list into one list for display, records the
 * index of every section heading in it, and computes the diff from the adapter's current items to
 * the merged list. The kind value only picks the wrapper: 0 yields an ActivityPicker.DiffInput,
 * and any other value a CenterPickerFactory.CenterSelectionDiff; both branches run the same steps.
 * calculateDiff compares against the observable list's current contents without changing them.
 */
package app.booking.picker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.dialog.Diffable;
import booking.centerpicker.CenterPickerFactory;
import io.reactivex.internal.operators.single.SingleJust;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public final class ContentIndexer implements Callable {
    public final List allContentList;
    public final List topSelectedList;
    public final DiffObservableList items;
    public final int kind;
    /**
     * Parameter order is top list, full list, items, kind; kind is the only value the branches
     * differ on.
     */
    public ContentIndexer(List topSelectedList, List allContentList, DiffObservableList items, int kind) {
        this.kind = kind;
        this.topSelectedList = topSelectedList;
        this.allContentList = allContentList;
        this.items = items;
    }
    public final Object call() {
        switch (this.kind) {
            case 0: {
                List newTopSelectedList = this.topSelectedList;
                List newAllContentList = this.allContentList;
                DiffObservableList items = this.items;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTopSelectedList, "$newTopSelectedList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAllContentList, "$newAllContentList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$items");
                int cnt = 0;
                // The top list goes first, so section positions count across both lists. Example:
                // top [header, X] and full [A heading, Apple, B heading, Bike] give positions [2,
                // 4].
                final ArrayList<Diffable> combinedItems = new ArrayList<>();
                combinedItems.addAll(newTopSelectedList);
                combinedItems.addAll(newAllContentList);
                // positions of the section headings in the combined list
                final ArrayList<Integer> sectionPositions = new ArrayList<>();
                for (Object diffableViewModel2 : combinedItems) {
                    int cnt2 = cnt + 1;
                    // This guards against the index passing Integer.MAX_VALUE.
                    if (cnt < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // SectionItem is final, so header entries of other types in the top list are
                    // never counted.
                    if ((Diffable)diffableViewModel2 instanceof SectionItem) {
                        sectionPositions.add(cnt);
                    }
                    cnt = cnt2;
                }
                // The diff result and the positions both refer to the merged list, so all three
                // travel together.
                final ActivityPicker.DiffInput diffInput = new ActivityPicker.DiffInput(combinedItems, items.calculateDiff(combinedItems), sectionPositions);
                return new SingleJust(diffInput);
            }
            // Same steps as kind 0; only the result type differs.
            default: {
                List newTopSelectedList = this.topSelectedList;
                List newAllContentList = this.allContentList;
                DiffObservableList items = this.items;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newTopSelectedList, "$newTopSelectedList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAllContentList, "$newAllContentList");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$items");
                int cnt = 0;
                final ArrayList<Diffable> combinedItems = new ArrayList<>();
                combinedItems.addAll(newTopSelectedList);
                combinedItems.addAll(newAllContentList);
                // positions of the section headings in the combined list
                final ArrayList<Integer> sectionPositions = new ArrayList<>();
                for (Object diffableViewModel2 : combinedItems) {
                    int cnt2 = cnt + 1;
                    if (cnt < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if ((Diffable)diffableViewModel2 instanceof SectionItem) {
                        sectionPositions.add(cnt);
                    }
                    cnt = cnt2;
                }
                // The result is wrapped for the center picker instead of the activity picker.
                final CenterPickerFactory.CenterSelectionDiff centerSelectionDiff = new CenterPickerFactory.CenterSelectionDiff(combinedItems, items.calculateDiff(combinedItems), sectionPositions);
                return new SingleJust((Object)centerSelectionDiff);
            }
        }
    }
}
