/*
 * Booking-side buddy record that Gson fills from the JSON keys id, name and picture, with plain
 * getters; fromNewBuddyObject builds one from the apirx Buddy model using its full name and
 * available picture URL.
 */
package com.nordaza.domain.api.model.booking;

import com.google.gson.annotations.SerializedName;

public class Buddy {
    @SerializedName("id")
    public int mId;

    @SerializedName("name")
    public String mName;

    @SerializedName("picture")
    public String mPictureUrl;


    /**
     * Buddy$$Parcelable.read uses this constructor before setting the fields.
     */
    public Buddy() {}
    private Buddy(int id, String name, String pictureUrl) {
        mId = id;
        mName = name;
        mPictureUrl = pictureUrl;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public static Buddy fromNewBuddyObject(com.nordaza.domain.apirx.models.Buddy newBuddy) {
        return new Buddy(newBuddy.getId(), newBuddy.getFullName(), newBuddy.getAvailablePictureUrl());
    }
}
