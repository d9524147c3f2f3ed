/*
 * Holds one workout record bound by Gson from JSON keys. User id and kcal arrive as strings and
 * are parsed to int on each get, and isCheckIn picks out entries whose type is "CHECKIN".
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Workout {
    @SerializedName("user_id")
    public String mUserId;
    @SerializedName("type")
    public String mType;
    @SerializedName("datotid")
    public Date mDate;
    @SerializedName("id")
    public int mId;
    @SerializedName("group")
    public String mGroup;
    @SerializedName("sent_ml")
    public String mSentMl;
    @SerializedName("kcal")
    public String mKcal;
    @SerializedName("center")
    public String mCenterName;

    public String getCenterName() {
        return mCenterName;
    }

    public Date getDate() {
        return mDate;
    }

    public String getGroup() {
        // A null group reads as the literal "GROUP", but the stored null is left unchanged.
        return mGroup == null ? "GROUP" : mGroup;
    }

    public int getId() {
        return mId;
    }

    public int getKcal() {
        // Null or empty gives 0. Any other non-integer text, such as "12.5", makes Integer.valueOf
        // throw NumberFormatException.
        return mKcal != null && mKcal.length() > 0 ? Integer.valueOf(mKcal) : 0;
    }

    public String getType() {
        return mType;
    }

    public int getUserId() {
        return mUserId != null && mUserId.length() > 0 ? Integer.valueOf(mUserId) : 0;
    }

    public boolean isCheckIn() {
        return mType != null && mType.equals("CHECKIN");
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public void setGroup(String group) {
        mGroup = group;
    }

    public void setKcal(int kcal) {
        // Stored as decimal text so that getKcal can parse it back, e.g. 250 becomes "250".
        mKcal = String.valueOf(kcal);
    }

    public void setType(String type) {
        mType = type;
    }
}
