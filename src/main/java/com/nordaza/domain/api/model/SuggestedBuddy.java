/*
 * Gson model of a buddy suggestion with profile data, picture URLs, an access token, timestamps
 * and a StatusAction. Its fields are public, and the parcel wrapper reads and writes them
 * directly, so adding a field here also means adding it there in matching order. Instances sort by
 * first name, and helpers choose a picture URL and build a display name.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.comparisons.ComparisonsKt;

public class SuggestedBuddy implements Comparable<SuggestedBuddy> {

    //
    // Fields
    //

    // JSON fields

    @SerializedName("access_token")
    public String mAccessToken;
    @SerializedName("created_at")
    public Date mCreatedAt;
    @SerializedName("email")
    public String mEmail;
    @SerializedName("exerp_id")
    public String mExerpId;
    @SerializedName("facebook_picture")
    public String mFacebookPictureUrl;
    @SerializedName("firstname")
    public String mFirstName;
    /**
     * A primitive, so it is 0 when the JSON omits height.
     */
    @SerializedName("height")
    public int mHeight;
    @SerializedName("id")
    public int mId;
    @SerializedName("lastname")
    public String mLastName;
    @SerializedName("picture")
    public String mPictureUrl;
    @SerializedName("showUserAge")
    public String mShowUserAge;
    @SerializedName("showUserPicture")
    public String mShowUserPicture;
    @SerializedName("status")
    public StatusAction mStatus;
    @SerializedName("updated_at")
    public Date mUpdatedAt;

    //
    // Methods
    //

    @Override
    public int compareTo(SuggestedBuddy another) {
        // compareValues puts a null name before any non-null name, then compares strings in
        // natural, case-sensitive order; for example, null < "Anna" < "anna".
        return ComparisonsKt.compareValues(getFirstName(), another.getFirstName());
    }

    //
    // Getters and setters
    //

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAvailablePictureUrl() {
        // The Facebook picture is preferred whenever it is non-null, even if it is empty.
        if (mFacebookPictureUrl == null) {
            return mPictureUrl;
        } else {
            return mFacebookPictureUrl;
        }
    }

    public Date getCreatedAt() {
        return mCreatedAt;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getExerpId() {
        return mExerpId;
    }

    public String getFacebookPictureUrl() {
        return mFacebookPictureUrl;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getFullName() {
        // With "Ana" and "Lee" this gives "Ana Lee", and with "Ana" and null it gives "Ana " with
        // a trailing space. If both names are null or empty, the result is "".
        String name = "";
        if (mFirstName != null && mFirstName.length() > 0) {
            name += mFirstName + " ";
        }
        if (mLastName != null && mLastName.length() > 0) {
            name += mLastName;
        }
        return name;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getId() {
        return mId;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public String getShowUserAge() {
        return mShowUserAge;
    }

    public String getShowUserPicture() {
        return mShowUserPicture;
    }

    public StatusAction getStatus() {
        return mStatus;
    }

    public Date getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setStatus(StatusAction status) {
        this.mStatus = status;
    }
}
