/*
 * List row for a Plus center. It copies the center's zip code and name into fields when it is
 * built, and on click it passes the center to the selection function given at construction.
 */
package app.profile;

import android.view.View;

import com.nordaza.domain.api.model.center.PlusCenter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PlusCenterItem {
    public final String centerName;
    public final PlusCenter plusCenter;
    public final Function1<PlusCenter, Unit> onSelected;
    public final String zipCode;

    public PlusCenterItem(PlusCenter plusCenter, Function1<? super PlusCenter, Unit> onCenterSelected) {
        Intrinsics.checkNotNullParameter(plusCenter, "plusCenter");
        this.plusCenter = plusCenter;
        this.onSelected = (Function1<PlusCenter, Unit>) onCenterSelected;
        // Copied once, so later changes to the center's fields are not reflected in this item.
        this.zipCode = plusCenter.getZipCode();
        this.centerName = plusCenter.getCenterName();
    }

    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onSelected.invoke(this.plusCenter);
    }
}
