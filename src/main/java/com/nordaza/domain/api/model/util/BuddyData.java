/*
 * Gson target for the JSON "buddy" key; mBuddy stays null when that key is absent.
 */
package com.nordaza.domain.api.model.util;

import com.nordaza.domain.api.model.Buddy;

import com.google.gson.annotations.SerializedName;

public class BuddyData {

    @SerializedName("buddy")
    public Buddy mBuddy;

    public Buddy getBuddy() {
        return mBuddy;
    }

}
