/*
 * List row for a Plus center region. When it is built it copies the region name and its number of
 * centers as text, and on click it passes the region to the selection function given at
 * construction.
 */
package app.profile;

import android.view.View;

import com.nordaza.domain.api.model.center.PlusCenterRegion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PlusCenterRegionItem {
    public final String centerCount;
    public final PlusCenterRegion region;
    public final Function1<PlusCenterRegion, Unit> onSelected;
    public final String regionName;

    public PlusCenterRegionItem(PlusCenterRegion plusCenterRegion, Function1<? super PlusCenterRegion, Unit> onRegionSelected) {
        Intrinsics.checkNotNullParameter(plusCenterRegion, "plusCenterRegion");
        this.region = plusCenterRegion;
        this.onSelected = (Function1<PlusCenterRegion, Unit>) onRegionSelected;
        this.regionName = plusCenterRegion.getRegion();
        // The centers list must not be null. The count is stored as text, so a region with 12
        // centers gives "12".
        this.centerCount = String.valueOf(plusCenterRegion.getCenters().size());
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onSelected.invoke(this.region);
    }
}
