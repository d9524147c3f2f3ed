/*
 * Gson model of a workout summary in which improvement, icon, title, detail and value are all
 * plain strings, left null when their keys are absent. LegacyWorkout$$Parcelable reads and writes
 * these public fields directly.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class LegacyWorkout {
	@SerializedName("improvement")
	public String _improvement;

	@SerializedName("icon")
	public String _icon;

	@SerializedName("title")
	public String _title;

	@SerializedName("detail")
	public String _detail;

	@SerializedName("value")
	public String _value;

	public String getDetail() {
		return _detail;
	}

	public String getIcon() {
		return _icon;
	}

	public String getImprovement() {
		return _improvement;
	}

	public String getTitle() {
		return _title;
	}

	public String getValue() {
		return _value;
	}
}
