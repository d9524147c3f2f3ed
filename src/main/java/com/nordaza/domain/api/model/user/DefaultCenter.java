/*
 * Gson-mapped pair of ints: the JSON key "center" fills mCenterId and "id" fills mPersonId.
 */
package com.nordaza.domain.api.model.user;

import com.google.gson.annotations.SerializedName;

public class DefaultCenter {

    @SerializedName("center")
    public int mCenterId;

    @SerializedName("id")
    public int mPersonId;

    public int getCenterId() {
        return mCenterId;
    }

    public int getPersonId() {
        return mPersonId;
    }
}
