package com.nordaza.domain.api.model.center;

import a2.b_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CenterStats implements Parcelable {
    public static final Parcelable.Creator<CenterStats> CREATOR;
    @hb.b_2("list")
    private final Center center;

    public CenterStats(Center center) {
        super();
        b_2.g(center, "center");
        this.center = center;
    }

    public final Center getCenter() {
        return this.center;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        b_2.g(out, "out");
        // The center is the only thing written, and it goes inline with no class marker.
        // createFromParcel has to read it back through Center.CREATOR directly.
        this.center.writeToParcel(out, flags);
    }

    static {
        Creator creator = (Creator)(new Creator() {
            public CenterStats createFromParcel(Parcel parcel) {
                b_2.g(parcel, "parcel");
                return new CenterStats((Center)Center.CREATOR.createFromParcel(parcel));
            }

            public CenterStats[] newArray(int size) {
                return new CenterStats[size];
            }
        });
        CREATOR = creator;
    }
}
