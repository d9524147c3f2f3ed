/*
 * Gson model of a buddy profile with workout, calorie and team totals, a news feed and trophies.
 * The getters for the feed and the trophies create and keep empty objects on first access, so
 * callers never get null from them. Buddy$$Parcelable reads and writes the public fields directly.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.api.model.util.TrophiesData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.comparisons.ComparisonsKt;

/**
 * Natural order compares only first names, through ComparisonsKt.c; ids and last names play no part.
 */
public class Buddy implements Comparable<Buddy> {
	/**
	 * These key constants are reused by the annotations below, which accept only compile-time
	 * constants.
	 */
	public static final String FIRSTNAME_KEY = "firstname";
	public static final String LASTNAME_KEY = "lastname";
	public static final String EXERPID_KEY = "exerp_id";
	public static final String FACEBOOK_PICTURE_KEY = "facebook_picture";

	@SerializedName(EXERPID_KEY)
	public String mExerpId;

	@SerializedName("id")
	public int mId;

	@SerializedName(FIRSTNAME_KEY)
	public String mFirstName;

	@SerializedName(LASTNAME_KEY)
	public String mLastName;

	@SerializedName("picture")
	public String mPictureUrl;

	@SerializedName(FACEBOOK_PICTURE_KEY)
	public String mFacebookPictureUrl;

	@SerializedName("totalworkouts")
	public int mTotalWorkouts;

	@SerializedName("totalKcal")
	public int mTotalCalories;

	@SerializedName("totalteam")
	public int mTotalTeams;

	@SerializedName("newsfeeds")
	public ArrayList<FeedItem> mFeedItems;

	@SerializedName("trophies")
	public TrophiesData mTrophiesData;

	public String getExerpId() {
		return mExerpId;
	}

	public String getFacebookPictureUrl() {
		return mFacebookPictureUrl;
	}

	public ArrayList<FeedItem> getFeedItems() {
		// The new list is stored, so later calls return the same instance and additions persist.
		if (mFeedItems == null) {
			mFeedItems = new ArrayList<FeedItem>();
		}

		return mFeedItems;
	}

	public String getFirstName() {
		return mFirstName;
	}

	/**
	 * Joins the non-empty names with a space: "Ann" and "Lee" give "Ann Lee", a first name alone
	 * gives "Ann " with a trailing space, and neither name gives an empty string.
	 */
	public String getFullName() {
		String fullName = "";

		if (mFirstName != null && mFirstName.length() > 0) {
			fullName += mFirstName + " ";
		}

		if (mLastName != null && mLastName.length() > 0) {
			fullName += mLastName;
		}

		return fullName;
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

	public int getTotalCalories() {
		return mTotalCalories;
	}

	public int getTotalTeams() {
		return mTotalTeams;
	}

	public int getTotalWorkouts() {
		return mTotalWorkouts;
	}

	public TrophiesData getTrophiesData() {
		if (mTrophiesData == null) {
			mTrophiesData = new TrophiesData();
		}

		return mTrophiesData;
	}

	public void setId(int id) {
		mId = id;
	}

	@Override
	public int compareTo(Buddy another) {
		// compareValues puts a null first name before any non-null one and treats two nulls as
		// equal.
		return ComparisonsKt.compareValues(getFirstName(), another.getFirstName());
	}

	public String getAvailablePictureUrl() {
		// A non-null Facebook URL wins even when it is empty; only null falls back to mPictureUrl.
		return mFacebookPictureUrl == null ? mPictureUrl : mFacebookPictureUrl;
	}
}
