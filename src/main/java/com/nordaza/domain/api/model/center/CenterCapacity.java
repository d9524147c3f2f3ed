/*
 * Holds a center's occupancy snapshot, which Gson parses from the people_in_center, max_capacity,
 * capacity_status and chart_data keys, and carries it across Android parcels. writeToParcel lays
 * out two ints, then the status string, then the chart data's own parcel fields inline. The
 * CREATOR reads them back in exactly that order and hands the remaining bytes to
 * CenterChartData.CREATOR. The constructor rejects a null status or chart data, so both are
 * present on every instance built through it.
 */
package com.nordaza.domain.api.model.center;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CenterCapacity implements Parcelable {
    public static final String STATUS_LOW = "low";
    public static final String STATUS_MEDIUM = "medium";
    public static final String STATUS_HIGH = "high";
    public static final Parcelable.Creator<CenterCapacity> CREATOR;
    @com.google.gson.annotations.SerializedName("people_in_center")
    private final int currentOccupancy;
    @com.google.gson.annotations.SerializedName("max_capacity")
    private final int maxCapacity;
    @com.google.gson.annotations.SerializedName("capacity_status")
    private final String status;
    @com.google.gson.annotations.SerializedName("chart_data")
    private final CenterChartData chartData;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Throws if status or chartData is null. The two ints accept any value, and nothing checks
     * that occupancy stays within maxCapacity.
     */
    public CenterCapacity(int currentOccupancy, int maxCapacity, String status, CenterChartData chartData) {
        super();
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        this.currentOccupancy = currentOccupancy;
        this.maxCapacity = maxCapacity;
        this.status = status;
        this.chartData = chartData;
    }

    public final int getCurrentOccupancy() {
        return this.currentOccupancy;
    }

    public final int getMaxCapacity() {
        return this.maxCapacity;
    }

    public final String getStatus() {
        return this.status;
    }

    public final CenterChartData getChartData() {
        return this.chartData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.currentOccupancy);
        out.writeInt(this.maxCapacity);
        out.writeString(this.status);
        // The chart data is written inline with no type marker, so the reader must already know
        // that it follows the status string.
        this.chartData.writeToParcel(out, flags);
    }

    static {
        Creator creator = (Creator)(new Creator() {
            public CenterCapacity createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates these arguments left to right, so the reads happen in the same
                // order as the writes in writeToParcel.
                return new CenterCapacity(parcel.readInt(), parcel.readInt(), parcel.readString(), (CenterChartData)CenterChartData.CREATOR.createFromParcel(parcel));
            }

            public CenterCapacity[] newArray(int size) {
                return new CenterCapacity[size];
            }
        });
        CREATOR = creator;
    }
}
