package com.nordaza.domain.api.model;

import hb.b_2;

import java.util.Date;

public class Workout {
    @b_2("user_id")
    public String mUserId;
    @b_2("type")
    public String mType;
    @b_2("datotid")
    public Date mDate;
    @b_2("id")
    public int mId;
    @b_2("group")
    public String mGroup;
    @b_2("sent_ml")
    public String mSentMl;
    @b_2("kcal")
    public String mKcal;
    @b_2("center")
    public String mCenterName;

    public String getCenterName() {
        return mCenterName;
    }

    public Date getDate() {
        return mDate;
    }

    public String getGroup() {
        // Null falls back to the literal "GROUP"; the field itself stays null.
        return mGroup == null ? "GROUP" : mGroup;
    }

    public int getId() {
        return mId;
    }

    /**
     * Null or empty gives 0; any other text goes through Integer.valueOf, so text such as "12.5"
     * throws NumberFormatException.
     */
    public int getKcal() {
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

    /**
     * Stored as decimal text, e.g. 250 becomes "250", so getKcal reads it back.
     */
    public void setKcal(int kcal) {
        mKcal = String.valueOf(kcal);
    }

    public void setType(String type) {
        mType = type;
    }
}
