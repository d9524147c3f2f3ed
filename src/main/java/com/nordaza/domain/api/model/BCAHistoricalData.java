/*
 * Maps the JSON "list" array of measurement groups and exposes it through a getter that never
 * returns null.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.api.model.util.ListData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BCAHistoricalData {
	@SerializedName("list")
	public List<ListData<Measurement>> mMeasurements;

	public List<ListData<Measurement>> getHistoricalData() {
		if (mMeasurements == null) {
			// This empty list is new on each call and is not stored, so adding to it leaves
			// mMeasurements null.
			return new ArrayList<>();
		}
		return mMeasurements;
	}
}
