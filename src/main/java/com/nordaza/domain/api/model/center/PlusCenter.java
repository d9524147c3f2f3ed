/*
 * Describes one center as Gson parses it: area id and name, center id and name, privilege name,
 * branch and zip code, all kept as strings. The constructor rejects any null value, so every
 * getter returns a non-null string for instances built through it. writeToParcel writes the seven
 * strings in a fixed order, and the CREATOR reads them back in that same order straight into the
 * constructor.
 */
package com.nordaza.domain.api.model.center;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlusCenter implements Parcelable {
    public static final Parcelable.Creator<PlusCenter> CREATOR;
    @com.google.gson.annotations.SerializedName("area_id")
    private final String areaId;
    @com.google.gson.annotations.SerializedName("area_name")
    private final String areaName;
    @com.google.gson.annotations.SerializedName("center_id")
    private final String centerId;
    @com.google.gson.annotations.SerializedName("center_name")
    private final String centerName;
    @com.google.gson.annotations.SerializedName("privilege_name")
    private final String privilegeName;
    @com.google.gson.annotations.SerializedName("branch")
    private final String branch;
    @com.google.gson.annotations.SerializedName("zipcode")
    private final String zipCode;

    /**
     * Throws on the first null argument, with the checks running in parameter order.
     */
    public PlusCenter(String areaId, String areaName, String centerId, String centerName, String privilegeName, String branch, String zipCode) {
        super();
        Intrinsics.checkNotNullParameter(areaId, "areaId");
        Intrinsics.checkNotNullParameter(areaName, "areaName");
        Intrinsics.checkNotNullParameter(centerId, "centerId");
        Intrinsics.checkNotNullParameter(centerName, "centerName");
        Intrinsics.checkNotNullParameter(privilegeName, "privilegeName");
        Intrinsics.checkNotNullParameter(branch, "branch");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        this.areaId = areaId;
        this.areaName = areaName;
        this.centerId = centerId;
        this.centerName = centerName;
        this.privilegeName = privilegeName;
        this.branch = branch;
        this.zipCode = zipCode;
    }

    public final String getCenterId() {
        return this.centerId;
    }

    public final String getCenterName() {
        return this.centerName;
    }

    public final String getPrivilegeName() {
        return this.privilegeName;
    }

    public final String getBranch() {
        return this.branch;
    }

    public final String getAreaId() {
        return this.areaId;
    }

    public final String getAreaName() {
        return this.areaName;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * All seven values are strings, so swapping two writes here or two reads in the CREATOR would
     * raise no error. It would silently move data into the wrong fields, so both orders must
     * always be changed together.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.areaId);
        out.writeString(this.areaName);
        out.writeString(this.centerId);
        out.writeString(this.centerName);
        out.writeString(this.privilegeName);
        out.writeString(this.branch);
        out.writeString(this.zipCode);
    }

    static {
        Creator creator = (Creator)(new Creator() {
            public PlusCenter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments are evaluated left to right, so the first string read becomes areaId
                // and the seventh becomes zipCode, matching the write order.
                return new PlusCenter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public PlusCenter[] newArray(int size) {
                return new PlusCenter[size];
            }
        });
        CREATOR = creator;
    }
}
