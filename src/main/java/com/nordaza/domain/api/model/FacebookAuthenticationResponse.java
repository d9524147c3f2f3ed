/*
 * Extends the UserData API response with an "error_code" string, plus getters for that string and
 * for the inherited mDescription field.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.api.model.util.UserData;

import com.google.gson.annotations.SerializedName;

public class FacebookAuthenticationResponse extends ApiResponse<UserData> {
	@SerializedName("error_code")
	public String mErrorCode;

	public String getDescription() {
		return mDescription;
	}

	public String getErrorCode() {
		return mErrorCode;
	}
}
