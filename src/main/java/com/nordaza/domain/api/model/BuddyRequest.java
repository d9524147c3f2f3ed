/*
 * Gson model of a buddy request with the sender's names, picture, ids and creation time, plus an
 * incoming flag that exists only on the client.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BuddyRequest {
	@SerializedName("created_at")
	private Date mCreatedAt;

	@SerializedName("facebook_picture")
	private String mFacebookPictureUrl;

	@SerializedName("firstname")
	private String mFirstName;

	/**
	 * Boxed, so this id and mUniqueId stay null when their key is missing rather than becoming 0.
	 */
	@SerializedName("id")
	private Integer mId;

	@SerializedName("lastname")
	private String mLastName;

	@SerializedName("uniqueid")
	private Integer mUniqueId;

	/**
	 * Transient, so Gson neither reads nor writes it; callers set it with setIncoming after
	 * parsing.
	 */
	private transient boolean isIncoming = false;

	public Date getCreatedAt() {
		return mCreatedAt;
	}

	public String getFacebookPictureUrl() {
		return mFacebookPictureUrl;
	}

	public String getFirstname() {
		return mFirstName;
	}

	/**
	 * Same joining rule as Buddy.getFullName, so a lone first name keeps a trailing space.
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

	public Integer getId() {
		return mId;
	}

	public String getLastname() {
		return mLastName;
	}

	public Integer getUniqueId() {
		return mUniqueId;
	}

	public boolean isIncoming() {
		return isIncoming;
	}

	public void setIncoming(boolean incoming) {
		isIncoming = incoming;
	}
}
