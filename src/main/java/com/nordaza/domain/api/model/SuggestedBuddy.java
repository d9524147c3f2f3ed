package com.nordaza.domain.api.model;

import hb.b_2;

import java.util.Date;

import o8.a_2;

/**
 * Ordered by first name only, so distinct buddies can compare as equal; equals is not overridden.
 */
public class SuggestedBuddy implements Comparable<SuggestedBuddy> {

    //
    // Fields
    //

    // JSON fields

    @b_2("access_token")
    public String mAccessToken;
    @b_2("created_at")
    public Date mCreatedAt;
    @b_2("email")
    public String mEmail;
    @b_2("exerp_id")
    public String mExerpId;
    @b_2("facebook_picture")
    public String mFacebookPictureUrl;
    @b_2("firstname")
    public String mFirstName;
    @b_2("height")
    public int mHeight;
    @b_2("id")
    public int mId;
    @b_2("lastname")
    public String mLastName;
    @b_2("picture")
    public String mPictureUrl;
    /**
     * Both show flags are held as strings, not booleans.
     */
    @b_2("showUserAge")
    public String mShowUserAge;
    @b_2("showUserPicture")
    public String mShowUserPicture;
    @b_2("status")
    public StatusAction mStatus;
    /**
     * SuggestedBuddy$$Parcelable reads and writes these fields directly. A new field needs
     * matching write and read steps there.
     */
    @b_2("updated_at")
    public Date mUpdatedAt;

    //
    // Methods
    //

    @Override
    public int compareTo(SuggestedBuddy another) {
        return a_2.c(getFirstName(), another.getFirstName());
    }

    //
    // Getters and setters
    //

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAvailablePictureUrl() {
        // Only a null Facebook URL falls back to mPictureUrl; an empty one is still returned.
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
        // "Ann" and "Lee" give "Ann Lee"; a first name alone gives "Ann " with a trailing space;
        // neither gives "".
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
