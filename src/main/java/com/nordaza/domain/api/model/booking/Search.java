/*
 * Holds a saved booking search whose public fields map to JSON keys through Gson annotations and
 * are read and written directly by Search$$Parcelable. List getters create an empty list when the
 * field is null, and list setters copy entries into that list rather than keep the caller's. Hour
 * setters turn an int hour into an "HH:00" string, while the string variants store the value
 * unchanged. toSearchOptions flattens the Center and Activity lists into their ids for a
 * SearchOptions.
 */
package com.nordaza.domain.api.model.booking;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.booking.Activity;
import com.nordaza.domain.apirx.models.booking.SparseSearchOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class Search {

	@com.google.gson.annotations.SerializedName("instructor") public String mInstructor;
	@com.google.gson.annotations.SerializedName("user_id") public String mUserId;
	@com.google.gson.annotations.SerializedName("endTime") public String mEndTime;
	@com.google.gson.annotations.SerializedName("weekdays") public List<Integer> mWeekdayIds;
	@com.google.gson.annotations.SerializedName("activities") public List<Activity> mActivities;
	@com.google.gson.annotations.SerializedName("id") public int mId;
	@com.google.gson.annotations.SerializedName("title") public String mTitle;
	@com.google.gson.annotations.SerializedName("startTime") public String mStartTime;
	@com.google.gson.annotations.SerializedName("centers") public List<Center> mCenters;

	/**
	 * Keeps order and duplicates, and an empty list gives an empty result.
	 */
	private static List<Integer> collectIds(List<? extends SparseSearchOption> options) {
		List<Integer> result = new ArrayList<>();
		for (SparseSearchOption option : options) {
			result.add(option.getId());
		}
		return result;
	}

	/**
	 * Locale.US fixes the digit format regardless of device locale; hour 7 gives "07:00" and 24
	 * gives "24:00".
	 */
	private static String hourOfDayStringFromInteger(int hour) {
		Locale locale = Locale.US;
		return String.format(locale, "%02d:00", hour);
	}

	public List<Activity> getActivities() {
		if (mActivities == null) {
			mActivities = new ArrayList<>();
		}
		return mActivities;
	}

	public List<Center> getCenters() {
		if (mCenters == null) {
			mCenters = new ArrayList<>();
		}
		return mCenters;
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

	public String getUserId() {
		return mUserId;
	}

	public List<Integer> getWeekdayIds() {
		if (mWeekdayIds == null) {
			mWeekdayIds = new ArrayList<>();
		}
		return mWeekdayIds;
	}

	/**
	 * True only for a non-null, non-empty string; whitespace such as " " still counts as an
	 * instructor.
	 */
	public boolean hasInstructor() {
		return mInstructor != null && mInstructor.length() > 0;
	}

	/**
	 * A null argument leaves the list empty rather than null.
	 */
	public void setActivities(List<Activity> activities) {
		getActivities().clear();
		if (activities != null) {
			getActivities().addAll(activities);
		}
	}

	public void setCenters(List<Center> centers) {
		getCenters().clear();
		if (centers != null) {
			getCenters().addAll(centers);
		}
	}

	public void setEndHour(int endHour) {
		// Accepts 0 through 24 inclusive, so -1 or 25 throw before mEndTime changes.
		if (endHour < 0 || endHour > 24) {
			throw new IllegalArgumentException("End hour must be a valid hour of the day.");
		}
		mEndTime = hourOfDayStringFromInteger(endHour);
	}

	/**
	 * Stores the string as given, with no range check or formatting.
	 */
	public void setEndHour(String endHour) {
		mEndTime = endHour;
	}

	public void setEndTime(String endTime) {
		mEndTime = endTime;
	}

	public void setId(int id) {
		mId = id;
	}

	public void setInstructor(String instructor) {
		mInstructor = instructor;
	}

	public void setStartHour(int startHour) {
		if (startHour < 0 || startHour > 24) {
			throw new IllegalArgumentException("Start hour must be a valid hour of the day.");
		}
		mStartTime = hourOfDayStringFromInteger(startHour);
	}

	public void setStartHour(String startHour) {
		mStartTime = startHour;
	}

	public void setStartTime(String startTime) {
		mStartTime = startTime;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setWeekdayIds(List<Integer> weekdayIds) {
		getWeekdayIds().clear();
		if (weekdayIds != null) {
			getWeekdayIds().addAll(weekdayIds);
			// Sorted ascending after the copy, so [5, 1, 3] is stored as [1, 3, 5].
			Collections.sort(getWeekdayIds());
		}
	}

	/**
	 * The Center and Activity objects reduce to their ids; the target setters copy each list, and
	 * the weekday ids are sorted again there.
	 */
	public SearchOptions toSearchOptions() {
		SearchOptions options = new SearchOptions();
		options.setId(getId());
		options.setTitle(getTitle());
		options.setStartTime(getStartTime());
		options.setEndTime(getEndTime());
		options.setCenterIds(collectIds(getCenters()));
		options.setActivityIds(collectIds(getActivities()));
		options.setWeekdayIds(getWeekdayIds());
		// A null instructor becomes "" in SearchOptions.setInstructor.
		options.setInstructor(getInstructor());
		return options;
	}
}
