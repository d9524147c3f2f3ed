/*
 * Carries the id-only form of a search: title, times and instructor as strings, and activities,
 * centers and weekdays as Integer id lists, with fields named for Gson. Getters create a missing
 * list on demand, setters copy the given ids into that list, and weekday ids are kept sorted
 * ascending.
 */
package com.nordaza.domain.api.model.booking;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchOptions {

	@com.google.gson.annotations.SerializedName("title") public String mTitle;
	@com.google.gson.annotations.SerializedName("activities") public List<Integer> mActivityIds;
	@com.google.gson.annotations.SerializedName("weekdays") public List<Integer> mWeekdayIds;
	@com.google.gson.annotations.SerializedName("centers") public List<Integer> mCenterIds;
	@com.google.gson.annotations.SerializedName("endTime") public String mEndTime;
	@com.google.gson.annotations.SerializedName("startTime") public String mStartTime;
	/**
	 * Starts as an empty string, and setInstructor maps null to ""; direct field writes such as
	 * the parcel read can still store null.
	 */
	@com.google.gson.annotations.SerializedName("instructor") public String mInstructor = "";
	@com.google.gson.annotations.SerializedName("id") public int mId;

	public List<Integer> getActivityIds() {
		if (mActivityIds == null) {
			mActivityIds = new ArrayList<>();
		}
		return mActivityIds;
	}

	public List<Integer> getCenterIds() {
		if (mCenterIds == null) {
			mCenterIds = new ArrayList<>();
		}
		return mCenterIds;
	}

	public String getEndTime() {
		return mEndTime;
	}

	public int getId() {
		return mId;
	}

	public String getInstructor() {
		return mInstructor;
	}

	public String getStartTime() {
		return mStartTime;
	}

	public String getTitle() {
		return mTitle;
	}

	public List<Integer> getWeekdayIds() {
		if (mWeekdayIds == null) {
			mWeekdayIds = new ArrayList<>();
		}
		return mWeekdayIds;
	}

	/**
	 * Copies the ids into the owned list, and a null argument leaves it empty rather than null.
	 */
	public void setActivityIds(List<Integer> ids) {
		getActivityIds().clear();
		if (ids != null) {
			getActivityIds().addAll(ids);
		}
	}

	public void setCenterIds(List<Integer> ids) {
		getCenterIds().clear();
		if (ids != null) {
			getCenterIds().addAll(ids);
		}
	}

	public void setEndTime(String endTime) {
		mEndTime = endTime;
	}

	public void setId(int id) {
		mId = id;
	}

	public void setInstructor(String instructor) {
		if (instructor == null) {
			instructor = "";
		}
		mInstructor = instructor;
	}

	public void setStartTime(String startTime) {
		mStartTime = startTime;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setWeekdayIds(List<Integer> ids) {
		getWeekdayIds().clear();
		if (ids != null) {
			getWeekdayIds().addAll(ids);
			// Sorted after the copy, so [6, 2, 4] is stored as [2, 4, 6].
			Collections.sort(getWeekdayIds());
		}
	}
}
