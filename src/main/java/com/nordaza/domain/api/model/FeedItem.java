/*
 * Gson model of one news feed entry: the buddy, user and center it concerns, its title, name,
 * description, icon, type and timestamps, and a nested ItemAction under the key "action". All
 * fields are private and exposed only through getters. Nothing shown in the class assigns them, so
 * they are filled only by Gson's reflection.
 */
package com.nordaza.domain.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class FeedItem {
	@SerializedName("action")
	private ItemAction mAction;

	/**
	 * Primitive ids default to 0 when their key is missing, so 0 cannot be told apart from an
	 * absent id.
	 */
	@SerializedName("buddy_id")
	private int mBuddyId;

	@SerializedName("created_at")
	private Date mCreatedAt;

	@SerializedName("description")
	private String mDescription;

	@SerializedName("icon")
	private String mIcon;

	@SerializedName("id")
	private int mId;

	@SerializedName("name")
	private String mName;

	@SerializedName("type")
	private String mType;

	@SerializedName("updated_at")
	private Date mUpdatedAt;

	@SerializedName("user_id")
	private int mUserId;

	@SerializedName("center_id")
	private int mCenterId;

	@SerializedName("center_name")
	private String mCenterName;

	@SerializedName("title")
	private String mTitle;

	@SerializedName("newsfeed_identifier")
	private String mNewsFeedIdentifier;

	public ItemAction getAction() {
		return mAction;
	}

	public int getBuddyId() {
		return mBuddyId;
	}

	public int getCenterId() {
		return mCenterId;
	}

	public String getCenterName() {
		return mCenterName;
	}

	public Date getCreatedAt() {
		return mCreatedAt;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getIcon() {
		return mIcon;
	}

	public int getId() {
		return mId;
	}

	public String getName() {
		return mName;
	}

	public String getNewsFeedIdentifier() {
		return mNewsFeedIdentifier;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getType() {
		return mType;
	}

	public Date getUpdatedAt() {
		return mUpdatedAt;
	}

	public int getUserId() {
		return mUserId;
	}

	public FeedItem() {

	}
}
