/*
 * A sharing toggle read from JSON and exposed through SettingItem. The JSON key "setting" supplies
 * isActive, which stays false when that key is absent.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

public class BuddySharingSetting implements SettingItem {

	@SerializedName("identifier")
	private String mIdentifier;

	@SerializedName("label")
	private String mLabel;

	@SerializedName("setting")
	private boolean mIsActive;

	@Override
	public String getIdentifier() {
		return mIdentifier;
	}

	@Override
	public String getLabel() {
		return mLabel;
	}

	@Override
	public boolean isActive() {
		return mIsActive;
	}
}
