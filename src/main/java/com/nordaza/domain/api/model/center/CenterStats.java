/*
 * Wraps a single Center, which Gson reads from the list key. It parcels the Center's own fields
 * inline with nothing written before them, and the CREATOR rebuilds it by passing the whole parcel
 * to Center.CREATOR. This layout carries no identity key or class name, so it differs from the one
 * CenterStats$$Parcelable produces, and neither can read the other's data.
 */
package com.nordaza.domain.api.model.center;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class CenterStats implements Parcelable {
    public static final Parcelable.Creator<CenterStats> CREATOR;
    @com.google.gson.annotations.SerializedName("list")
    private final Center center;

    public CenterStats(Center center) {
        super();
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
    }

    public final Center getCenter() {
        return this.center;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        this.center.writeToParcel(out, flags);
    }

    static {
        Creator creator = (Creator)(new Creator() {
            public CenterStats createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CenterStats((Center)Center.CREATOR.createFromParcel(parcel));
            }

            public CenterStats[] newArray(int size) {
                return new CenterStats[size];
            }
        });
        CREATOR = creator;
    }
}
