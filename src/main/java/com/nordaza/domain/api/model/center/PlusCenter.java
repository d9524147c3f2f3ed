package com.nordaza.domain.api.model.center;

import a2.b_2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlusCenter implements Parcelable {
    public static final Parcelable.Creator<PlusCenter> CREATOR;
    @hb.b_2("area_id")
    private final String areaId;
    @hb.b_2("area_name")
    private final String areaName;
    @hb.b_2("center_id")
    private final String centerId;
    @hb.b_2("center_name")
    private final String centerName;
    @hb.b_2("privilege_name")
    private final String privilegeName;
    @hb.b_2("branch")
    private final String branch;
    @hb.b_2("zipcode")
    private final String zipCode;

    public PlusCenter(String areaId, String areaName, String centerId, String centerName, String privilegeName, String branch, String zipCode) {
        super();
        b_2.g(areaId, "areaId");
        b_2.g(areaName, "areaName");
        b_2.g(centerId, "centerId");
        b_2.g(centerName, "centerName");
        b_2.g(privilegeName, "privilegeName");
        b_2.g(branch, "branch");
        b_2.g(zipCode, "zipCode");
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
     * All seven fields are strings, so swapping two writes or two reads throws no error. For
     * example, centerId and centerName would quietly trade values.
     */
    public void writeToParcel(Parcel out, int flags) {
        b_2.g(out, "out");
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
                b_2.g(parcel, "parcel");
                // The constructor's argument order is areaId, areaName, centerId, centerName,
                // privilegeName, branch, zipCode. That matches writeToParcel, not the order the
                // getters are declared in, so go by the constructor when changing it.
                return new PlusCenter(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            public PlusCenter[] newArray(int size) {
                return new PlusCenter[size];
            }
        });
        CREATOR = creator;
    }
}
