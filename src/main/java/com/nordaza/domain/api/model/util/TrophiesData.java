/*
 * Gson holder that maps the JSON "badges" array to a trophy list.
 */
package com.nordaza.domain.api.model.util;

import com.nordaza.domain.api.model.Trophy;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrophiesData {

    @SerializedName("badges")
    public List<Trophy> mTrophies;

    public List<Trophy> getTrophies() {
        // This keeps the new empty list in the field, so after a call TrophiesData$$Parcelable
        // writes size 0 rather than -1.
        if (mTrophies == null) {
            mTrophies = new ArrayList<>();
        }
        return mTrophies;
    }

}
