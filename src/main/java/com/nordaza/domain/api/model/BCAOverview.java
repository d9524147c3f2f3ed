/*
 * Maps a single measurement group under the JSON key "list" and returns its measurements, or an
 * empty list when the key was absent.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.api.model.util.ListData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BCAOverview {
	@SerializedName("list")
	public ListData<Measurement> mMeasurements;

	public List<Measurement> getMeasurements() {
		if (mMeasurements != null) {
			return mMeasurements.getData();
		} else {
			// A new list on each call; it is not kept in the field.
			return new ArrayList<>();
		}
	}

	public BCAOverview() {

	}
}
