/*
 * Gson model of one classification band: a start and end value, a classification label, a
 * description, and hex colors stored without the leading "#". The color getters add the "#"
 * prefix, and toString prints every field on its own line.
 */
package com.nordaza.domain.api.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

public class Category {
	@SerializedName("end_value")
	public Double mEndValue;

	@SerializedName("start_value")
	public Double mStartValue;

	@SerializedName("description")
	public String mDescription;

	@SerializedName("classification")
	public String mClassification;

	@SerializedName("color")
	public String mColor;

	@SerializedName("label_color")
	public String mLabelColor;

	public String getClassification() {
		return mClassification;
	}

	public String getColor() {
		return mColor;
	}

	public String getDescription() {
		return mDescription;
	}

	public Double getEndValue() {
		return mEndValue;
	}

	public int getIntColor() {
		// mColor must be hex digits such as "FF0000"; parseColor then receives "#FF0000" and
		// throws IllegalArgumentException on text it cannot parse.
		return Color.parseColor("#".concat(getColor()));
	}

	public String getLabelColor() {
		// Only prefixes "#" and does not validate, so "333333" gives "#333333".
		return new StringBuilder("#").append(mLabelColor).toString();
	}

	public Double getStartValue() {
		return mStartValue;
	}

	public void setClassification(String classification) {
		mClassification = classification;
	}

	public void setColor(String color) {
		mColor = color;
	}

	public void setDescription(String description) {
		mDescription = description;
	}

	public void setEndValue(Double endValue) {
		mEndValue = endValue;
	}

	public void setLabelColor(String labelColor) {
		mLabelColor = labelColor;
	}

	public void setStartValue(Double startValue) {
		mStartValue = startValue;
	}

	public String toString() {
		String chart = "";
		chart += mClassification + "\n";
		chart += mStartValue + "\n";
		chart += mEndValue + "\n";
		chart += mDescription + "\n";
		chart += mColor + "\n";
		chart += mLabelColor + "\n";
		chart += "END CHART\n\n";

		return chart;
	}
}
