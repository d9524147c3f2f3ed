/*
 * Extends the UserData API response with a private "error_description" string that can be read
 * only through its getter.
 */
package com.nordaza.domain.api.model;

import com.nordaza.domain.api.model.util.UserData;

import com.google.gson.annotations.SerializedName;

public class FacebookLinkAccountResponse extends ApiResponse<UserData> {
	@SerializedName("error_description")
	private String mErrorDescription;

	public String getErrorDescription() {
		return mErrorDescription;
	}
}
