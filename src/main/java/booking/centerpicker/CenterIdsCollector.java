/*
 * Turns the view model's original selection into a list of center ids, one getCid per center in
 * iteration order, and passes that list to loadCenters. The view model's fields are read each time
 * invoke runs, so later changes to them are seen.
 */
package booking.centerpicker;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.booking.centerpicker.CenterPickerViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CenterIdsCollector extends Lambda<Unit> implements Function0<Unit> {
    public final CenterPickerViewModel this$0;

    public CenterIdsCollector(CenterPickerViewModel centerPickerViewModel) {
        super(0);
        this.this$0 = centerPickerViewModel;
    }

    @Override
    public Unit invoke() {
        // Capacity is the selection's size, or 10 when the selection is not a Collection.
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.this$0.originalSelectedCenters, 10));
        Iterable<Center> originalSelectedCenters = this.this$0.originalSelectedCenters;
        for (Center center : originalSelectedCenters) {
            arrayList.add(Integer.valueOf(center.getCid()));
        }
        this.this$0.loadCenters(arrayList, this.this$0.isTorreRex, this.this$0.isSelectionEnabled);
        return Unit.INSTANCE;
    }
}
