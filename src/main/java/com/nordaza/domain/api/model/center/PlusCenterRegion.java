/*
 * Groups a list of PlusCenter entries under a region name, as parsed by Gson from the region and
 * centers keys. In a parcel it appears as the region string, then the list size, then each
 * center's fields written inline by PlusCenter.writeToParcel. The CREATOR reads the string and the
 * size, then fills a list through ParcelListHelper until the count is reached.
 */
package com.nordaza.domain.api.model.center;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordaza.domain.api.model.booking.ParcelListHelper;
import com.nordaza.domain.api.model.booking.ParcelListWriter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlusCenterRegion implements Parcelable {
    public static final Parcelable.Creator<PlusCenterRegion> CREATOR;
    @com.google.gson.annotations.SerializedName("region")
    private final String region;
    @com.google.gson.annotations.SerializedName("centers")
    private final List<PlusCenter> centers;

    /**
     * Returns the same list object that was given to the constructor, so changes made through
     * either reference are shared.
     */
    public final List<PlusCenter> getCenters() {
        return this.centers;
    }

    public PlusCenterRegion(String region, List<PlusCenter> centers) {
        super();
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(centers, "centers");
        this.region = region;
        this.centers = centers;
    }

    public final String getRegion() {
        return this.region;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.region);
        // Writes the list size and returns an iterator over the centers.
        Iterator iterator = ParcelListWriter.writeSizeAndIterate(this.centers, out);

        while(iterator.hasNext()) {
            PlusCenter item = (PlusCenter)iterator.next();
            item.writeToParcel(out, flags);
        }

    }

    static {
        Creator creator = (Creator)(new Creator() {
            public PlusCenterRegion createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String region = parcel.readString();
                int size = parcel.readInt();
                // Sized to the count read just before, so adding the entries does not need to grow
                // the list.
                ArrayList centers = new ArrayList(size);
                int i = 0;
                // A do-while runs at least once, so this check stops an empty list from reading a
                // center that was never written.
                if (size != 0) {
                    do {
                        i = ParcelListHelper.addFromParcel(PlusCenter.CREATOR, parcel, centers, i, 1);
                    } while(i != size);
                }

                return new PlusCenterRegion(region, centers);
            }

            public PlusCenterRegion[] newArray(int size) {
                return new PlusCenterRegion[size];
            }
        });
        CREATOR = creator;
    }
}
