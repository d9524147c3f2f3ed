/*
 * Rx mapping function that turns a new item list into a ready Single holding the list and its diff
 * against the current contents of the DiffObservableList. The diff is computed inside apply, on
 * whatever thread delivers the list. Kind 0 wraps the result in ActivityPicker.DiffInput; any
 * other kind wraps it in CenterPickerFactory.DiffState.
 */
package app.booking.picker;

import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import booking.centerpicker.CenterPickerFactory;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ItemsListMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final DiffObservableList items;

    public ItemsListMapper(DiffObservableList items, int i) {
        this.kind = i;
        this.items = items;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                DiffObservableList items = this.items;
                List<Object> newList = (List) obj;
                Intrinsics.checkNotNullParameter(items, "$items");
                Intrinsics.checkNotNullParameter(newList, "newList");
                // SingleJust emits a value that is already built, so this result can be returned
                // from a flatMap with no further work done on subscription.
                return new io.reactivex.internal.operators.single.SingleJust<>(new ActivityPicker.DiffInput(newList, items.calculateDiff(newList), null));

            default:
                DiffObservableList items2 = this.items;
                List<Object> newList2 = (List) obj;
                Intrinsics.checkNotNullParameter(items2, "$items");
                Intrinsics.checkNotNullParameter(newList2, "newList");
                return new io.reactivex.internal.operators.single.SingleJust<>(new CenterPickerFactory.DiffState(newList2, items2.calculateDiff(newList2), null, 4));
        }
    }
}
